/*
 * Shows a shop's entries in two horizontal image lists, plus a credit panel, a food-safety list, a
 * score view and a 'more' button for recommended products. createZiZhiFragment stores the
 * ShopDetailEntity in the arguments. onCreateView reads it back, binds the views through
 * ButterKnife, gets both view models and builds every adapter in initView. On first visibility,
 * initViewModel fetches the entries, splits them by type into list1 and list2, and records whether
 * the shop has recommended products. Taps on images open a photo viewer at the tapped index, and
 * onClick switches between panels or opens the recommended-product screen.
 */
package com.tang.fx2023.shop.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.recycle.DeptCredAdapter;
import com.tang.fx2023.adpter.recycle.FoodSafefyAdapter;
import com.tang.fx2023.adpter.recycle.ImageRecyclerAdapter;
import com.tang.fx2023.adpter.recycle.ZiZhiAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.ZiZhiEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.model.ImageBaseItemBean;
import com.tang.fx2023.old_yc.view.chengpinxinxi.PhotoViewActivity;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.ui.activity.work.NetPhotoPlayerActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.MRecyclerItemClickListener;
import com.tang.fx2023.ui.activity.work.suggest_product.AddSuggestProductActivity;
import com.tang.fx2023.viewmodel.CircleViewModel;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements MRecyclerItemClickListener so the dish image adapter can report taps back to
 * onItemClick.
 */
public class ZiZhiFragment extends BaseFragment implements MRecyclerItemClickListener {

    /**
     * Argument key under which createZiZhiFragment stores the shop entity and onCreateView reads
     * it back.
     */
    private static final String DATA = "DATA";

    private static final String INDUSTRY_TYPE = "INDUSTRY_TYPE";

    /**
     * Shop record read from the arguments; initViewModel and onClick dereference it, so the
     * fragment needs a DATA argument such as createZiZhiFragment supplies.
     */
    private ShopDetailEntity entity;

    @BindView(R.id.recycler_view_1)
    RecyclerView recyclerView1;
    @BindView(R.id.recycler_view_2)
    RecyclerView recyclerView2;

    @BindView(R.id.companyInspectView_scoreView)
    DashboardView2 companyInspectViewScoreView;
    @BindView(R.id.companyInspectView_credRecyclerView)
    RecyclerView companyInspectViewCredRecyclerView;
    @BindView(R.id.companyDishView_moreBtn)
    TextView companyDishViewMoreBtn;
    @BindView(R.id.companyDishView_recyclerView)
    RecyclerView companyDishViewRecyclerView;
    @BindView(R.id.companyInspectView_credBtn)
    TextView companyInspectViewCredBtn;
    @BindView(R.id.companyInspectView_foodSafetyBtn)
    TextView companyInspectViewFoodSafetyBtn;
    @BindView(R.id.companyInspectView_credParentView)
    LinearLayout companyInspectViewCredParentView;
    @BindView(R.id.companyInspectView_foodSafetyRecyclerView)
    RecyclerView companyInspectViewFoodSafetyRecyclerView;
    @BindView(R.id.cai_pin_ly)
    LinearLayout caiPinLy;

    private ImageRecyclerAdapter cookerMenuAdapter; // 菜品图片

    private DeptCredAdapter deptCredAdapter; // 部门信用

    private FoodSafefyAdapter foodSafefyAdapter; // 食品安全

    private ZiZhiAdapter adapter1;

    /**
     * Entries whose type equals "2", filled by initViewModel and handed to adapter1.
     */
    private List<ZiZhiEntity> list1;

    private ZiZhiAdapter adapter2;

    /**
     * Every entry whose type is not "2", handed to adapter2.
     */
    private List<ZiZhiEntity> list2;

    private WorkViewModel workViewModel;
    private CircleViewModel circleViewModel;

    /**
     * Value the score view animates to when it is tapped.
     */
    private int scoreTotal;
    /**
     * Becomes true only after a successful result with a non-empty list, so a visitor tapping
     * 'more' before that result arrives gets the toast.
     */
    private boolean isHaveProduct = false;



    /**
     * initView gives these lists to the adapters, so they must exist before onCreateView runs
     * initView.
     */
    @Override
    public void init() {
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Loading waits until first visibility and uses circleViewModel, workViewModel and the
        // adapters, which onCreateView must already have set.
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without arguments, entity stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            entity = (ShopDetailEntity) bundle.getSerializable(DATA);
        }

        View view = inflater.inflate(R.layout.fragment_zi_zhi, container, false);
        ButterKnife.bind(this, view);

        // Both view models are scoped to this fragment through ViewModelProviders.of(this).
        circleViewModel = ViewModelProviders.of(this).get(CircleViewModel.class);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);

        initView();

        return view;
    }

    private void initView() {
        // The dish section starts hidden, and nothing in this class makes it visible again.
        caiPinLy.setVisibility(View.GONE);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter1 = new ZiZhiAdapter(getContext(), list1, "1");
        // Collects every entry's endowmentPhoto from list1 in list order and opens the player at
        // the tapped index; for example, 3 entries and a tap on the second send a 3-item list with
        // POSITION 1.
        adapter1.setOnItemClickListen((view, position) -> {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < list1.size(); i++) {
                list.add(list1.get(i).endowmentPhoto);
            }
            startActivity(new Intent(getContext(), NetPhotoPlayerActivity.class)
                    .putExtra("DATA",(Serializable) list)
                    .putExtra("POSITION",position)

            );
        });
        recyclerView1.setAdapter(adapter1);

        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter2 = new ZiZhiAdapter(getContext(), list2, "2");
        // Same as the first list, but built from list2.
        adapter2.setOnItemClickListen((view, position) -> {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < list2.size(); i++) {
                list.add(list2.get(i).endowmentPhoto);
            }
            startActivity(new Intent(getContext(), NetPhotoPlayerActivity.class)
                    .putExtra("DATA",(Serializable) list)
                    .putExtra("POSITION",position)

            );
        });
        recyclerView2.setAdapter(adapter2);

        deptCredAdapter = new DeptCredAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        companyInspectViewCredRecyclerView.setLayoutManager(linearLayoutManager);
        companyInspectViewCredRecyclerView.setAdapter(deptCredAdapter);

        foodSafefyAdapter = new FoodSafefyAdapter(getContext());
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        companyInspectViewFoodSafetyRecyclerView.setLayoutManager(linearLayoutManager1);
        companyInspectViewFoodSafetyRecyclerView.setAdapter(foodSafefyAdapter);

        // 23 is the type code the adapter passes back, and onItemClick acts only on that value.
        cookerMenuAdapter = new ImageRecyclerAdapter(getContext(), 23);
        cookerMenuAdapter.setMClickListener(this);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext());
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        companyDishViewRecyclerView.setLayoutManager(linearLayoutManager3);
        companyDishViewRecyclerView.setAdapter(cookerMenuAdapter);
    }



    private void initViewModel() {
        // The dialog is dismissed only by the entries request, on SUCCESS or ERROR; the product
        // request leaves it alone.
        fragmentShowDialog();


        circleViewModel.shopZiZhiList(entity.deptId,entity.IndustryType).observe(this, res -> {
            if (res.status == Status.SUCCESS) {
                fragmentDialogDismiss();
                // Entries are routed by exact string match, so types "2", "1", "2" put two items
                // in list1 and one in list2; a null type would throw at equals.
                if (res.data != null) {
                    for (int i = 0; i < res.data.size(); i++) {
                        if (res.data.get(i).type.equals("2")) {
                            list1.add(res.data.get(i));
                        } else {
                            list2.add(res.data.get(i));
                        }
                    }
                    adapter1.notifyDataSetChanged();
                    adapter2.notifyDataSetChanged();
                }
            }
            // On ERROR only the dialog closes, and both lists keep their current contents.
            if (res.status == Status.ERROR) {
                fragmentDialogDismiss();
            }
        });

        // A visitor's 'more' opens the shop's recommended products only when the shop has a record of them.
        workViewModel.suggestProductInfo(entity.KeyId).observe(this, res -> {
            if (res.status == Status.SUCCESS) {
                isHaveProduct = res.data != null && !res.data.isEmpty();
            }
        });
    }

    /**
     * Wraps the entity in the DATA argument so it is restored with the fragment's arguments.
     */
    public static ZiZhiFragment createZiZhiFragment(ShopDetailEntity entity) {
        ZiZhiFragment fragment = new ZiZhiFragment();
        Bundle b = new Bundle();
        b.putSerializable(DATA, entity);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The generated binding class wires these four ids to this method.
     */
    @OnClick({R.id.companyInspectView_scoreView, R.id.companyInspectView_credBtn, R.id.companyDishView_moreBtn, R.id.companyInspectView_foodSafetyBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.companyDishView_moreBtn:
                // An owner is detected when the shop's KeyId equals the logged-in user's deptId;
                // the owner always opens the screen with comeIn "0", while a visitor opens it with
                // comeIn "1" only when isHaveProduct is true.
                if (entity.KeyId.equals(AppInfo.getInstance().getUserInfoEntity().deptId)) {
                    startActivity(new Intent(getContext(), AddSuggestProductActivity.class)
                            .putExtra("depId", entity.KeyId)
                            .putExtra("comeIn", "0"));
                } else {
                    if (isHaveProduct) {
                        startActivity(new Intent(getContext(), AddSuggestProductActivity.class)
                                .putExtra("depId", entity.KeyId)
                                .putExtra("comeIn", "1"));
                    } else CustomToast.showToast("当前门店没有主推商品");

                }

                break;
            // The two buttons work as a toggle: the active button is disabled, the other enabled,
            // and only the matching panel is visible.
            case R.id.companyInspectView_credBtn:
                companyInspectViewFoodSafetyBtn.setEnabled(true);
                companyInspectViewCredBtn.setEnabled(false);
                companyInspectViewFoodSafetyRecyclerView.setVisibility(View.GONE);
                companyInspectViewCredParentView.setVisibility(View.VISIBLE);
                break;
            case R.id.companyInspectView_scoreView:
                // Replays the animation up to scoreTotal.
                companyInspectViewScoreView.setCreditValueWithAnim(scoreTotal);
                break;
            case R.id.companyInspectView_foodSafetyBtn:
                companyInspectViewFoodSafetyBtn.setEnabled(false);
                companyInspectViewCredBtn.setEnabled(true);
                companyInspectViewFoodSafetyRecyclerView.setVisibility(View.VISIBLE);
                companyInspectViewCredParentView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    /**
     * Only taps from the dish adapter carry type 23, and they open the photo viewer over that
     * adapter's current data.
     */
    @Override
    public void onItemClick(int position, int type, View... args) {
        if (type == 23) {
            gotoPhotoViewActivity(position, cookerMenuAdapter.getDatas());
        }
    }

    /**
     * Uses lower-case "position" and "imageBaseList" extras, unlike the "DATA"/"POSITION" keys
     * sent to NetPhotoPlayerActivity.
     */
    private void gotoPhotoViewActivity(int positon, List<ImageBaseItemBean> list) {
        Intent intent = new Intent(getContext(), PhotoViewActivity.class);
        intent.putExtra("position", positon);
        intent.putExtra("imageBaseList", (Serializable) list);
        startActivity(intent);
    }
}
