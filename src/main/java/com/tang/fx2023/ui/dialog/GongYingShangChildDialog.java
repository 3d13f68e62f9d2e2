/*
 * Shows a searchable, paged list of AMShopEntity rows fetched with GYSChildList for the id in its
 * arguments, and passes a tapped row to a listener. onCreateDialogView reads the id, binds the
 * views, creates the view model and the row list, and initView then wires the adapter and scroll
 * listener and calls initViewModel to fetch page 1. Scrolling near the end calls loadMore, which
 * appends the next page. loading, canLoadMore, pageIndex and preivousTotal are shared by the
 * scroll listener and both response observers. Each new search increments requestGeneration so
 * that responses to older searches are ignored.
 */
package com.tang.fx2023.ui.dialog;

import android.app.Dialog;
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
import com.tang.fx2023.model.work.am.AMShopEntity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

public class GongYingShangChildDialog extends AbstractCustomNoTouchDialogFragment {
    @BindView(R.id.place_title)
    TextView placeTitle;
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

    /**
     * Read from the "ID" argument and sent with every GYSChildList request, both first pages and
     * later ones.
     */
    private String id;

    private WorkViewModel workViewModel;

    private AMShopAdapter shopAdapter;
    private List<AMShopEntity> AMShopEntityList;
    private LinearLayoutManager layoutManager;
    private int currentPage = 0;  //当前加载的页数
    private int visibleItemCount;  //屏幕当前可见的Item 数目
    private int totalItemCount;  //目前总共的Item 数目
    private int lastVisibleItem;//屏幕可见的最后一个Item 的Position
    /**
     * initViewModel resets this to 0, so the first laid-out page counts as growth and clears
     * loading.
     */
    private int preivousTotal = 0;  //上一次加载之后的Item 总数
    private boolean loading = true;  //是否处于加载数据的状态，防止多次重复加载
    private boolean canLoadMore = false;  //是否可以继续加载更多的数据
    private int pageIndex = 1;
    /**
     * A page shorter than this is treated as the last one: if 30 rows are asked for and 12 come
     * back, canLoadMore becomes false.
     */
    private int pageSize = 30;
    private String searchString = "";
    /**
     * Only initViewModel increments this. Each observer keeps the value from when its request was
     * made and ignores results once it has changed. For example, after search 2 is followed by
     * search 3, late pages from search 2 are dropped.
     */
    private int requestGeneration = 0;

    /**
     * By onStart the dialog has a window, so it is centred at full width, with content height and
     * a transparent background.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public View onCreateDialogView() {
        // Arguments come from createGongYingShangChildDialog; if there are none, id stays null and
        // is sent as null.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("ID");
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gong_ying_shang_child, null);
        ButterKnife.bind(this, view);
        // ViewModelProviders.of(this) scopes the view model to this dialog fragment.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // Must exist before initView, because the adapter is built around this same list object
        // and later clear and addAll calls change what it displays.
        AMShopEntityList = new ArrayList<>();
        initView();
        return view;
    }

    private void initView()
    {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView3.setLayoutManager(layoutManager);
        shopAdapter = new AMShopAdapter(getContext(),AMShopEntityList,"3");
        shopAdapter.setOnItemClickListen(((view, i) -> {
            if (onClickListen != null)
            {
                // The row in the list is changed in place: id, companyName and contactNumber are
                // copied from keyId, ctext and htel, and they stay on the row after the listener
                // returns.
                AMShopEntityList.get(i).id = AMShopEntityList.get(i).keyId;
                AMShopEntityList.get(i).companyName = AMShopEntityList.get(i).ctext;
                AMShopEntityList.get(i).contactNumber = AMShopEntityList.get(i).htel;
                onClickListen.onClick(AMShopEntityList.get(i));
            }
        }));
        recyclerView3.setAdapter(shopAdapter);
        recyclerView3.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // While a load is pending, the first pass that sees more items than preivousTotal
                // marks it finished. For example, 30 rows after a reset to 0 set loading false and
                // preivousTotal 30.
                if (loading) {
                    if (totalItemCount > preivousTotal) {
                        loading = false;
                        preivousTotal = totalItemCount;
                    }
                }

                // Fires when the last visible position is within the final four items. With 30
                // items, any position from 26 up triggers loadMore once, and loading blocks
                // repeats.
                if (canLoadMore && !loading && lastVisibleItem > totalItemCount - 5) {
                    loading = true;
                    loadMore();  //加载更多
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }

        });

        initViewModel();
    }

    /**
     * Starts a new search from page 1 with the trimmed text box content. Resetting preivousTotal
     * and loading keeps the scroll listener from paging until the new first page has been laid
     * out. canLoadMore keeps its old value until the response arrives.
     */
    public void initViewModel(){
        pageIndex = 1;
        preivousTotal = 0;
        loading = true;
        // The pre-increment makes this the newest request. loadMore reads the value without
        // changing it, so all pages of one search share a generation.
        final int generation = ++requestGeneration;
        searchString = gongYingShangEt.getText().toString().trim();
        workViewModel.GYSChildList(searchString,id,pageIndex,pageSize).observe(this, httpResultListBaseEntityResource -> {
            if (generation != requestGeneration)
                return;
            if (httpResultListBaseEntityResource.status == Status.SUCCESS)
            {
                // A success with null data leaves the rows, canLoadMore and loading unchanged.
                if (httpResultListBaseEntityResource.data == null)
                    return;
                // An empty result clears the previous rows and stops further loading.
                if (httpResultListBaseEntityResource.data.records.size() > 0)
                {
                    AMShopEntityList.clear();
                    AMShopEntityList.addAll(httpResultListBaseEntityResource.data.records);
                    shopAdapter.notifyDataSetChanged();

                    // After a full page, pageIndex moves on so loadMore fetches the next one: 30
                    // rows from page 1 make pageIndex 2.
                    if (httpResultListBaseEntityResource.data.records.size() < pageSize ) {
                        canLoadMore = false;
                    } else {
                        canLoadMore = true;
                        pageIndex ++;
                    }
                } else {
                    AMShopEntityList.clear();
                    shopAdapter.notifyDataSetChanged();
                    canLoadMore = false;
                }
            }

            // On error, loading is cleared and canLoadMore is set, so the next scroll near the end
            // retries the same pageIndex.
            if (httpResultListBaseEntityResource.status == Status.ERROR)
            {
                canLoadMore = true;
                loading = false;
            }
        });
    }

    /**
     * Requests the current pageIndex with the searchString saved by the last search, not the live
     * text box, and appends the rows. loading is not cleared here; the scroll listener clears it
     * once the item count grows past preivousTotal.
     */
    private void loadMore(){
        final int generation = requestGeneration;
        workViewModel.GYSChildList(searchString,id,pageIndex,pageSize).observe(this, httpResultListBaseEntityResource -> {
            if (generation != requestGeneration)
                return;
            if (httpResultListBaseEntityResource.status == Status.SUCCESS)
            {
                if (httpResultListBaseEntityResource.data.records.size() < pageSize) {
                    canLoadMore = false;
                } else {
                    canLoadMore = true;
                    pageIndex ++;
                }
                AMShopEntityList.addAll(httpResultListBaseEntityResource.data.records);
                shopAdapter.notifyDataSetChanged();
            }
            if (httpResultListBaseEntityResource.status == Status.ERROR)
            {
                canLoadMore = true;
                loading = false;
            }
        });
    }

    /**
     * Puts id under "ID" in the arguments, which onCreateDialogView reads back when the view is
     * created.
     */
    public static GongYingShangChildDialog createGongYingShangChildDialog(String id)
    {
        GongYingShangChildDialog gongYingShangChildDialog = new GongYingShangChildDialog();

        final Bundle bundle = new Bundle();
        bundle.putString("ID",id);
        gongYingShangChildDialog.setArguments(bundle);

        return gongYingShangChildDialog;
    }

    /**
     * Close dismisses the dialog, and search restarts paging from page 1 with the current text.
     */
    @OnClick({R.id.close_dialog_btn,R.id.search_btn,R.id.add_button_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_dialog_btn:
                dismiss();
                break;
            case R.id.search_btn:
                initViewModel();
                break;
            case R.id.add_button_btn:
                break;
        }
    }

    /**
     * Receives the tapped row after its id, companyName and contactNumber have been filled in.
     */
    public interface onClickListen{
        public void onClick(AMShopEntity amShopEntity);
    }

    private onClickListen  onClickListen;
    /**
     * May be set after the dialog is shown, because item taps check it for null at the moment of
     * the tap.
     */
    public void setOnClickListen(onClickListen  onClickListen){
        this.onClickListen = onClickListen;
    }
}
