/*
 * init turns the "DATA" extra into one ShopDetailEntity, which initView draws into the header and
 * hands to all four tab fragments. When the extra held only an id, the header is drawn again once
 * the unit's record arrives. carList and the static CarAdapter share one list: onAddClick and
 * onSubClick change it, updateCar sums it into the bar, and an order-success event empties it. The
 * follow button toggles through the view model and posts the new state on EventBus.
 */
package com.tang.fx2023.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.FragmentViewPagerAdapter;
import com.tang.fx2023.adpter.recycle.CircleEntity;
import com.tang.fx2023.event_bus.AffirmOrderSuccessEventBus;
import com.tang.fx2023.event_bus.FlowChangeEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.shop.Views.AddWidget;
import com.tang.fx2023.shop.Views.MaxHeightRecyclerView;
import com.tang.fx2023.shop.Views.ShopCarView;
import com.tang.fx2023.shop.adapters.CarAdapter;
import com.tang.fx2023.shop.bean.FoodBean;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.shop.fragments.FirstFragment;
import com.tang.fx2023.shop.fragments.IssueFragment;
import com.tang.fx2023.shop.fragments.SecondFragment;
import com.tang.fx2023.shop.fragments.ZiZhiFragment;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.activity.user.LoginActivity;
import com.tang.fx2023.viewmodel.CircleViewModel;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shop home: header (photo, name, rating, address, follow button), four tabs (qualifications,
 * posts, suggestions, goods) and the cart bar at the bottom. Callers pass the shop under "DATA" as a
 * ShopDetailEntity, a CircleEntity or just its KeyId (its name, address and logo are then loaded), and may add its
 * "INDUSTRY_TYPE".
 */
public class ShopMainActivity extends BaseActivity implements AddWidget.OnAddClick {

    ImageView ivShopBg;
    ImageView ivShop;
    TextView flowBtn;
    AppCompatTextView tvShopName;
    TextView ratingLevel;
    TextView monthSell;
    RelativeLayout nameContainer;
    AppCompatTextView locationText;
    AppBarLayout appbar;
    ScrollIndicatorView indicator;
    ViewPager viewpager;
    LinearLayout scrollContainer;
    View blackview;
    MaxHeightRecyclerView carRecyclerview;
    LinearLayout carContainer;
    TextView carNonselect;
    TextView tvAmount;
    LinearLayout amountContainer;
    TextView carLimit;
    RelativeLayout carRl;
    ImageView ivShopCar;
    TextView carBadge;
    ShopCarView carMainfl;
    CoordinatorLayout rootview;
    ImageView backImage;
    LinearLayout backLy;
    TextView title;
    ImageView searchImageImage;
    LinearLayout searchLy;
    RelativeLayout headLy;

    /**
     * The cart of the shop on screen. ShopCarView reads it to open the sheet and to check out.
     */
    public static CarAdapter carAdapter;

    /**
     * The order matches the fragments added in initView, so label index and page index agree, and
     * 商品 at index 3 is the goods page.
     */
    private static final String[] TABS = {"资质", "动态", "建议", "商品"};

    /**
     * Changed in place by the header loader and the follow toggle, then redrawn by showShop or
     * showFlow.
     */
    private ShopDetailEntity entity;
    /**
     * Holds each selected bean once, and the quantity lives on the bean as its select count.
     */
    private List<FoodBean> carList;
    private BottomSheetBehavior behavior;
    private CircleViewModel circleViewModel;
    private WorkViewModel workViewModel;
    private LinearLayout tabLy;
    /**
     * Kept so the order-success event can make the goods page redraw its counts.
     */
    private FirstFragment goodsFragment;

    @Override
    protected void init() {
        carList = new ArrayList<>();
        // With no extras, shopOf gets null and returns a new, empty shop, so entity is never null
        // after this line.
        entity = shopOf(getIntent().getExtras() == null ? null : getIntent().getExtras().get("DATA"));
        String industryType = getIntent().getStringExtra("INDUSTRY_TYPE");
        // The extra overrides the type carried by the data only when it is not empty.
        if (!TextUtils.isEmpty(industryType)) {
            entity.IndustryType = industryType;
        }
    }

    /**
     * The shop in the form the tabs read: KeyId and deptId both name it.
     */
    private static ShopDetailEntity shopOf(Object data) {
        ShopDetailEntity shop;
        if (data instanceof ShopDetailEntity) {
            shop = (ShopDetailEntity) data;
        } else if (data instanceof CircleEntity) {
            CircleEntity circle = (CircleEntity) data;
            shop = new ShopDetailEntity();
            // a post names its unit as ObjectId, a followed unit in the follow list as AttendedObject
            shop.KeyId = !TextUtils.isEmpty(circle.ObjectId) ? circle.ObjectId : circle.AttendedObject;
            shop.deptName = circle.UserName;
            shop.logoPhotoPath = circle.HeadPhotoPath;
            shop.address = circle.HAddress;
            shop.IsFollow = circle.IsFollow;
            shop.IndustryType = circle.IndustryType;
        } else {
            shop = new ShopDetailEntity();
            // Any other non-null type throws ClassCastException here; a String is taken as the
            // unit's KeyId alone.
            shop.KeyId = (String) data;
        }
        // Whatever the source, KeyId falls back to keyId and then deptId, and deptId falls back to
        // KeyId; an entity carrying only deptId "D1" ends with both set to "D1".
        if (TextUtils.isEmpty(shop.KeyId)) {
            shop.KeyId = !TextUtils.isEmpty(shop.keyId) ? shop.keyId : shop.deptId;
        }
        if (TextUtils.isEmpty(shop.deptId)) {
            shop.deptId = shop.KeyId;
        }
        return shop;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_main);
        ButterKnife.bind(this);
        // Both view models exist before initView; workViewModel serves the header lookup and
        // circleViewModel the follow toggle.
        circleViewModel = ViewModelProviders.of(this).get(CircleViewModel.class);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        // initView reads the view fields, so it runs only after ButterKnife.bind has set them.
        initView();
    }

    @Override
    protected void initView() {
        showShop();
        // Both name fields are tested because showShop shows deptName and falls back to
        // reportName.
        if (TextUtils.isEmpty(entity.deptName) && TextUtils.isEmpty(entity.reportName)) {
            // only the KeyId came: the name, address, logo and follow state come from the unit's record
            workViewModel.storeInfoById(entity.KeyId).observe(this, resource -> {
                // Only a successful result with data redraws the header; a loading or failed
                // result leaves the first drawing.
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    entity.deptName = resource.data.ctext;
                    entity.address = resource.data.haddress;
                    entity.logoPhotoPath = resource.data.logoPhotoPath;
                    entity.IsFollow = resource.data.IsFollow;
                    showShop();
                }
            });
        }

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ZiZhiFragment.createZiZhiFragment(entity));
        fragments.add(SecondFragment.createSecondFragment(entity));
        fragments.add(IssueFragment.createIssueFragment(entity));
        // goodsFragment is taken as it is added, fourth, to match the 商品 label.
        fragments.add(goodsFragment = FirstFragment.createFirstFragment(entity));
        viewpager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments));
        // All four pages stay built, so switching tabs keeps each fragment's state.
        viewpager.setOffscreenPageLimit(fragments.size());
        initTabs();

        // The static field now points at this screen's cart, replacing any adapter left by an
        // earlier shop screen.
        carAdapter = new CarAdapter(carList, this);
        carRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        carRecyclerview.setAdapter(carAdapter);
        // The sheet behaviour of the cart list and the dimming view are handed to the cart bar.
        behavior = BottomSheetBehavior.from(carContainer);
        carMainfl.setBehavior(behavior, blackview);
    }

    private void showShop() {
        // deptName wins over reportName and address over HAddress; the score falls back to "--"
        // and the check count to "0".
        String name = !TextUtils.isEmpty(entity.deptName) ? entity.deptName : entity.reportName;
        tvShopName.setText(name);
        title.setText(name);
        locationText.setText(!TextUtils.isEmpty(entity.address) ? entity.address : entity.HAddress);
        ratingLevel.setText("评分 " + (TextUtils.isEmpty(entity.Score) ? "--" : entity.Score));
        monthSell.setText("检查 " + (TextUtils.isEmpty(entity.CheckNum) ? "0" : entity.CheckNum) + " 次");
        // The logo path is read from either spelling of the field, lower-case first.
        String logo = !TextUtils.isEmpty(entity.logoPhotoPath) ? entity.logoPhotoPath : entity.LogoPhotoPath;
        MoHuGlide.getInstance().glideStoreImg(this, logo, ivShop);
        showFlow();
    }

    /**
     * The indicator holds one label per tab; a tap turns the pager, and the pager marks its label.
     */
    private void initTabs() {
        tabLy = new LinearLayout(this);
        tabLy.setOrientation(LinearLayout.HORIZONTAL);
        // 16 dp in pixels: at a density of 3 that is 48 px at the sides and 24 px above and below.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < TABS.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(TABS[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad / 2, pad, pad / 2);
            // A final copy of i for the lambda, so each label turns to its own page.
            final int page = i;
            tab.setOnClickListener(v -> viewpager.setCurrentItem(page));
            tabLy.addView(tab);
        }
        indicator.addView(tabLy);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
        // The listener fires only on a change, so the first page is marked by hand.
        markTab(0);
    }

    private void markTab(int position) {
        // Marks the label at position in the app colour and every other label in black.
        for (int i = 0; i < tabLy.getChildCount(); i++) {
            ((TextView) tabLy.getChildAt(i)).setTextColor(getResources().getColor(i == position ? R.color.app_color : R.color.black));
        }
    }

    private void showFlow() {
        // Only the string "1" counts as followed, so null, "0" or anything else shows the follow
        // label.
        flowBtn.setText("1".equals(entity.IsFollow) ? "已关注" : "+ 关注");
    }

    @Override
    protected void initViewModel() {
    }

    public void onViewClicked(View view) {
        // Handles the back, search and follow views by id; any other id does nothing.
        switch (view.getId()) {
            case R.id.back_ly:
                finish();
                break;
            case R.id.search_ly:
                startActivity(new Intent(this, HomeSearchActivity.class));
                break;
            case R.id.flow_btn:
                // A guest is sent to login, and no request is made.
                if (!AppInfo.getInstance().isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // "1" means followed, so a tap unfollows; the button changes once the server agrees.
                String status = "1".equals(entity.IsFollow) ? "0" : "1";
                // Opens the loading dialog that a SUCCESS or ERROR result closes; a loading result
                // keeps it up.
                showLoadingDialog("");
                (status.equals("1") ? circleViewModel.addFlow(entity.KeyId) : circleViewModel.deleteFlow(entity.KeyId)).observe(this, resource -> {
                    // On success the local state, the button and any screen listening for
                    // FlowChangeEventBus all learn the new status.
                    if (resource.status == Status.SUCCESS) {
                        dismissLoadingDialog();
                        entity.IsFollow = status;
                        showFlow();
                        EventBus.getDefault().post(new FlowChangeEventBus(entity.KeyId, status));
                    }
                    // A failure only closes the dialog, so IsFollow and the button keep the old
                    // state.
                    if (resource.status == Status.ERROR) {
                        dismissLoadingDialog();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onAddClick(View view, FoodBean foodBean) {
        // contains compares with FoodBean's equals, which keeps the bean from being listed twice
        // after repeated adds.
        if (!carList.contains(foodBean)) {
            carList.add(foodBean);
        }
        updateCar();
    }

    @Override
    public void onSubClick(FoodBean foodBean) {
        // A bean whose count reached 0 leaves the cart; a higher count keeps it listed.
        if (foodBean.getSelectCount() == 0) {
            carList.remove(foodBean);
        }
        updateCar();
    }

    /**
     * The cart's order went out (下单成功): the cart is emptied and the goods show no count again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AffirmOrderSuccessEventBus eventBus) {
        // Counts are reset on the beans themselves before the list drops them, so the goods page
        // shows no quantity when showCounts redraws it.
        for (FoodBean bean : carList) {
            bean.setSelectCount(0);
        }
        carList.clear();
        updateCar();
        goodsFragment.showCounts();
    }

    /**
     * Recomputes the total and the item count shown on the cart bar, e.g. 2 × 3.50 + 1 × 1.00 gives
     * ¥8.00 and badge 3.
     */
    private void updateCar() {
        // Starts the sum at scale 2, so an empty cart passes 0.00.
        BigDecimal amount = BigDecimal.ZERO.setScale(2);
        // Summed as a long and cast to int for the badge.
        long count = 0;
        for (FoodBean bean : carList) {
            amount = amount.add(bean.getSellPrice().multiply(BigDecimal.valueOf(bean.getSelectCount())));
            count += bean.getSelectCount();
        }
        carAdapter.notifyDataSetChanged();
        carMainfl.updateAmount(amount);
        carMainfl.showBadge((int) count);
    }

    @Override
    public void onDestroy() {
        // Clears the static only while it still holds this screen's adapter, so a newer shop
        // screen's cart is not cut off when an older one closes.
        if (carRecyclerview != null && carRecyclerview.getAdapter() == carAdapter) {
            carAdapter = null;
        }
        super.onDestroy();
    }
}
