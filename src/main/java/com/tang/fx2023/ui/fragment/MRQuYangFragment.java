/*
 * Shows one tab of a paged sampling list, where the tab title chosen at creation selects the list
 * type sent to WorkViewModel.mRQuYangList. The first load waits until the fragment is first
 * visible. Pull-to-refresh and the event-bus messages reload from page 1, and load-more appends
 * the next page. The adapter, both loaders and the item click handler all share one list instance,
 * and pageIndex always holds the next page to request.
 */
package com.tang.fx2023.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tang.fx2023.R;
import com.tang.fx2023.adpter.AM.KjGoodAdapter;
import com.tang.fx2023.event_bus.MRQYEventBus;
import com.tang.fx2023.event_bus.QuYangSuccessEventBus;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.user.ListBaseEntity;
import com.tang.fx2023.model.work.am.AMHistoryListEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.ui.BaseFragment;
import com.tang.fx2023.ui.activity.kuaijian.MRQYGoodActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MRQuYangFragment extends BaseFragment {
  @BindView(R.id.recycle_view)
  RecyclerView recycleView;
  @BindView(R.id.smart_refresh_ly)
  SmartRefreshLayout smartRefreshLy;
  private WorkViewModel workViewModel;
  private KjGoodAdapter adapter;
  private List<AMHistoryListEntity> list;
  /**
   * Next page to fetch: refresh resets it to 1 and it advances only after a full page arrives.
   */
  private int pageIndex = 1;
  private final int pageSize = 10;
  /**
   * Stays false until first visibility, so events received earlier are dropped, including a new
   * search string from MRQYEventBus.
   */
  private boolean isShow = false;
  private String type;
  /**
   * Left at "1" if the title matches no case below.
   */
  private String netType = "1";
  private String searchString = "";
  private final static String TYPE = "TYPE";
  private final static String SEARCH_STRING = "SEARCH_STRING";

  @Override
  public void init() {
    // The same list instance is given to the adapter, so the loaders clear and refill it in place
    // rather than replace it.
    list = new ArrayList<>();
  }

  @Override
  protected void onFragmentFirstVisible() {
    isShow = true;
    initViewModel();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    if (bundle != null){
      type = bundle.getString(TYPE);
      searchString = bundle.getString(SEARCH_STRING);
      // map the tab title to the list type sent to the server
      switch (type){
        case "30天以上未检":
          netType = "3";
          break;
        case "市场商家":
          netType = "2";
          break;
        case "昨日抽检":
          netType = "1";
          break;
      }
    }

    View view = inflater.inflate(R.layout.fragment_bao_biao_parent,container,false);
    ButterKnife.bind(this,view);
    workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
    // Paired with the unregister in onDestroy.
    EventBus.getDefault().register(this);
    initView();
    return view;
  }

  private void initView() {
    recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new KjGoodAdapter(getContext(), list,"3");
    // Opens the detail screen with the keyId of the tapped entry as the "id" extra.
    adapter.setOnItemClickListen((view, position) -> startActivity(new Intent(getContext(), MRQYGoodActivity.class).putExtra("id",list.get(position).keyId)));
    recycleView.setAdapter(adapter);
    smartRefreshLy.setEnableRefresh(true);
    // Load-more stays off until a refresh returns a full page.
    smartRefreshLy.setEnableLoadMore(false);
    smartRefreshLy.setOnRefreshListener(refreshLayout -> initViewModel());
    smartRefreshLy.setOnLoadMoreListener(refreshLayout -> loadMore());

  }

  private void initViewModel() {
    fragmentShowDialog();
    // A refresh always restarts from the first page, whatever pages were appended before.
    pageIndex = 1;
     workViewModel.mRQuYangList(AppInfo.getInstance().getUserInfoEntity().deptId,searchString,netType,pageIndex,pageSize).observe(this, mListResource -> {
      if (mListResource.status == Status.SUCCESS){
        fragmentDialogDismiss();
        smartRefreshLy.finishRefresh();
        if (mListResource.data != null && ((ListBaseEntity) mListResource.data).records.size()>0){
          list.clear();
          list.addAll(((ListBaseEntity) mListResource.data).records);
          adapter.setNoData(false);
          // With pageSize 10, a 10-record result enables load-more and moves pageIndex to 2, while
          // 7 records mark the last page.
          if (list.size()<pageSize){
            smartRefreshLy.setEnableLoadMore(false);
          }else {
            smartRefreshLy.setEnableLoadMore(true);
            pageIndex++;
          }
        }else {
          // An empty or null result clears the list and switches the adapter to its no-data state.
          list.clear();
          adapter.setNoData(true);
          smartRefreshLy.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
      }
      // On error the list stays unchanged; the indicators stop and load-more is turned off because
      // pageIndex, already back at 1, no longer follows it.
      if (mListResource.status == Status.ERROR){
        fragmentDialogDismiss();
        smartRefreshLy.finishRefresh();
        smartRefreshLy.setEnableLoadMore(false);
      }
    });

  }
  private void loadMore() {
    fragmentShowDialog();
     // Requests pageIndex as it stands, which the last full page already advanced.
     workViewModel.mRQuYangList(AppInfo.getInstance().getUserInfoEntity().deptId,searchString,netType,pageIndex,pageSize).observe(this, listResource -> {
      if (listResource.status == Status.SUCCESS){
        fragmentDialogDismiss();
        smartRefreshLy.finishLoadMore();
        if (listResource.data != null && ((ListBaseEntity) listResource.data).records.size() > 0){
          list.addAll(((ListBaseEntity) listResource.data).records);
          // Compares this page's record count, not list.size(), because the list also holds
          // earlier pages; for example, 4 records on page 2 end paging.
          if (((ListBaseEntity) listResource.data).records.size()<pageSize){
            smartRefreshLy.setEnableLoadMore(false);
          }else {
            smartRefreshLy.setEnableLoadMore(true);
            pageIndex++;
          }
        }else {
          smartRefreshLy.setEnableLoadMore(false);
        }
        adapter.notifyDataSetChanged();
      }
      // On error pageIndex is unchanged, so the next load-more asks for the same page again.
      if (listResource.status == Status.ERROR){
        fragmentDialogDismiss();
        smartRefreshLy.finishLoadMore();
      }
    });

  }

  /**
   * The arguments set here are read back in onCreateView to pick the list type and the initial
   * search text.
   */
  public static MRQuYangFragment createMRQuYangFragment(String type,String searchString){
    MRQuYangFragment mrQuYangFragment = new MRQuYangFragment();
    Bundle bundle = new Bundle();
    bundle.putString(TYPE,type);
    bundle.putString(SEARCH_STRING,searchString);
    mrQuYangFragment.setArguments(bundle);
    return mrQuYangFragment;
  }

  @Override
  public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  /**
   * Reloads from page 1 with the current search text, but only once the fragment has been shown.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(QuYangSuccessEventBus event){
    if (isShow){
      initViewModel();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MRQYEventBus event){
    if (isShow){
      searchString = event.searchString;
      initViewModel();
    }
  }
}
