/*
 * Lets a user pick products for one market shop and fill in price, quantity, unit, origin,
 * supplier and shelf life for each, then hands the selection to SecondActivity. Loading runs as a
 * chain: the shop detail request fills the shop entity, dictionary lookups then load product
 * types, units and origins, and the first product type triggers the paged product query. The
 * product grid and the form list share AMFoodListEntity objects through chooseList, and id plus
 * foodClass is the key used to match them. Submitting checks every row and saves the selection for
 * that shop as JSON in shared preferences, so a later visit to the same shop can restore it.
 */
package com.tang.fx2023.ui.activity.caishichang;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.AM.AMFoodListAdapter;
import com.tang.fx2023.adpter.AM.AMFoodTypeAdapter;
import com.tang.fx2023.adpter.AM.AMFromAdapter;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.control.ToastDate;
import com.tang.fx2023.event_bus.AddGYSSuccessEventBus;
import com.tang.fx2023.event_bus.AddSuccessEventBus;
import com.tang.fx2023.event_bus.GongYingShangPicEventBus;
import com.tang.fx2023.model.Resource;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.user.ListBaseEntity;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.model.work.am.AMChanDiEntity;
import com.tang.fx2023.model.work.am.AMFoodListEntity;
import com.tang.fx2023.model.work.am.AMShopListEntity;
import com.tang.fx2023.model.work.am.AMTypeListEntity;
import com.tang.fx2023.model.work.am.AddHistory;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.net.SharedpreferencesHelper;
import com.tang.fx2023.shop.bean.ShopDetailEntity;
import com.tang.fx2023.tools.Tools;
import com.tang.fx2023.tools.camera.ImgUtil;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.ui.dialog.AddChanDiDialog;
import com.tang.fx2023.ui.dialog.AddFoodDialog;
import com.tang.fx2023.ui.dialog.AddGongYingShangDialog;
import com.tang.fx2023.ui.dialog.GongYingShangDialog;
import com.tang.fx2023.ui.dialog.ToastDialogFragment;
import com.tang.fx2023.viewmodel.WorkViewModel;
import com.zhihu.matisse.Matisse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds screen state in fields that the listeners share: the category, search text and paging
 * cursor for product queries, the selection list behind the form, and lookup lists for units and
 * origins. Network results arrive through LiveData observers registered with this activity.
 * Supplier additions and a finished submit arrive as EventBus events handled on the main thread.
 */
public class OneActivity extends BaseActivity {

    /**
     * Intent extra key for the AMShopListEntity of the shop; initView reads its ctext and keyId,
     * so the extra has to be present.
     */
    public static final String DATA = "DATA";
    /**
     * Intent extra key for a string that is kept in comeIn and only forwarded to SecondActivity on
     * submit.
     */
    public static final String COME_IN = "COME_IN";
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.jing_ying_lei_xing)
    TextView jingYingLeiXing;
    @BindView(R.id.lian_xi_ren)
    TextView lianXiRen;
    @BindView(R.id.store_phone)
    TextView storePhone;
    @BindView(R.id.tan_wei_hao)
    TextView tanWeiHao;
    @BindView(R.id.ying_ye_zhuang_tai)
    TextView yingYeZhuangTai;
    @BindView(R.id.smart_refresh_ly)
    SmartRefreshLayout smartRefreshLy;
    @BindView(R.id.left_recycle)
    RecyclerView leftRecycle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.add_button)
    TextView addButton;
    @BindView(R.id.place_1)
    CardView place1;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_button)
    TextView searchButton;
    @BindView(R.id.place_2)
    LinearLayout place2;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.head_image)
    ImageView headImage;
    @BindView(R.id.issue_text)
    TextView issueText;
    @BindView(R.id.from_recycle)
    RecyclerView fromRecycle;
    @BindView(R.id.close_dialog_btn)
    ImageView closeDialogBtn;
    @BindView(R.id.close_dialog)
    View closeDialog;
    @BindView(R.id.dialog_ly)
    RelativeLayout dialogLy;
    @BindView(R.id.choose_number)
    TextView chooseNumber;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.histoty_btn)
    TextView histotyBtn;

    /**
     * Source of every network LiveData used here; each call site observes it with this activity as
     * lifecycle owner.
     */
    private WorkViewModel workViewModel;
    /**
     * Shop being edited. initShopDetail overwrites its fields from the detail response, and its
     * keyId is the key for saved history and for the supplier dialogs.
     */
    private AMShopListEntity entity;
    /**
     * Product categories for the horizontal tab row; the tapped item, or the first item after
     * loading, gets isCheck set.
     */
    private List<WorkTypeEntity> typeList;
    /**
     * Products shown in the grid; each first-page load clears it and loadMore appends to it.
     */
    private List<AMFoodListEntity> foodList;
    private AMFoodTypeAdapter typeAdapter;
    private AMFoodListAdapter foodListAdapter;
    /**
     * Selected products behind the form list. Entries added from the grid are the same objects as
     * in foodList, so form edits also change that grid item until a reload replaces foodList.
     */
    private List<AMFoodListEntity> chooseList;
    /**
     * Unit options from the 单位类型 dictionary; the first one becomes the default unit of a tapped
     * product.
     */
    private List<WorkTypeEntity> unitTypeEntityList;
    private List<AMTypeListEntity> unitList;
    /**
     * Origin options for the origin picker, loaded in initViewModel and reloaded after a new
     * origin is added.
     */
    private List<AMChanDiEntity> chanDiList;

    private AMFoodListEntity nowEntity;

    /**
     * Category id sent with every product query; it stays empty until the first category loads.
     */
    private String typeId = "";
    /**
     * Name of the current category, passed to AddFoodDialog.
     */
    private String typeName = "";
    /**
     * Next page to request. initData resets it to 1 and a full page advances it: a first page of
     * 20 records sets it to 2, so loadMore then asks for page 2.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Search filter shared by initData and loadMore, so later pages keep the same filter.
     */
    private String searchString = "";
    private AMFromAdapter fromAdapter;
    private String comeIn = "1";

    private Gson gson;
    /**
     * Saved history parsed from the ADD_HISTORY preference; it is null when nothing has been
     * saved, and submit then creates a new one.
     */
    private AddHistory loginBean;
    private SharedpreferencesHelper sharedpreferencesHelper;
    /**
     * Working list of saved selections. Before appending the new entry, submit removes entries
     * with the same keyId.
     */
    private List<AddHistory.HistoryList> historyList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one);
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * Creates the lists and reads the intent extras and saved history; initView uses these fields,
     * so this has to run before it.
     */
    @Override
    protected void init() {
        chanDiList = new ArrayList<>();
        unitTypeEntityList = new ArrayList<>();
        unitList = new ArrayList<>();
        chooseList = new ArrayList<>();
        typeList = new ArrayList<>();
        foodList = new ArrayList<>();
        entity = (AMShopListEntity) getIntent().getSerializableExtra(DATA);
        comeIn = getIntent().getStringExtra(COME_IN);
        sharedpreferencesHelper = SharedpreferencesHelper.getInstance();
        gson = new Gson();
        historyList = new ArrayList<>();
        // The history is stored as AddHistory JSON under ADD_HISTORY, the same key that submit
        // writes.
        loginBean = gson.fromJson(sharedpreferencesHelper.getString("ADD_HISTORY"), AddHistory.class);
        if (null != loginBean) {
            historyList.addAll(loginBean.getHistoryList());
        }
    }


    /**
     * Wires the refresh layout and the three RecyclerViews, then starts the load chain through
     * initShopDetail.
     */
    @Override
    protected void initView() {
        setBarMargin(includeHead);
        includeTitle.setText(entity.ctext);
        // Only users whose userPurview is "3" see the title-bar history entry, which opens
        // AMHistoryActivity for this shop.
        if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3")) {
            includeRightText.setVisibility(View.VISIBLE);
            includeRightText.setText("历史记录");
        } else {
            includeRightText.setVisibility(View.GONE);
        }

        // Pull-to-refresh always reloads the first page; load-more stays off until a page comes
        // back full.
        smartRefreshLy.setEnableRefresh(true);
        smartRefreshLy.setEnableLoadMore(false);
        smartRefreshLy.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
        smartRefreshLy.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        leftRecycle.setLayoutManager(new LinearLayoutManager(OneActivity.this, RecyclerView.HORIZONTAL, false));
        typeAdapter = new AMFoodTypeAdapter(OneActivity.this, typeList);
        // Category tap checks only the tapped tab, switches typeId and typeName, and reloads page
        // 1. chooseList is kept, so earlier picks survive category changes.
        typeAdapter.setOnItemClickListen((v, pos) -> {
            for (int i = 0; i < typeList.size(); i++) {
                if (pos == i) {
                    typeList.get(i).isCheck = true;
                } else {
                    typeList.get(i).isCheck = false;
                }
            }
            typeId = typeList.get(pos).id;
            typeName = typeList.get(pos).name;
            typeAdapter.notifyDataSetChanged();
            initData();
        });
        leftRecycle.setAdapter(typeAdapter);

        recyclerview.setLayoutManager(new GridLayoutManager(OneActivity.this, 3, GridLayoutManager.VERTICAL, false));
        foodListAdapter = new AMFoodListAdapter(OneActivity.this, foodList);
        // Grid tap toggles a product in or out of the selection. Before the toggle it resets the
        // product's unit to the first unit option, when units are loaded.
        foodListAdapter.setOnItemClickListen((v, pos) -> {
            if (unitTypeEntityList.size() > 0) {
                foodList.get(pos).foodUnit = unitTypeEntityList.get(0).id;
                foodList.get(pos).foodUnitName = unitTypeEntityList.get(0).name;
            }
            foodList.get(pos).isCheck = !foodList.get(pos).isCheck;
            foodListAdapter.notifyDataSetChanged();

            boolean have = false;
            int index = 0;

            // Looks for a selected entry with the same id and foodClass; if several match, the
            // index of the last one is kept.
            for (int i = 0; i < chooseList.size(); i++) {
                if (foodList.get(pos).id.equals(chooseList.get(i).id)) {
                    if (foodList.get(pos).foodClass.equals(chooseList.get(i).foodClass)) {
                        have = true;
                        index = i;
                    }
                }
            }

            // Example: tapping an unchecked product that is not in chooseList checks it and
            // appends it; tapping it again unchecks it, finds it and removes it. A match that is
            // still checked after the toggle leaves chooseList unchanged.
            if (have) {
                if (!foodList.get(pos).isCheck) {
                    chooseList.remove(index);
                }
            } else {
                chooseList.add(foodList.get(pos));
            }
            fromAdapter.notifyDataSetChanged();
            // The count label is the selection size followed by 种, for example 3种.
            chooseNumber.setText(chooseList.size() + "种");
        });
        recyclerview.setAdapter(foodListAdapter);

        fromRecycle.setHasFixedSize(true);
        fromRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The form adapter is built on chooseList itself, so changes to the list appear after
        // notifyDataSetChanged.
        fromAdapter = new AMFromAdapter(OneActivity.this, chooseList);
        // tag：1 价格，2 数量，3 保质期
        fromAdapter.setSaveEditListener((position, tag, string) -> {
            // Text typed in a row is written straight into that row's entry, so submit validation
            // reads the latest values without a separate save step.
            switch (tag) {
                case "1":
                    chooseList.get(position).foodPrice = string;
                    break;
                case "2":
                    chooseList.get(position).quantity = string;
                    break;
                case "3":
                    chooseList.get(position).periodDays = string;
                    break;
            }
        });
        fromAdapter.setOnClickListen(new AMFromAdapter.onClickListen() {
            @Override
            public void danWei(View v, int pos) {
                chooseUnitType(pos);
            }

            @Override
            public void chanDi(View v, int pos) {
                chooseChanDi(pos);
            }

            @Override
            public void addChanDi(View v, int pos) {
                AddChanDi();
            }

            // Unchecks every grid product that matches the deleted row by id and foodClass, so the
            // grid and the form stay in step.
            @Override
            public void delete(View v, int pos) {
                for (int i = 0; i < foodList.size(); i++) {
                    if (foodList.get(i).id.equals(chooseList.get(pos).id)) {
                        if (foodList.get(i).foodClass.equals(chooseList.get(pos).foodClass)) {
                            foodList.get(i).isCheck = false;
                        }
                    }
                }
                foodListAdapter.notifyDataSetChanged();

                // The row is removed only after the grid loop, because that loop reads
                // chooseList.get(pos).
                chooseList.remove(pos);
                fromAdapter.notifyDataSetChanged();
                chooseNumber.setText(chooseList.size() + "种");
            }

            @Override
            public void gongYingShang(View v, int pos) {
                chooseGYS(pos);
            }

            @Override
            public void addGongYingShang(View v, int pos) {
                AddGongYingShang(pos);
            }
        });
        fromRecycle.setAdapter(fromAdapter);

        // Starts the chain of shop detail, then dictionaries, then products. The loading dialog
        // opened there stays up until the step that ends the chain closes it.
        initShopDetail();
    }

    /**
     * Fetches shop details by keyId and copies them into entity. On success the loading dialog
     * stays open because initViewModel continues the chain; null data or ERROR closes it here.
     */
    private void initShopDetail() {
        showDialog();
        workViewModel.amShopDetail(entity.keyId).observe(this, new Observer<Resource<ShopDetailEntity>>() {
            @Override
            public void onChanged(Resource<ShopDetailEntity> shopDetailEntityResource) {
                if (shopDetailEntityResource.status == Status.SUCCESS) {
                    if (null != shopDetailEntityResource.data) {
                        entity.keyId = shopDetailEntityResource.data.keyId;
                        entity.ctext = shopDetailEntityResource.data.ctext;
                        entity.businesState = shopDetailEntityResource.data.businesState;
                        entity.htel = shopDetailEntityResource.data.htel;
                        entity.chargePerson = shopDetailEntityResource.data.chargePerson;
                        entity.stallNo = shopDetailEntityResource.data.stallNo;
                        entity.businesState = shopDetailEntityResource.data.businesState;
                        initViewModel();
                    }else {
                        dialogDismiss();
                    }
                }
                if (shopDetailEntityResource.status == Status.ERROR) {
                    dialogDismiss();
                }
            }
        });
    }

    /**
     * Starts three separate lookups. Only the product-type lookup continues the load chain; units
     * and origins just fill their lists, which the pickers and grid taps read later.
     */
    @Override
    protected void initViewModel() {
        workViewModel.dictionarySearch("产品类型").observe(this, new Observer<Resource<List<WorkTypeEntity>>>() {
            @Override
            public void onChanged(Resource<List<WorkTypeEntity>> resource) {
                if (resource.status == Status.SUCCESS) {
                    // The first category is preselected so the product query has a typeId; an
                    // empty category list closes the loading dialog and no products are fetched.
                    if (null != resource.data && resource.data.size() > 0) {
                        typeList.clear();
                        typeList.addAll(resource.data);
                        typeList.get(0).isCheck = true;
                        typeId = typeList.get(0).id;
                        typeName = typeList.get(0).name;
                        typeAdapter.notifyDataSetChanged();
                        initData();
                    } else {
                        dialogDismiss();
                    }
                }
                if (resource.status == Status.ERROR) {
                    dialogDismiss();
                }
            }
        });

        // Units are only stored here; until they arrive, grid taps keep the product's unit and the
        // unit picker shows a toast.
        workViewModel.dictionarySearch("单位类型").observe(this, new Observer<Resource<List<WorkTypeEntity>>>() {
            @Override
            public void onChanged(Resource<List<WorkTypeEntity>> amTypeListEntityResource) {
                if (amTypeListEntityResource.status == Status.SUCCESS) {
                    if (null != amTypeListEntityResource.data) {
                        unitTypeEntityList.clear();
                        unitTypeEntityList.addAll(amTypeListEntityResource.data);
                    }
                }
            }
        });

        // Origins are only stored here; an empty list makes chooseChanDi show a toast instead of
        // the picker.
        workViewModel.AMchanDiList().observe(this, new Observer<Resource<List<AMChanDiEntity>>>() {
            @Override
            public void onChanged(Resource<List<AMChanDiEntity>> amChanDiEntityResource) {
                if (amChanDiEntityResource.status == Status.SUCCESS) {
                    if (null != amChanDiEntityResource.data) {
                        chanDiList.clear();
                        chanDiList.addAll(amChanDiEntityResource.data);
                    }
                }
            }
        });

    }

    /**
     * Loads page 1 for the current search text and category into foodList, then marks products
     * already in chooseList as checked, so picks made under other categories or searches still
     * show.
     */
    private void initData() {
        showDialog();
        pageIndex = 1;
        workViewModel.AMfoodList(searchString, typeId, pageIndex, pageSize).observe(this, new Observer<Resource<ListBaseEntity<AMFoodListEntity>>>() {
            @Override
            public void onChanged(Resource<ListBaseEntity<AMFoodListEntity>> amFoodListEntityResource) {

                if (amFoodListEntityResource.status == Status.SUCCESS) {
                    dialogDismiss();
                    smartRefreshLy.finishRefresh();
                    if (null != amFoodListEntityResource.data && amFoodListEntityResource.data.records.size() > 0) {
                        foodList.clear();
                        foodList.addAll(amFoodListEntityResource.data.records);

                        foodListAdapter.setNoData(false);
                        // Fewer than pageSize records means this is the last page: 12 records turn
                        // load-more off, while 20 turn it on and move pageIndex to 2.
                        if (foodList.size() < pageSize) {
                            smartRefreshLy.setEnableLoadMore(false);
                        } else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex++;
                        }
                    } else {
                        // An empty or missing result clears the grid and shows the adapter's
                        // no-data state.
                        foodList.clear();
                        foodListAdapter.setNoData(true);
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                    // Compares every selected entry with every loaded product by id and foodClass,
                    // so the cost grows with both list sizes.
                    for (int i = 0; i < chooseList.size(); i++) {
                        for (int j = 0; j < foodList.size(); j++) {
                            if (chooseList.get(i).id.equals(foodList.get(j).id)) {
                                if (chooseList.get(i).foodClass.equals(foodList.get(j).foodClass)) {
                                    foodList.get(j).isCheck = true;
                                }
                            }
                        }
                    }
                    foodListAdapter.notifyDataSetChanged();
                    // Restoring history is offered only after products are in the grid, so
                    // restored picks can be shown as checked.
                    initHistory();
                }
                // On ERROR the grid is cleared and shows the no-data state, and the refresh
                // spinner is stopped.
                if (amFoodListEntityResource.status == Status.ERROR) {
                    dialogDismiss();
                    foodList.clear();
                    foodListAdapter.setNoData(true);
                    smartRefreshLy.setEnableLoadMore(false);
                    smartRefreshLy.finishRefresh();
                }
            }
        });
    }

    /**
     * Makes initHistory act only on the first successful product load; later refreshes, searches
     * and category changes skip it.
     */
    private boolean isFirst = true;

    /**
     * Offers each saved selection whose keyId equals this shop's keyId, showing one dialog for
     * each match.
     */
    private void initHistory() {
        if (isFirst) {
            isFirst = false;
            for (AddHistory.HistoryList data : historyList) {
                if (data.getKeyId().equals(entity.keyId)) {
                    ToastDate date = new ToastDate();
                    date.setCancelQuestion("有历史录入记录，是否采用上次录入数据？");
                    date.setCancelText("确认");
                    date.setPointText("取消");
                    date.setFragmentManager(getSupportFragmentManager());
                    ToastDialogFragment fragment = ToastDialogFragment.setToastMessage(date);
                    fragment.show(getSupportFragmentManager(), "");
                    fragment.setOnClickListener(new ToastDialogFragment.OnClickListener() {
                        @Override
                        public void onClickCancle() {
                            // In this callback dimiss() is called and chooseList is left as it is.
                            dimiss();
                        }

                        @Override
                        public void onClickEnsuer() {
                            // Restoring replaces the current selection with the saved rows, opens
                            // the form panel and checks the matching grid products by id and
                            // foodClass.
                            chooseList.clear();
                            chooseList.addAll(data.getLoginList());
                            chooseNumber.setText(chooseList.size() + "种");
                            dialogLy.setVisibility(View.VISIBLE);
                            fromAdapter.notifyDataSetChanged();
                            for (int i = 0; i < chooseList.size(); i++) {
                                for (int j = 0; j < foodList.size(); j++) {
                                    if (chooseList.get(i).id.equals(foodList.get(j).id)) {
                                        if (chooseList.get(i).foodClass.equals(foodList.get(j).foodClass)) {
                                            foodList.get(j).isCheck = true;
                                        }
                                    }
                                }
                            }

                            foodListAdapter.notifyDataSetChanged();

                        }
                    });
                }
            }
        }
    }

    /**
     * Requests pageIndex with the same search text and category and appends the records to
     * foodList. pageIndex advances only when a full page arrives, so a short or empty page ends
     * paging.
     */
    private void loadMore() {
        showDialog();
        workViewModel.AMfoodList(searchString, typeId, pageIndex, pageSize).observe(OneActivity.this, new Observer<Resource<ListBaseEntity<AMFoodListEntity>>>() {
            @Override
            public void onChanged(Resource<ListBaseEntity<AMFoodListEntity>> amFoodListEntityResource) {
                if (amFoodListEntityResource.status == Status.SUCCESS) {
                    dialogDismiss();
                    smartRefreshLy.finishLoadMore();
                    if (null != amFoodListEntityResource.data && amFoodListEntityResource.data.records.size() > 0) {
                        foodList.addAll(amFoodListEntityResource.data.records);
                        // The size check uses only the new records, since foodList already holds
                        // earlier pages: after 20 and 20, a third page of 5 turns load-more off
                        // and leaves 45 products.
                        if (amFoodListEntityResource.data.records.size() < pageSize) {
                            smartRefreshLy.setEnableLoadMore(false);
                        } else {
                            smartRefreshLy.setEnableLoadMore(true);
                            pageIndex++;
                        }
                    } else {
                        smartRefreshLy.setEnableLoadMore(false);
                    }
                    for (int i = 0; i < chooseList.size(); i++) {
                        for (int j = 0; j < foodList.size(); j++) {
                            if (chooseList.get(i).id.equals(foodList.get(j).id)) {
                                if (chooseList.get(i).foodClass.equals(foodList.get(j).foodClass)) {
                                    foodList.get(j).isCheck = true;
                                }
                            }
                        }
                    }
                    foodListAdapter.notifyDataSetChanged();
                }
                // On ERROR only the spinners stop; foodList and pageIndex stay as they were, so
                // the next load-more asks for the same page again.
                if (amFoodListEntityResource.status == Status.ERROR) {
                    dialogDismiss();
                    smartRefreshLy.finishLoadMore();
                }
            }
        });
    }

    @OnClick({R.id.back_btn, R.id.add_button, R.id.search_button, R.id.submit_btn, R.id.include_right_text, R.id.close_dialog_btn, R.id.close_dialog, R.id.next_btn, R.id.histoty_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.add_button:
                // The new product is added under the current category, and typeName is passed to
                // the dialog.
                AddFoodDialog dialog = AddFoodDialog.createAddFoodDialog(typeName);
                dialog.setOnClickListen(string -> {
                    dialog.dismiss();
                    addFoodType(string);
                });
                dialog.show(getSupportFragmentManager(), "ADD_FOOD");
                break;
            case R.id.search_button:
                // The trimmed text is kept in searchString so load-more pages use the same filter;
                // an empty box clears the filter.
                searchString = searchEt.getText().toString().trim();
                initData();
                break;
            case R.id.submit_btn:
                // Validation stops at the first problem, checking all rows for one field before
                // moving to the next: price, quantity, unit, origin, supplier, shelf life. For
                // example, with every price filled but row 2 missing a quantity, only 数量不能为空 is
                // shown.
                if (chooseList.size() < 1) {
                    CustomToast.showToast("请先录入商品");
                    return;
                }
                for (int i = 0; i < chooseList.size(); i++) {
                    if (TextUtils.isEmpty(chooseList.get(i).foodPrice)) {
                        CustomToast.showToast("销售指导价不能为空");
                        return;
                    }
                }
                for (int i = 0; i < chooseList.size(); i++) {
                    if (TextUtils.isEmpty(chooseList.get(i).quantity)) {
                        CustomToast.showToast("数量不能为空");
                        return;
                    }
                }
                for (int i = 0; i < chooseList.size(); i++) {
                    if (TextUtils.isEmpty(chooseList.get(i).foodUnit)) {
                        CustomToast.showToast("单位不能为空");
                        return;
                    }
                }
                for (int i = 0; i < chooseList.size(); i++) {
                    if (TextUtils.isEmpty(chooseList.get(i).foodPlaceId)) {
                        CustomToast.showToast("产地不能为空");
                        return;
                    }
                }
                for (int i = 0; i < chooseList.size(); i++) {
                    if (TextUtils.isEmpty(chooseList.get(i).supplierId)) {
                        CustomToast.showToast("供应商信息不能为空");
                        return;
                    }
                }
                for (int i = 0; i < chooseList.size(); i++) {
                    if (TextUtils.isEmpty(chooseList.get(i).periodDays)) {
                        CustomToast.showToast("保质期不能为空");
                        return;
                    }
                }
                // The form panel closes only after every row passes.
                dialogLy.setVisibility(View.GONE);

                // The selection is saved for this shop under ADD_HISTORY before leaving, so the
                // next visit can offer it through initHistory.
                AddHistory.HistoryList list = new AddHistory.HistoryList();
                list.setLoginList(chooseList);
                list.setKeyId(entity.keyId);
                // With existing history, entries for this shop are removed before the new one is
                // appended; without it, a new AddHistory holding just this entry is created.
                if (null != loginBean) {
                    for (int i = 0; i < historyList.size(); i++) {
                        if (list.getKeyId().equals(historyList.get(i).getKeyId())) {
                            historyList.remove(i);
                        }
                    }
                    historyList.add(list);
                    loginBean.setHistoryList(historyList);
                    String Json = gson.toJson(loginBean);
                    SharedpreferencesHelper.getInstance().write("ADD_HISTORY", Json);
                } else {
                    historyList.add(list);
                    loginBean = new AddHistory();
                    loginBean.setHistoryList(historyList);
                    String Json = gson.toJson(loginBean);
                    SharedpreferencesHelper.getInstance().write("ADD_HISTORY", Json);
                }

                // chooseList is passed as a Serializable extra together with the shop and comeIn.
                // It also stays in this activity until an AddSuccessEventBus event clears it.
                startActivity(new Intent(OneActivity.this, SecondActivity.class).putExtra("DATA", (Serializable) chooseList).putExtra("ENTITY", entity).putExtra("COME_IN", comeIn));
                break;
            case R.id.include_right_text:
                startActivity(new Intent(OneActivity.this, AMHistoryActivity.class).putExtra("depId", entity.keyId));
                break;
            case R.id.close_dialog_btn:
                dialogLy.setVisibility(View.GONE);
                break;
            // Opens the form panel only when at least one product is selected.
            case R.id.next_btn:
                if (chooseList.size() < 1) {
                    CustomToast.showToast("请先录入商品");
                    return;
                }
                dialogLy.setVisibility(View.VISIBLE);
                break;
            // Unlike the title-bar entry, this opens AMHistoryActivity without a depId extra.
            case R.id.histoty_btn:
                startActivity(new Intent(OneActivity.this, AMHistoryActivity.class));
                break;
        }
    }

    /**
     * Creates a product with the given name under the current typeId, then reloads page 1 on
     * success so it appears in the grid.
     */
    private void addFoodType(String name) {
        showDialog();
        workViewModel.AMaddFoodName(name, typeId).observe(this, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> objectResource) {
                if (objectResource.status == Status.SUCCESS) {
                    dialogDismiss();
                    initData();
                }
                if (objectResource.status == Status.ERROR) {
                    dialogDismiss();
                }
            }
        });
    }

    // 第一次选择时应用到所有已选商品
    private boolean isFirstChooseGYS = true;
    /**
     * Origins follow the same rule: the first origin picked fills every selected row, and later
     * picks set only the tapped row. Both flags are only ever set to false, so clearing the
     * selection does not bring back the fill-all behaviour.
     */
    private boolean isFirstChooseChanDi = true;

    /**
     * Opens a one-column picker over the unit options and sets the unit of the tapped row only;
     * with no units loaded it shows a toast instead.
     */
    private void chooseUnitType(int position) {
        if (unitTypeEntityList.size() < 1) {
            CustomToast.showToast("单位名称获取失败");
            return;
        }
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is an index into unitTypeEntityList, because that list is the picker's
                // data source.
                chooseList.get(position).foodUnit = unitTypeEntityList.get(options1).id;
                chooseList.get(position).foodUnitName = unitTypeEntityList.get(options1).name;
                fromAdapter.notifyDataSetChanged();
                //返回的分别是三个级别的选中位置
            }
        })
                .setSubmitColor(ContextCompat.getColor(OneActivity.this, R.color.D92D5))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(OneActivity.this, R.color.AEAEAE))//取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(OneActivity.this, R.color.hint_3))//设置title字体颜色
                .setSubmitText("确认")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("单位名称")//标题
                .isCenterLabel(true)//设置lable是否居中
                .build();
        pickerView.setPicker(unitTypeEntityList);//添加数据源 一级数据
        closeKeybord();
        pickerView.show();
    }


    /**
     * Opens the origin picker for a row; with no origins loaded it shows a toast instead.
     */
    private void chooseChanDi(int position) {
        if (chanDiList.size() < 1) {
            CustomToast.showToast("产地数据获取失败");
            return;
        }
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // With three selected rows, the first origin picked is set on all three; a later
                // pick on row 2 changes only row 2.
                if (isFirstChooseChanDi) {
                    for (int i = 0; i < chooseList.size(); i++) {
                        chooseList.get(i).foodPlaceId = chanDiList.get(options1).id;
                        chooseList.get(i).foodPlaceName = chanDiList.get(options1).placeName;
                    }
                    isFirstChooseChanDi = false;
                    fromAdapter.notifyDataSetChanged();
                } else {
                    chooseList.get(position).foodPlaceId = chanDiList.get(options1).id;
                    chooseList.get(position).foodPlaceName = chanDiList.get(options1).placeName;
                    fromAdapter.notifyDataSetChanged();
                }
                //返回的分别是三个级别的选中位置
            }
        })
                .setSubmitColor(ContextCompat.getColor(OneActivity.this, R.color.D92D5))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(OneActivity.this, R.color.AEAEAE))//取消按钮文字颜色
                .setTitleColor(ContextCompat.getColor(OneActivity.this, R.color.hint_3))//设置title字体颜色
                .setSubmitText("确认")//确认按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择产地")//标题
                .isCenterLabel(true)//设置lable是否居中
                .build();
        pickerView.setPicker(chanDiList);//添加数据源 一级数据
        closeKeybord();
        pickerView.show();
    }


    /**
     * Creates an origin from the dialog's cno and cname and, on success, reloads chanDiList so the
     * new origin appears in the next picker.
     */
    private void AddChanDi() {
        AddChanDiDialog dialog = new AddChanDiDialog();
        dialog.setOnClickListen((cno, cname) -> {
            dialog.dismiss();
            showDialog();
            workViewModel.AMaddChanDi(cno, cname).observe(OneActivity.this, new Observer<Resource<Object>>() {
                @Override
                public void onChanged(Resource<Object> objectResource) {
                    if (objectResource.status == Status.SUCCESS) {
                        CustomToast.showToast("新增成功");
                        dialogDismiss();
                        initChanDi();
                    }
                    if (objectResource.status == Status.ERROR) {
                        dialogDismiss();
                    }
                }
            });
        });
        dialog.show(getSupportFragmentManager(), "ADD_CHAN_DI");
    }


    /**
     * Opens the new-supplier dialog with the shop keyId and the row position; the
     * AddGYSSuccessEventBus handler below uses event.position to choose which row gets the new
     * supplier.
     */
    private void AddGongYingShang(int position) {
        AddGongYingShangDialog dialog = AddGongYingShangDialog.createAddGongYingShangDialog(entity.keyId, position);
        dialog.show(getSupportFragmentManager(), "ADD_CHAN_DI");
    }

    /**
     * Reloads only the origin list; the selected rows keep the origins they already have.
     */
    private void initChanDi() {
        workViewModel.AMchanDiList().observe(this, new Observer<Resource<List<AMChanDiEntity>>>() {
            @Override
            public void onChanged(Resource<List<AMChanDiEntity>> amChanDiEntityResource) {
                if (amChanDiEntityResource.status == Status.SUCCESS) {
                    if (null != amChanDiEntityResource.data) {
                        chanDiList.clear();
                        chanDiList.addAll(amChanDiEntityResource.data);
                    }
                }
            }
        });
    }


    /**
     * The lambda parameter entity hides the shop field and is the supplier picked in the dialog.
     * Its id becomes supplierId, the value submit validation checks.
     */
    private void chooseGYS(int position) {
        GongYingShangDialog dialog = GongYingShangDialog.createGongYingShangDialog(entity.keyId);
        dialog.setOnClickListen(entity -> {
            // The first supplier picked fills every selected row, and later picks set only the row
            // at position.
            if (isFirstChooseGYS) {
                for (int i = 0; i < chooseList.size(); i++) {
                    chooseList.get(i).supplierId = entity.id;
                    chooseList.get(i).gongYingShangName = entity.companyName;
                    chooseList.get(i).gongYingShangPhone = entity.contactNumber;
                    chooseList.get(i).gongYingShangLianXiRen = entity.contact;
                    chooseList.get(i).gongYingShangAdr = entity.contactAddress;
                }
                isFirstChooseGYS = false;
                dialog.dismiss();
                fromAdapter.notifyDataSetChanged();
            } else {
                dialog.dismiss();
                chooseList.get(position).supplierId = entity.id;
                chooseList.get(position).gongYingShangName = entity.companyName;
                chooseList.get(position).gongYingShangPhone = entity.contactNumber;
                chooseList.get(position).gongYingShangLianXiRen = entity.contact;
                chooseList.get(position).gongYingShangAdr = entity.contactAddress;
                fromAdapter.notifyDataSetChanged();
            }
        });
        dialog.show(getSupportFragmentManager(), "GYS");
    }

    /**
     * Applies a newly added supplier with the same first-choice rule as chooseGYS, using
     * event.position for the single-row case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddGYSSuccessEventBus event) {
        if (isFirstChooseGYS) {
            for (int i = 0; i < chooseList.size(); i++) {
                chooseList.get(i).supplierId = event.entity.id;
                chooseList.get(i).gongYingShangName = event.entity.companyName;
                chooseList.get(i).gongYingShangPhone = event.entity.contactNumber;
                chooseList.get(i).gongYingShangLianXiRen = event.entity.contact;
                chooseList.get(i).gongYingShangAdr = event.entity.contactAddress;
            }
            isFirstChooseGYS = false;
            fromAdapter.notifyDataSetChanged();
        } else {
            chooseList.get(event.position).supplierId = event.entity.id;
            chooseList.get(event.position).gongYingShangName = event.entity.companyName;
            chooseList.get(event.position).gongYingShangPhone = event.entity.contactNumber;
            chooseList.get(event.position).gongYingShangLianXiRen = event.entity.contact;
            chooseList.get(event.position).gongYingShangAdr = event.entity.contactAddress;
            fromAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Clears the selection and every grid check mark so the screen starts a fresh entry; the saved
     * history is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddSuccessEventBus event) {
        chooseList.clear();
        chooseNumber.setText(chooseList.size() + "种");

        for (int i = 0; i < foodList.size(); i++) {
            foodList.get(i).isCheck = false;
        }

        foodListAdapter.notifyDataSetChanged();
    }

    /**
     * Forwards a picked or photographed image Uri as a GongYingShangPicEventBus event; from the
     * picker only the first result is used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Tools.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            Uri u1 = Matisse.obtainResult(data).get(0);
            EventBus.getDefault().post(new GongYingShangPicEventBus(u1));
        }
        // 9：拍照返回
        if (resultCode == RESULT_OK && requestCode == 9) {
            // The camera path reads the Uri from ImgUtil.imageUri rather than from data.
            Uri uri = ImgUtil.imageUri;
            EventBus.getDefault().post(new GongYingShangPicEventBus(uri));
        }
    }
}
