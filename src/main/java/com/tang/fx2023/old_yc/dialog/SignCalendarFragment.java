/*
 * Shows a bottom-anchored dialog where the user signs in for the day, sees the days already signed
 * marked on a calendar, and then sees the day's task list. The SignInfoBean passed to newInstance
 * decides which of three panels (sign, sign success, task list) is visible at start, and its mask
 * string becomes the calendar marks. Taps go to SignCalendarPresenter, whose callbacks
 * (signSuccess, setPerDayTaskList, handReceiveIntegralSuccess) swap panels, refill the task list
 * and post EventBus events. The shown code never dismisses the dialog itself; closing is requested
 * by posting a MessageEvent with code 1000.
 */
package com.tang.fx2023.old_yc.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.event_bus.MessageEvent;
import com.tang.fx2023.event_bus.SignSuccessEventBus;
import com.tang.fx2023.model.user.SignInfoBean;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseMvpDialogFragment;
import com.tang.fx2023.ui.activity.work.fangyi.canju.CanJuXiaoDuActivity;
import com.tang.fx2023.ui.activity.work.fangyi.chenjian.ChenJianActivity;
import com.tang.fx2023.ui.activity.work.fangyi.huanjing.HuanJingXiaoDuActivity;
import com.tang.fx2023.ui.activity.work.shouYingjianGuan.ShouYingJianGuanActivity;
import com.tang.fx2023.ui.activity.work.wenShiDuJianGuan.WenShiDuJianGuanActivity;
import com.tang.fx2023.ui.activity.work.zhiYaoShiJianGuan.ZhiYaoShiJianGuanActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @title: 签到内容fragment
 */
public class SignCalendarFragment extends BaseMvpDialogFragment<SignCalendarPresenter> implements ISignCalendarView, View.OnClickListener {

    private SignCalendar calendar;
    private int month;
    private int year;
    private String date;
    public Activity mContext ;
    private TextView tvContinuousDay;
    /**
     * Holds the yyyy-MM-dd strings built from the mask in initView, which are handed to
     * calendar.addMarks in one call.
     */
    List<String> list=new ArrayList<>();
    private static String  SIGN_PARAM="sign_param";

    private boolean isSign;//是否已签到

    private RelativeLayout rlSign;
    private RelativeLayout rlSignSuccess;
    private ImageView ivSign;
    private TextView tvTime;
    private RelativeLayout rlTask;
    private ImageView ivCloseTask;
    private ImageView ivSignClose;
    private RecyclerView rvTask;
    private List<DayTaskBean> dayTaskBeanList;
    private DayTaskAdapter dayTaskAdapter;

    /**
     * A one-shot, one-second timer started by signSuccess: it shows the remaining seconds in
     * tvTime, then hides the sign and success panels and shows the task list.
     */
    private  CountDownTimer countDownTimer=new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so adding 1 rounds up: with 999 ms left, 999/1000 = 0
            // and the label reads 1s.
            tvTime.setText(millisUntilFinished/1000+1+"s");
        }

        @Override
        public void onFinish() {
            rlSign.setVisibility(View.GONE);
            rlSignSuccess.setVisibility(View.GONE);
            rlTask.setVisibility(View.VISIBLE);
        }
    };
    private SignInfoBean signInfoBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment

        View view=inflater.inflate(R.layout.fragment_sign_calendar, null);
        // initView must run first, because it looks up rvTask, which initData then wires to the
        // adapter.
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.mContext=context;
    }

    @Override
    protected SignCalendarPresenter createPresenter() {
        return new SignCalendarPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called here, before the dialog is created, for the no-frame style and
        // theme to apply.
        setStyle(STYLE_NO_FRAME, R.style.MyMiddleDialogStyle);
        if (getArguments() != null) {
            // initView and onClick dereference signInfoBean without a null check, so the fragment
            // must be created through newInstance with a non-null bean.
            signInfoBean = (SignInfoBean)getArguments().getSerializable(SIGN_PARAM);
        }
    }

    /**
     * The bean travels in the arguments Bundle, so it is still there when the system re-creates
     * the fragment.
     */
    public static SignCalendarFragment newInstance(SignInfoBean signInfoBean) {
        SignCalendarFragment fragment = new SignCalendarFragment();
        Bundle args = new Bundle();
        args.putSerializable(SIGN_PARAM,signInfoBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() has a window by onStart, which is why the window attributes are set here
        // rather than in onCreateView.
        Window window = getDialog().getWindow();
        //设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(0));

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = window.getAttributes();
        //底部显示
        params.gravity = Gravity.BOTTOM;
        //设置宽度全屏
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置高度根据内容自适应
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
    }

    private void initData() {
        dayTaskBeanList=new ArrayList<>();
        dayTaskAdapter=new DayTaskAdapter(dayTaskBeanList);
        LinearLayoutManager linearLayoutManager=new  LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTask.setLayoutManager(linearLayoutManager);
        rvTask.setAdapter(dayTaskAdapter);
        // Any child click on a task whose isEmpower is not "1" only shows the no-permission toast;
        // for permitted tasks only tv_go acts.
        dayTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (dayTaskAdapter.getData().get(position).getIsEmpower().equals("1")){

                    if (view.getId()==R.id.tv_go){
                        String id=dayTaskAdapter.getData().get(position).getID();
                        String state=dayTaskAdapter.getData().get(position).getTaskState();

                        // The action follows the task's state text: "去完成" opens a screen for task
                        // IDs 5, 6 or 7, and "领取" claims the reward; other states and IDs do
                        // nothing.
                        if (state.equals("去完成")){
                            // Each ID has two target screens: last chosen type "1" opens the first
                            // activity, and any other type opens the second.
                            if (id.equals("5")){
                                //晨检
                                if (AppInfo.getInstance().getLastChooseType().equals("1")){

                                    startActivity(new Intent(getContext(), ChenJianActivity.class));

                                }else {

                                    startActivity(new Intent(getContext(), ZhiYaoShiJianGuanActivity.class));

                                }
                            }else if (id.equals("6")){
                                //餐具消毒
                                if (AppInfo.getInstance().getLastChooseType().equals("1")){
                                    startActivity(new Intent(getContext(), CanJuXiaoDuActivity.class));

                                }else {
                                    startActivity(new Intent(getContext(), WenShiDuJianGuanActivity.class));
                                }
                            }else if (id.equals("7")){
                                //环境消毒
                                if (AppInfo.getInstance().getLastChooseType().equals("1")){

                                    startActivity(new Intent(getContext(), HuanJingXiaoDuActivity.class).putExtra("COME_IN","HUAN_JING_XIAO_DU"));

                                }else {

                                    startActivity(new Intent(getContext(), ShouYingJianGuanActivity.class));
                                }

                            }

                        }else if (state.equals("领取")){

                            // On success the presenter calls handReceiveIntegralSuccess, which
                            // reloads this list so the row's state changes.
                            presenter.handReceiveIntegral(id);

                        }

                    }

                }else {

                    CustomToast.showToast("您当前没有权限");
                }


            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is reloaded on every resume, so task states are refreshed after the user
        // returns from an activity a task opened.
        presenter.getPerDayTaskList();

    }

    private void initView(View view) {
        tvContinuousDay = (TextView) view.findViewById(R.id.tv_continuous_day);

        rlSign=(RelativeLayout)view.findViewById(R.id.rl_sign);
        rlTask=(RelativeLayout)view.findViewById(R.id.rl_task);
        rlSignSuccess=(RelativeLayout)view.findViewById(R.id.rl_sign_success);
        ivSign=(ImageView)view.findViewById(R.id.iv_sign);
        tvTime=(TextView) view.findViewById(R.id.tv_time);
        ivCloseTask=(ImageView)view.findViewById(R.id.iv_close_task);
        ivSignClose=(ImageView)view.findViewById(R.id.iv_sign_close);
        rvTask=(RecyclerView)view.findViewById(R.id.rv_task);

        ivSign.setOnClickListener(this);
        ivCloseTask.setOnClickListener(this);
        ivSignClose.setOnClickListener(this);

        // Calendar.MONTH is zero-based, which is why the date strings below use month + 1.
        month = Calendar.getInstance().get(Calendar.MONTH);//获取当前月份
        year = Calendar.getInstance().get(Calendar.YEAR);//获取当前年份

        SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        date=sf.format(new Date(System.currentTimeMillis()));


        calendar = (SignCalendar) view.findViewById(R.id.sc_main);

        // For the initial panel, an empty or "0" isSign shows the sign panel, and "1" with isTask
        // "0" shows the task list. Any other combination keeps the visibility set in the layout.
        if (TextUtils.isEmpty(signInfoBean.getIsSign())){

            rlSign.setVisibility(View.VISIBLE);
            rlSignSuccess.setVisibility(View.GONE);
            rlTask.setVisibility(View.GONE);

        }else {
            if (signInfoBean.getIsSign().equals("0")){

                rlSign.setVisibility(View.VISIBLE);
                rlSignSuccess.setVisibility(View.GONE);
                rlTask.setVisibility(View.GONE);

            }else if (signInfoBean.getIsSign().equals("1")){

                if ("0".equals(signInfoBean.getIsTask())){

                    rlSign.setVisibility(View.GONE);
                    rlSignSuccess.setVisibility(View.GONE);
                    rlTask.setVisibility(View.VISIBLE);

                }

            }
        }

        // Without a mask, no days are marked and the continuous-day count is not set.
        if (TextUtils.isEmpty(signInfoBean.getMask())){
            return;
        }
        tvContinuousDay.setText(signInfoBean.getContinueSignMonth());
        //1100010

        String mask=signInfoBean.getMask();
        // Each character of the mask stands for one day of the month, with index 0 being day 1.
        String[] string=new String[ mask.length()];
        for (int i=0;i<mask.length();i++){

            string[i]=mask.substring(i,i+1);

        }


        // For example, with mask 1100010, indices 0, 1 and 5 are "1", so s becomes "1,2,6,". A
        // comma follows 6 because index 5 is not the last.
        String s="";
        for (int i=0;i<string.length;i++){

            if (string[i].equals("1")){

                if (i==string.length-1){

                    s=s+(i+1);
                }else {

                    s=s+(i+1)+",";
                }


            }

        }


        // split drops trailing empty strings, so "1,2,6," gives three days. A mask with no "1"
        // leaves s empty, and split then returns one empty string, which the loop skips.
        String[] days = s.split(",");//选择日期，用10，11，13表示，表示该月10，11，13号
        for (int i = 0; i < days.length; i++) {
            //没有签到日期时跳过空串
            if (TextUtils.isEmpty(days[i])) {
                continue;
            }
            // Days and months below 10 get a leading zero to match yyyy-MM-dd; for example, with
            // month index 2, day "6" becomes year + "-03-06".
            if (Integer.parseInt(days[i]) < 10) {
                if (month + 1 < 10){

                    list.add( year+"-0" + (month + 1)+"-0"+ days[i] );
                }else  {

                    list.add(year + "-" + (month + 1)+"-0" +days[i]);

                }

            } else {
                if (month + 1 < 10){

                    list.add( year+"-0" + (month + 1)+"-"+ days[i]);
                }else {

                    list.add(year + "-" + (month + 1)+"-"+ days[i]);

                }
            }
        }
        calendar.addMarks(list, 0);
    }

    @Override
    public void onClick(View view) {

        // ivSign starts the sign request, whose result comes back through signSuccess or signFail.
        if (view==ivSign){

            presenter.insertIntoAppIntegralTask();

        } else if (view==ivSignClose){

            //类型为3时直接关闭
            if (AppInfo.getInstance().getLastChooseType().equals("3")){

                // Every close path in this class posts this same MessageEvent with code 1000.
                EventBus.getDefault().post(new MessageEvent(1000, ""));
            }else {

                // For other types, the close icon moves on to the task list when isTask is empty
                // or "0", and requests closing otherwise.
                if (TextUtils.isEmpty(signInfoBean.getIsTask())){

                    rlSign.setVisibility(View.GONE);
                    rlSignSuccess.setVisibility(View.GONE);
                    rlTask.setVisibility(View.VISIBLE);
                }else {

                    if (signInfoBean.getIsTask().equals("0")){
                        rlSign.setVisibility(View.GONE);
                        rlSignSuccess.setVisibility(View.GONE);
                        rlTask.setVisibility(View.VISIBLE);
                    }else {
                        EventBus.getDefault().post(new MessageEvent(1000, ""));
                    }
                }
            }

        }else if (view==ivCloseTask){
            EventBus.getDefault().post(new MessageEvent(1000, ""));
        }
    }


    @Override
    public void signFail(String msg) {

    }

    @Override
    public void signSuccess(String msg) {

        // Type "3" requests closing right after signing. Other types see the success panel for the
        // timer's one second before it switches to the task list.
        if (!AppInfo.getInstance().getLastChooseType().equals("3")){

            countDownTimer.start();
        }else {

            EventBus.getDefault().post(new MessageEvent(1000, ""));
        }
        rlSign.setVisibility(View.GONE);
        rlSignSuccess.setVisibility(View.VISIBLE);
        rlTask.setVisibility(View.GONE);

        // Posted after every successful sign; handReceiveIntegralSuccess posts the same event
        // after a reward is claimed.
        EventBus.getDefault().post(new SignSuccessEventBus());

    }

    @Override
    public void setPerDayTaskList(List<DayTaskBean> perDayTaskListModel) {

        // The presenter calls this only with a non-empty list, and replaceData swaps the adapter's
        // contents for it.
        dayTaskBeanList=perDayTaskListModel;
        dayTaskAdapter.replaceData(dayTaskBeanList);
        dayTaskAdapter.notifyDataSetChanged();
    }

    @Override
    public void handReceiveIntegralSuccess(String msg) {

        CustomToast.showToast(msg);
        presenter.getPerDayTaskList();
        EventBus.getDefault().post(new SignSuccessEventBus());
    }

    @Override
    public void onDestroy() {

        if (countDownTimer!=null){
            // Cancelling keeps onFinish from changing the panels of a destroyed view.
            countDownTimer.cancel();
        }

        super.onDestroy();
    }
}
