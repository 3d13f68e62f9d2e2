/*
 * Shows a horizontal row of category tabs above a pull-to-refresh, paged list of shops, both fed
 * by WorkViewModel. On creation the categories load first. The first category is selected and, if
 * the user is logged in, its shops are fetched from page 1. Tapping a category or the search
 * button resets to page 1 with the new typeId or searchString, while pulling up appends the next
 * page; pageIndex, typeId and searchString are the state both fetch paths read. Tapping a shop
 * opens OneActivity with that shop, and startup also logs an MD5 fingerprint of another installed
 * package's signing certificate.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.AM.AMShopListAdapter;
import com.tang.fx2023.adpter.AM.AMTypeAdapter;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.am.AMShopListEntity;
import com.tang.fx2023.model.work.am.AMTypeListEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class ShopListActivity  extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_button)
    TextView searchButton;
    @BindView(R.id.notice_text)
    TextView noticeText;
    @BindView(R.id.type_recycle)
    RecyclerView typeRecycle;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    private WorkViewModel workViewModel;
    private AMTypeAdapter typeAdapter;
    private AMShopListAdapter shopAdapter;
    private List<AMTypeListEntity> typeList;
    private List<AMShopListEntity> shopList;
    /**
     * Next page to request: initData resets it to 1 and each full page of results bumps it, so
     * after a full first page it is 2 and loadMore asks for page 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Id of the selected category, sent with every shop query; it stays empty until the category
     * list arrives and its first entry is selected.
     */
    private String typeId = "";
    /**
     * Trimmed search text, updated only when the search button is pressed, so edits in the box
     * have no effect on queries until then.
     */
    private String searchString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        ButterKnife.bind(this);
        // The ViewModel must exist before initView runs, because initView ends by calling
        // initViewModel, which uses it.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void init() {
        // These lists are handed to the adapters in initView; the callbacks below only clear and
        // refill them in place and then notify the adapters.
        typeList = new ArrayList<>();
        shopList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        try {
            // Reads the signing certificates of another installed package by name; if that package
            // is absent or has no signatures, the exception is only logged by the catch below and
            // setup continues.
            PackageInfo packageInfo = getPackageManager().getPackageInfo("com.tang.yc2023", PackageManager.GET_SIGNATURES);
            Log.e("获取应用签名","com.tang.yc2023__"+getSignValidString(packageInfo.signatures[0].toByteArray()));
        } catch (Exception e) {
            Log.e("获取应用签名","异常__"+e);
        }
        setBarMargin(includeHead);
        includeTitle.setText("进场管理");
        // Load-more starts off and is switched on only after a fetch returns a full page.
        smartRefreshLy.setEnableRefresh(true);
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(refreshLayout -> {
            initData();
        });
        smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());
        //类型
        LinearLayoutManager typeManager = new LinearLayoutManager(this);
        typeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        typeRecycle.setLayoutManager(typeManager);
        typeAdapter = new AMTypeAdapter(this, typeList);
        typeAdapter.setOnItemClickListen((view, position) -> {
            // Marks only the tapped category as checked so exactly one tab shows as selected, then
            // reloads that category's shops from page 1.
            for (int i = 0; i < typeList.size(); i++) {
                typeList.get(i).isCheck = position == i;
            }
            typeId = typeList.get(position).id;
            typeAdapter.notifyDataSetChanged();
            initData();
        });
        typeRecycle.setAdapter(typeAdapter);
        //店铺
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        shopAdapter = new AMShopListAdapter(this, shopList);
        // The tapped shop is passed under DATA, with COME_IN set to "1".
        shopAdapter.setOnItemClickListen((view, position) -> startActivity(new Intent(this, OneActivity.class)
        .putExtra("DATA",shopList.get(position)).putExtra("COME_IN","1")));
        recyclerview.setAdapter(shopAdapter);
        initViewModel();
    }

    //- 获取签名验证字符串.
    private String getSignValidString(byte[] paramArrayOfByte) throws NoSuchAlgorithmException {
        // Hashes the raw certificate bytes with MD5 and returns the 16-byte digest as 32 lowercase
        // hex characters.
        MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
        localMessageDigest.update(paramArrayOfByte);
        return toHexString(localMessageDigest.digest());
    }

    /**
     * Converts each byte to two lowercase hex digits; a null array gives null and an empty array
     * gives an empty string.
     */
    public String toHexString(byte[] b) {  //将二进制转换为16进制字符串
        if (b == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(b.length * 2);
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xff turns the signed byte into 0..255, so byte -1 gives "ff" rather
            // than "ffffffff".
            String hex = Integer.toHexString(b[i] & 0xff);
            // Single-digit values are zero-padded to keep two characters per byte, e.g. 10 gives
            // "a" and becomes "0a".
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            builder.append(hex);
        }
        return builder.toString();
    }

    @Override
    protected void initViewModel() {
        // This observer closes the dialog on error, on an empty category list, or for a logged-out
        // user; otherwise initData takes over and its own observer closes it.
        showDialog();
        workViewModel.AMtypeList().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {

                if ((resource.data != null) && (resource.data.size() > 0)) {
                    typeList.clear();
                    typeList.addAll(resource.data);
                    // The first category is selected by default, and its id becomes the filter for
                    // the first shop query.
                    typeList.get(0).isCheck = true;
                    typeId = typeList.get(0).id;
                    typeAdapter.notifyDataSetChanged();
                    // Shops are fetched only for a logged-in user, since initData reads the user's
                    // deptId from AppInfo.
                    if (AppInfo.getInstance().isLogin()) {
                        initData();
                    } else {
                        dialogDismiss();
                    }
                }else {
                    dialogDismiss();
                }
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
            }
        });


    }

    private void initData() {
        showDialog();
        // Every fresh query starts from page 1; the refresh, category-tap and search paths all
        // come here.
        pageIndex = 1;
        workViewModel.AMshopList(searchString, AppInfo.getInstance().getUserInfoEntity().deptId, typeId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                // A null or empty result clears the list and shows the no-data state instead of
                // keeping rows from the previous filter.
                if ((resource.data != null) && (resource.data.records.size() > 0)) {
                    shopList.clear();
                    shopList.addAll(resource.data.records);
                    shopAdapter.setNoData(false);
                    // Fewer rows than pageSize means this was the last page: 7 rows with pageSize
                    // 10 disables load-more, while 10 rows enables it and moves pageIndex to 2.
                    if (shopList.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    shopList.clear();
                    shopAdapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                }
                shopAdapter.notifyDataSetChanged();
            }
            // On error the existing rows stay, but load-more is switched off.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                smartRefreshLy.finishRefresh();
                smartRefreshLy.setEnableLoadMore(false);
            }
        });

    }

    /**
     * Appends the page at pageIndex with the same filters as initData; it depends on initData
     * having already advanced pageIndex past the first page.
     */
    private void loadMore() {
        showDialog();
        workViewModel.AMshopList(searchString, AppInfo.getInstance().getUserInfoEntity().deptId, typeId, pageIndex, pageSize).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                smartRefreshLy.finishLoadMore();
                if ((resource.data != null) && (resource.data.records.size() > 0)) {
                    shopList.addAll(resource.data.records);
                    // Only this page's size decides whether more may follow, since shopList now
                    // holds every page loaded so far.
                    if (resource.data.records.size() < pageSize) {
                        smartRefreshLy.setEnableLoadMore(false);
                    } else {
                        smartRefreshLy.setEnableLoadMore(true);
                        pageIndex++;
                    }
                } else {
                    smartRefreshLy.setEnableLoadMore(false);
                }
                shopAdapter.notifyDataSetChanged();
            }
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                // On error pageIndex is left unchanged, so the next pull requests the same page
                // again.
                smartRefreshLy.finishLoadMore();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An incoming intent carrying exit=true closes this screen; any other intent is ignored.
        if (intent!=null){
            if (intent.getBooleanExtra("exit",false)){
                finish();
            }
        }
    }

    @OnClick({R.id.back_btn, R.id.search_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_button:
                // The trimmed text is stored before reloading, so later refreshes and load-more
                // pages keep using it.
                searchString = searchEt.getText().toString().trim();
                initData();
                break;
            default:
                break;
        }
    }
}
