/*
 * Shows a full-screen membership dialog whose texts and buttons depend on the membership end time
 * and remaining days in the shared AppInfo user record. onCreateDialog builds a title-less Dialog
 * around the view from onCreateDialogView. That method binds the views with ButterKnife and picks
 * one of four states, and onStart later resizes the window. The back key and outside touches
 * cannot close it. It closes only through the close icon or a RESULT_OK return from VipActivity
 * under PAY_RESULT, and the close icon is hidden once no days remain.
 */
package com.tang.fx2023.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tang.fx2023.R;
import com.tang.fx2023.model.user.UserInfoEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.ui.activity.user.VipActivity;

public class VipDialogFragment extends DialogFragment {
    @BindView(R.id.vip_bg)
    ImageView vipBg;
    @BindView(R.id.vip_place)
    LinearLayout vipPlace;
    @BindView(R.id.vip_time_text)
    TextView vipTimeText;
    @BindView(R.id.mine_vip)
    TextView mineVip;
    @BindView(R.id.over_time_text)
    TextView overTimeText;
    @BindView(R.id.vip_ly)
    RelativeLayout vipLy;
    @BindView(R.id.img_close)
    ImageView imgClose;

    /**
     * Runs after onCreateDialog, so its MATCH_PARENT width and height replace the width computed
     * there. The transparent background lets the layout's own background show without the default
     * dialog frame.
     */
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
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(onCreateDialogView());
        dialog.setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK consumes the key, so back cannot cancel the dialog;
        // every other key falls through to default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        //宽度为屏幕宽度减去20dp
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width in pixels is the screen width minus 20dp scaled by density; for example, 1080 px
        // at density 3 gives 1080 - 60 = 1020.
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels - 20 * getResources().getDisplayMetrics().density);
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    private View view;

    public View onCreateDialogView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.vip_pay_dialog_fragment, null);
        ButterKnife.bind(this, view);
        UserInfoEntity userInfoEntity = AppInfo.getInstance().getUserInfoEntity();
        // An empty end time means no membership: the button offers to open one and the
        // remaining-days line is hidden.
        if (userInfoEntity.endTime == null || TextUtils.isEmpty(userInfoEntity.endTime)) {
            overTimeText.setVisibility(View.GONE);
            mineVip.setText("去开通");
            vipTimeText.setText("暂未开通vip");
        } else if (TextUtils.isEmpty(userInfoEntity.suplusDay) || Integer.parseInt(userInfoEntity.suplusDay) > 30) {
            overTimeText.setVisibility(View.GONE);
            vipTimeText.setText("vip会员至" + TimeChange.timeStamp2Date(userInfoEntity.endTime));
            mineVip.setText("我的VIP");
        } else {
            // With 30 or fewer days, zero or a negative count means expired. A count from 1 to 30
            // shows the end date, a renew label and the days left; for example, "12" gives
            // 剩余天数:12.
            if (Integer.parseInt(userInfoEntity.suplusDay) <= 0) {
                mineVip.setText("去充值");
                vipTimeText.setText("vip会员已到期");
                overTimeText.setVisibility(View.GONE);
            } else {
                vipTimeText.setText("vip会员至" + TimeChange.timeStamp2Date(userInfoEntity.endTime));
                mineVip.setText("续费");
                overTimeText.setVisibility(View.VISIBLE);
                overTimeText.setText("剩余天数:" + userInfoEntity.suplusDay);
            }
        }

        // The close icon disappears when no days remain, so with back and outside touches already
        // blocked, the pay flow is then the only way out.
        if (Integer.parseInt(userInfoEntity.suplusDay) <= 0) {
            imgClose.setVisibility(View.GONE);
        } else {
            imgClose.setVisibility(View.VISIBLE);
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 将该fragment添加到activity中，同时需要设置 这个fragment的tag
     *
     * @param manager activity中的 fragment管理者
     * @param tag     fragment添加tag
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        Log.d("DIALOG_SHOW", "=======>VIP_SHOW_SUCCESS");
        super.show(manager, tag);
    }

    /**
     * 弹框消失时回调
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d("DIALOG_DISMISS", "=======>VIP_DISMISS_SUCCESS");
        super.onDismiss(dialog);
    }

    /**
     * Both bound views route here: the close icon dismisses, and the membership button opens
     * VipActivity for a result.
     */
    @OnClick({R.id.img_close, R.id.mine_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.mine_vip:
                // The request code must match the check in onActivityResult.
                startActivityForResult(new Intent(getContext(), VipActivity.class), VipActivity.PAY_RESULT);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the PAY_RESULT request closes the dialog. Any other reply
        // leaves it showing with the texts set when the view was built.
        if (requestCode == VipActivity.PAY_RESULT && resultCode == Activity.RESULT_OK) {
            //确认成功
            dismiss();
        }
    }
}
