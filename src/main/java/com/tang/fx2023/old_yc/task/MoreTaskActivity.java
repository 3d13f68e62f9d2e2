/*
 * Shows the current user's integral tasks in a vertical list and lets each row either open the
 * screen where that task is done or claim its reward. On each resume, and after a successful
 * claim, the activity asks MoreTaskPresenter for the task list. The presenter answers through
 * setIntegralTaskList, which filters the list before handing it to the DayTaskAdapter. A row's go
 * button acts only when the task is empowered, and what it does is chosen by the task's state and
 * ID.
 */
package com.tang.fx2023.old_yc.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpActivity;
import com.tang.fx2023.old_yc.dialog.DayTaskAdapter;
import com.tang.fx2023.old_yc.dialog.DayTaskBean;
import com.tang.fx2023.old_yc.view.lingliaochuku.StoreOutListActivity;
import com.tang.fx2023.ui.activity.user.AlertUserInfoActivity;
import com.tang.fx2023.ui.activity.work.fangyi.canju.CanJuXiaoDuActivity;
import com.tang.fx2023.ui.activity.work.fangyi.chenjian.ChenJianActivity;
import com.tang.fx2023.ui.activity.work.fangyi.huanjing.HuanJingXiaoDuActivity;
import com.tang.fx2023.ui.activity.work.peixunkaoshi.TrainingTabActivity;
import com.tang.fx2023.ui.activity.work.shengchan.caigouruku.CaiGouRuKuActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.jinhuochayan.JinHuoChaYanActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.peican.PeiCanActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.shachong.ShaChongActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.shipinliuyang.ShiPinLiuYangActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.tianjianji.ShiPinTianJiaJiActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.touju.TouJuJiLuActivity;
import com.tang.fx2023.ui.activity.work.shiantaizhang.xiaoxi.DingQiXiaoXiActivity;
import com.tang.fx2023.ui.activity.work.zijianzicha.ZiJianZiChaActivity;

import java.util.ArrayList;
import java.util.List;

public class MoreTaskActivity extends BaseMvpActivity<MoreTaskPresenter> implements IMoreTaskView {


  /**
   * Filled by ButterKnife.bind through MoreTaskActivity_ViewBinding, so it is null until onCreate
   * has bound the views.
   */
  @BindView(R.id.rv_day_task)
  RecyclerView rvDayTask;
  private DayTaskAdapter dayTaskAdapter;
  /**
   * Holds the list most recently received from the presenter, including the tasks that are never
   * displayed.
   */
  private List<DayTaskBean> dayTaskBeanList;
  /**
   * Holds the filtered subset that the adapter actually shows; it is rebuilt from scratch on every
   * refresh.
   */
  private List<DayTaskBean> dayilyTaskBeanList;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds rvDayTask and the close button's click handler; initData needs rvDayTask to be bound
    // before it runs.
    ButterKnife.bind(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_more_task;
  }

  @Override
  protected void init() {

  }

  @Override
  public void initData() {
    super.initData();
    dayTaskBeanList = new ArrayList<>();
    dayilyTaskBeanList = new ArrayList<>();
    // The adapter starts with the empty dayTaskBeanList, and setIntegralTaskList later replaces
    // its contents with the filtered list.
    dayTaskAdapter = new DayTaskAdapter(dayTaskBeanList);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    rvDayTask.setLayoutManager(linearLayoutManager);
    rvDayTask.setAdapter(dayTaskAdapter);
    dayTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A task whose isEmpower is anything other than "1" only produces a no-permission toast,
        // whichever child view was tapped.
        if (dayTaskAdapter.getData().get(position).getIsEmpower().equals("1")) {
          // Only the go button reacts; other child clicks on an empowered row do nothing.
          if (view.getId() == R.id.tv_go) {
            String id = dayTaskAdapter.getData().get(position).getID();
            String taskState = dayTaskAdapter.getData().get(position).getTaskState();

            // The state text decides the action: "去完成" opens the screen for that task ID, "领取"
            // claims the reward, and any other state is ignored.
            if (taskState.equals("去完成")) {
              switch (id) {
                case "5":
                  startActivity(new Intent(MoreTaskActivity.this, ChenJianActivity.class));
                  break;
                case "6":
                  startActivity(new Intent(MoreTaskActivity.this, CanJuXiaoDuActivity.class));
                  break;
                case "7":
                  // The COME_IN extra tells the shared disinfection screen which mode to open in,
                  // here HUAN_JING_XIAO_DU.
                  startActivity(new Intent(MoreTaskActivity.this, HuanJingXiaoDuActivity.class)
                      .putExtra("COME_IN", "HUAN_JING_XIAO_DU"));
                  break;
                case "9":
                  Intent intent3 = new Intent();
                  intent3.setClass(MoreTaskActivity.this, CaiGouRuKuActivity.class);
                  startActivity(intent3);
                  break;
                case "10":
                  doActivity(StoreOutListActivity.class);
                  break;
                case "11":
                  Intent intent = new Intent();
                  intent.setClass(MoreTaskActivity.this, ShiPinLiuYangActivity.class);
                  startActivity(intent);
                  break;
                case "12":
                  startActivity(new Intent(MoreTaskActivity.this, PeiCanActivity.class));
                  break;
                case "13":
                  Intent intent5 = new Intent();
                  // Training opens only when the user has a non-empty Cards value and a
                  // TrainingObject other than "-1". Otherwise the user is sent to
                  // AlertUserInfoActivity with type "0" to fill in profile details first.
                  if (!TextUtils.isEmpty(AppInfo.getInstance().getUserInfoEntity().Cards) &&
                      !AppInfo.getInstance().getUserInfoEntity().TrainingObject.equals("-1")) {
                    intent5.setClass(MoreTaskActivity.this, TrainingTabActivity.class);
                  } else {
                    intent5.setClass(MoreTaskActivity.this, AlertUserInfoActivity.class)
                        .putExtra("type", "0");
                  }
                  startActivity(intent5);

                  break;
                case "14":
                  Intent intent6 = new Intent();
                  intent6.setClass(MoreTaskActivity.this, ZiJianZiChaActivity.class);
                  startActivity(intent6);
                  break;
                case "15":
                  startActivity(new Intent(MoreTaskActivity.this, TouJuJiLuActivity.class));
                  break;
                case "16":
                  startActivity(new Intent(MoreTaskActivity.this, ShaChongActivity.class));
                  break;
                case "17":
                  startActivity(new Intent(MoreTaskActivity.this, JinHuoChaYanActivity.class));
                  break;
                case "18":
                  startActivity(new Intent(MoreTaskActivity.this, DingQiXiaoXiActivity.class));
                  break;
                case "19":
                  Intent intent11 = new Intent();
                  intent11.setClass(MoreTaskActivity.this, ShiPinTianJiaJiActivity.class);
                  startActivity(intent11);
                  break;
                // IDs without a case, such as "8", open nothing.
                default:
                  break;
              }
            } else if (taskState.equals("领取")) {
              // A successful claim comes back through handReceiveIntegralSuccess, which reloads
              // the list so the row's state updates.
              presenter.handReceiveIntegral(id);
            }
          }
        } else {
          showtoast("您当前没有权限");
        }
      }
    });

  }

  @Override
  protected MoreTaskPresenter createPresenter() {
    return new MoreTaskPresenter(this);
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initViewModel() {

  }

  @Override
  public void setIntegralTaskList(List<DayTaskBean> list) {

    dayTaskBeanList.clear();
    dayilyTaskBeanList.clear();
    // The cleared list is then replaced by the incoming one, so dayTaskBeanList ends up as the
    // presenter's list rather than a copy of it.
    dayTaskBeanList = list;

    // Tasks 8, 20 and 21 are not shown in this list
    for (DayTaskBean bean : dayTaskBeanList) {
      if (!bean.getID().equals("8") && !bean.getID().equals("20") && !bean.getID().equals("21")) {
        dayilyTaskBeanList.add(bean);
      }
    }

    // Clearing dayilyTaskBeanList before filtering keeps repeated refreshes, from onResume and
    // after claims, from duplicating rows.
    dayTaskAdapter.replaceData(dayilyTaskBeanList);
    dayTaskAdapter.notifyDataSetChanged();
  }

  @OnClick(R.id.iv_closeImg)
  public void onViewClicked(View view) {
    if (view.getId() == R.id.iv_closeImg) {
      finish();
    }
  }

  @Override
  public void handReceiveIntegralSuccess(String msg) {
    showtoast(msg);
    // Reloading after the toast brings the claimed task's new state into the list.
    presenter.getIntegralTaskList();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Refreshing on every resume picks up tasks completed in the screens this activity launched.
    presenter.getIntegralTaskList();

  }
}
