/*
 * Lists shops for the id passed in the fragment arguments in a searchable, paged RecyclerView, and
 * hands a tapped shop to a caller-supplied listener. onCreateDialogView reads the id, binds views,
 * gets a WorkViewModel and calls initView, which sets up the adapter and a scroll listener and
 * runs the first search. initViewModel starts a new search from page 1 and replaces the list,
 * while loadMore, triggered by scrolling, appends the next page. Both share pageIndex, loading,
 * canLoadMore and preivousTotal, and a generation counter makes replies from a superseded search
 * be ignored.
 */
package com.tang.fx2023.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.AM.AMShopAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.user.ListBaseEntity;
import com.tang.fx2023.model.work.am.AMShopEntity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class XiaoShouKeHuDialog extends AbstractCustomNoTouchDialogFragment {
    @BindView(R.id.close_dialog_btn)
    ImageView closeDialogBtn;
    @BindView(R.id.place_9)
    TextView place9;
    @BindView(R.id.gong_ying_shang_et)
    EditText gongYingShangEt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.add_button_btn)
    TextView addButtonBtn;
    @BindView(R.id.recycler_view_3)
    RecyclerView recyclerView3;
    @BindView(R.id.gong_ying_shang_number)
    TextView gongYingShangNumber;

    private AMShopAdapter shopAdapter;
    private LinearLayoutManager layoutManager;
    private WorkViewModel workViewModel;
    private List<AMShopEntity> AMShopEntityList;
    private int currentPage = 0;
    private int preivousTotal = 0;
    /**
     * loading blocks page requests until the item count grows past preivousTotal or a request
     * fails. canLoadMore stays false until a full page has arrived.
     */
    private boolean loading = true;
    private boolean canLoadMore = false;
    private int pageIndex = 1;
    private int pageSize = 30;
    private String searchString = "";
    /**
     * Incremented by each new search; replies tagged with an older value are discarded.
     */
    private int searchGeneration = 0;
    private String id;

    @Override
    public void onStart() {
        super.onStart();

        //去除dialog自带padding
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics d = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕宽、高用
        // 调整dialog背景大小
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width, height wrapping the content and centred; the transparent background removes
        // the dialog's own frame.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public View onCreateDialogView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, id stays null and is passed to the search as it is.
            id = bundle.getString("ID");
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_xiao_shou_ke_hu, null);
        ButterKnife.bind(this, view);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        AMShopEntityList = new ArrayList<>();
        initView();
        return view;
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView3.setLayoutManager(layoutManager);
        shopAdapter = new AMShopAdapter(getContext(), AMShopEntityList, "2");
        // position indexes the same list the adapter shows, so the listener receives the tapped
        // entity; taps are ignored when no listener is set.
        shopAdapter.setOnItemClickListen((view, position) -> {
            if (onClickListen != null) {
                onClickListen.onClick(AMShopEntityList.get(position));
            }
        });
        recyclerView3.setAdapter(shopAdapter);
        recyclerView3.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // A pending request counts as finished once the adapter reports more items than
                // last recorded; for example, 30 after 0 clears loading and sets preivousTotal to
                // 30.
                if (loading) {
                    if (totalItemCount > preivousTotal) {
                        loading = false;
                        preivousTotal = totalItemCount;
                    }
                }
                // The next page is requested when the last visible position passes the
                // fifth-from-last item; for example, with 30 items, position 26 > 25 triggers it.
                // loading is set first so later scroll events don't repeat the request.
                if (canLoadMore && !loading && (lastVisibleItem > (totalItemCount - 5))) {
                    loading = true;
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });
        initViewModel();
    }

    private int visibleItemCount;//列表可见条目
    private int totalItemCount;
    private int lastVisibleItem;

    public void initViewModel() {
        pageIndex = 1;
        // Capturing the incremented generation lets a slower reply to an earlier search be dropped
        // after the user searches again.
        final int generation = ++searchGeneration;
        searchString = gongYingShangEt.getText().toString().trim();
        workViewModel.xiaoShouSearch(id, searchString, pageIndex, pageSize).observe(this, listBaseEntityResource -> {
            if (generation != searchGeneration) {
                return;
            }
            // A failed result leaves the previous list and count on screen.
            if (listBaseEntityResource.status == Status.SUCCESS && listBaseEntityResource.data != null) {
                // Resetting preivousTotal and loading makes the scroll gate wait for the new
                // list's count before allowing loadMore.
                AMShopEntityList.clear();
                preivousTotal = 0;
                loading = true;
                AMShopEntityList.addAll(((ListBaseEntity) listBaseEntityResource.data).records);
                gongYingShangNumber.setText(((ListBaseEntity) listBaseEntityResource.data).total + "家");
                shopAdapter.notifyDataSetChanged();
                // A page shorter than pageSize (30) is taken as the last one; a full page advances
                // pageIndex so loadMore asks for the next page.
                if (((ListBaseEntity) listBaseEntityResource.data).records.size() < pageSize) {
                    //可能没数据了
                    canLoadMore = false;
                } else {
                    //可能还有数据，可以继续加载
                    canLoadMore = true;
                    pageIndex++;
                }
            }

            // On error, loading is cleared and paging re-enabled without advancing pageIndex, so
            // the next qualifying scroll retries the same page.
            if (listBaseEntityResource.status == Status.ERROR) {
                canLoadMore = true;
                loading = false;
            }
        });
    }

    private void loadMore() {
        // Uses the current generation without incrementing it, so a search started meanwhile
        // invalidates this page.
        final int generation = searchGeneration;
        workViewModel.xiaoShouSearch(id, searchString, pageIndex, pageSize).observe(this, listBaseEntityResource -> {
            if (generation != searchGeneration) {
                return;
            }
            if (listBaseEntityResource.status == Status.SUCCESS) {
                if (((ListBaseEntity) listBaseEntityResource.data).records.size() < pageSize) {
                    //可能没数据了
                    canLoadMore = false;
                } else {
                    //可能还有数据，可以继续加载
                    canLoadMore = true;
                    pageIndex++;
                }
                // Records are appended after the page check; the adapter shares this list, so
                // notifyDataSetChanged is enough to show them.
                AMShopEntityList.addAll(((ListBaseEntity) listBaseEntityResource.data).records);
                shopAdapter.notifyDataSetChanged();
            }

            if (listBaseEntityResource.status == Status.ERROR) {
                canLoadMore = true;
                loading = false;
            }
        });
    }

    /**
     * Stores the id under "ID", the key onCreateDialogView reads back.
     */
    public static XiaoShouKeHuDialog createXiaoShouKeHuDialog(String id) {
        XiaoShouKeHuDialog fragment = new XiaoShouKeHuDialog();
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Close dismisses the dialog, and search restarts from page 1 with the trimmed text in the
     * field.
     */
    @OnClick({R.id.close_dialog_btn, R.id.search_btn, R.id.add_button_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_dialog_btn:
                dismiss();
                break;
            case R.id.search_btn:
                initViewModel();
                break;
        }
    }

    /**
     * Callback that receives the chosen shop, set through setOnClickListen.
     */
    public interface onClickListen {
        void onClick(AMShopEntity entity);
    }

    private onClickListen onClickListen;

    public void setOnClickListen(XiaoShouKeHuDialog.onClickListen onClickListen) {
        this.onClickListen = onClickListen;
    }
}
