/*
 * Shows a searchable, paged list from AMshopSearch for the id argument and the selected kuType,
 * with a label showing the server's total. Two buttons switch kuType between "1" and "2" and
 * restart the search. Tapping a row whose isParent is "1" opens a GongYingShangChildDialog for
 * that row's id and relays its pick to this dialog's listener; other rows go to the listener
 * directly. Paging works through the scroll listener calling loadMore, and requestGeneration makes
 * observers ignore responses to older searches.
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
import androidx.core.content.ContextCompat;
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

public class GongYingShangDialog extends AbstractCustomNoTouchDialogFragment{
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
    @BindView(R.id.btn_1)
    TextView btn1;
    @BindView(R.id.btn_2)
    TextView btn2;
    @BindView(R.id.gong_ying_shang_number)
    TextView gongYingShangNumber;

    /**
     * Read from the "ID" argument and sent with every AMshopSearch request.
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
    private int preivousTotal = 0;  //上一次加载之后的Item 总数
    private boolean loading = true;  //是否处于加载数据的状态，防止多次重复加载
    private boolean canLoadMore = false;  //是否可以继续加载更多的数据
    private int pageIndex = 1;
    /**
     * A returned page shorter than this ends paging; a full page advances pageIndex.
     */
    private int pageSize = 30;
    private String searchString = "";
    /**
     * Incremented by each initViewModel call. Observers compare it with the value they captured
     * and ignore results from earlier searches.
     */
    private int requestGeneration = 0;
    /**
     * Starts as "1". btn_1 and btn_2 change it, and it is sent as the first AMshopSearch argument
     * on every request, including later pages.
     */
    private String kuType = "1";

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
        // Without arguments, id stays null and is passed to AMshopSearch as null.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("ID");
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gong_ying_shang, null);
        ButterKnife.bind(this, view);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // Created before initView so the adapter can be built around this same list; later clear
        // and addAll calls change what it shows.
        AMShopEntityList = new ArrayList<>();
        initView();
        return view;
    }

    private void initView()
    {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView3.setLayoutManager(layoutManager);
        shopAdapter = new AMShopAdapter(getContext(),AMShopEntityList);
        shopAdapter.setOnItemClickListen(((view, i) -> {
            // Rows marked "1" are not returned themselves. The child dialog opens for the row's
            // id, and its selection is forwarded to this dialog's listener.
            if (AMShopEntityList.get(i).isParent.equals("1"))
            {
                GongYingShangChildDialog dialog = GongYingShangChildDialog.createGongYingShangChildDialog(AMShopEntityList.get(i).id);
                dialog.setOnClickListen(amShopEntity -> {
                    if (onClickListen != null)
                        onClickListen.onClick(amShopEntity);
                });
                // Shown through the child fragment manager, so the child dialog belongs to this
                // dialog fragment.
                dialog.show(getChildFragmentManager(),"GYS_CHILD");
            }else {
                if (onClickListen != null)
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

                // While loading, the first pass that sees more items than preivousTotal clears
                // loading and records the new count.
                if (loading) {
                    if (totalItemCount > preivousTotal) {
                        loading = false;
                        preivousTotal = totalItemCount;
                    }
                }

                // Loads more once the last visible position is past totalItemCount - 5: with 30
                // items, positions 26 to 29 trigger it.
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
     * Restarts from page 1 with the trimmed text box content. Unlike the child dialog, loading and
     * preivousTotal are not reset before the request; the success handler sets them.
     */
    public void initViewModel(){
        pageIndex = 1;
        final int generation = ++requestGeneration;
        searchString = gongYingShangEt.getText().toString().trim();
        workViewModel.AMshopSearch(kuType,id,searchString,pageIndex,pageSize).observe(this, httpResultListBaseEntityResource -> {
            if (generation != requestGeneration)
                return;
            if (httpResultListBaseEntityResource.status == Status.SUCCESS)
            {
                if (httpResultListBaseEntityResource.data == null)
                    return;
                // An empty result clears the previous rows and count.
                AMShopEntityList.clear();
                AMShopEntityList.addAll(httpResultListBaseEntityResource.data.records);
                // Shows data.total followed by "家". This is the server's total, not the number of
                // rows loaded so far.
                gongYingShangNumber.setText(httpResultListBaseEntityResource.data.total + "家");
                shopAdapter.notifyDataSetChanged();
                // Setting preivousTotal to the list size and clearing loading lets the scroll
                // listener page without waiting for the count to grow. For example, 30 rows give
                // preivousTotal 30, and the next load waits for more than 30 items.
                preivousTotal = AMShopEntityList.size();
                loading = false;

                if (httpResultListBaseEntityResource.data.records.size() < pageSize ) {
                    canLoadMore = false;
                } else {
                    canLoadMore = true;
                    pageIndex ++;
                }
            }

            // On error, loading is cleared and canLoadMore is set, so the next scroll near the end
            // retries the same page.
            if (httpResultListBaseEntityResource.status == Status.ERROR)
            {
                canLoadMore = true;
                loading = false;
            }
        });
    }

    /**
     * Fetches pageIndex with the current kuType and the searchString saved at the last search,
     * then appends the rows. loading stays set until the scroll listener sees the item count rise.
     */
    private void loadMore(){
        final int generation = requestGeneration;
        workViewModel.AMshopSearch(kuType,id,searchString,pageIndex,pageSize).observe(this, httpResultListBaseEntityResource -> {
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
     * Stores id under "ID" in the arguments, where onCreateDialogView reads it.
     */
    public static GongYingShangDialog createGongYingShangDialog(String id)
    {
        GongYingShangDialog gongYingShangChildDialog = new GongYingShangDialog();

        final Bundle bundle = new Bundle();
        bundle.putString("ID",id);
        gongYingShangChildDialog.setArguments(bundle);

        return gongYingShangChildDialog;
    }

    @OnClick({R.id.close_dialog_btn,R.id.search_btn,R.id.btn_1,R.id.btn_2,R.id.add_button_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_dialog_btn:
                dismiss();
                break;
            case R.id.search_btn:
                initViewModel();
                break;
            // Tapping the button that is already selected does nothing. Otherwise it selects "1",
            // swaps the two buttons' text and background colours, and searches again from page 1.
            case R.id.btn_1:
                if (kuType.equals("1"))
                    break;
                kuType = "1";
                btn1.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                btn1.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.app_color));
                btn2.setTextColor(ContextCompat.getColor(getContext(),R.color.app_color));
                btn2.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.white));
                initViewModel();
                break;
            // Mirrors btn_1: it selects "2" and restarts the search unless "2" is already
            // selected.
            case R.id.btn_2:
                if (kuType.equals("2"))
                    break;
                kuType = "2";
                btn2.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                btn2.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.app_color));
                btn1.setTextColor(ContextCompat.getColor(getContext(),R.color.app_color));
                btn1.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.white));
                initViewModel();
                break;
            case R.id.add_button_btn:
                break;
        }
    }

    /**
     * Receives either a tapped row or the row picked in a child dialog.
     */
    public interface onClickListen{
        public void onClick(AMShopEntity amShopEntity);
    }

    private onClickListen  onClickListen;
    /**
     * May be set after the dialog is shown; each tap checks it for null at that moment.
     */
    public void setOnClickListen(onClickListen  onClickListen){
        this.onClickListen = onClickListen;
    }
}
