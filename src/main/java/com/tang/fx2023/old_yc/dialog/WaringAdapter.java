/*
 * Binds each warning to a dai_ban_item row: a title chosen from the warning's type, its ZjType as
 * content, its LExpire as time, and a clickable submit button.
 */
package com.tang.fx2023.old_yc.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.task.DaiBanBean;

import java.util.List;

public class WaringAdapter extends BaseQuickAdapter<DaiBanBean.WARING, BaseViewHolder> {
    public WaringAdapter(List<DaiBanBean.WARING> data) {
        super(R.layout.dai_ban_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaiBanBean.WARING item) {

        // YJType "1" is titled as a certificate warning. Any other type is titled by the last
        // chosen type, with "3" giving the inspection title and the rest the food title.
        if (item.YJType.equals("1")){


            helper.setText(R.id.title,"证件预警");
        }else {


            if (AppInfo.getInstance().getLastChooseType().equals("3")) {

                helper.setText(R.id.title,"检验预警");
            } else {


                helper.setText(R.id.title,"食材预警");
            }
        }

        helper.setText(R.id.content,item.ZjType);
        helper.setText(R.id.time,item.LExpire);

        // Taps on submit_btn reach the adapter's item-child click listener rather than the row's
        // item click.
        helper.addOnClickListener(R.id.submit_btn);
    }
}
