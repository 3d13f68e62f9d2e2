/*
 * Shows a read-only list of product line items from a CyCaiGouRuKuDetailEntity in a RecyclerView.
 * onCreateViewHolder inflates c_y_cai_gou_detail_good_item, and ViewHold binds that row's views
 * through ButterKnife. onBindViewHolder then copies one ProdDtoListBean into those views,
 * replacing empty text with "无" or "0". The caller's list is kept by reference, so the caller must
 * notify the adapter after changing it.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.model.canyin.CyCaiGouRuKuDetailEntity;
import com.tang.fx2023.tools.time.TimeChange;

import java.util.List;

public class CyCaiGouDetailAdapter extends RecyclerView.Adapter<CyCaiGouDetailAdapter.ViewHold>
{
    private Context context;
    /**
     * This is the caller's list, not a copy. getItemCount reads its size on every call, so a null
     * list throws there.
     */
    private List<CyCaiGouRuKuDetailEntity.ProdDtoListBean> list;

    public CyCaiGouDetailAdapter(Context context, List<CyCaiGouRuKuDetailEntity.ProdDtoListBean> list)
    {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType)
    {

        // The row is inflated with attachToRoot false because RecyclerView attaches rows itself.
        // The parent is passed so the row root's layout params are kept.
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.c_y_cai_gou_detail_good_item, parent, false));
    }



    @Override
    public void onBindViewHolder(ViewHold h, int position)
    {
        // The row number shown is 1-based, so position 0 displays "1".
        h.title.setText((position + 1) + "");
        // TextUtils.isEmpty is true for both null and "", so either falls back to "无" and the
        // field is never blank.
        h.chanPinMingChengEt.setText(TextUtils.isEmpty(list.get(position).productName) ? "无" : list.get(position).productName);
        h.chanPinYuanBianMaEt.setText(TextUtils.isEmpty(list.get(position).productOriginalCode) ? "无" : list.get(position).productOriginalCode);

        // Type name, unit, and the two guarantee-period fields are set as-is, with no fallback.
        h.chanPinLeiXingText.setText(list.get(position).productTypeName);

        h.yuanChanDiEt.setText(TextUtils.isEmpty(list.get(position).productAddress) ? "无" : list.get(position).productAddress);

        h.cangKuWenDuEt.setText(TextUtils.isEmpty(list.get(position).temperature) ? "无" : list.get(position).temperature);

        h.cangKuShiDuEt.setText(TextUtils.isEmpty(list.get(position).humidity) ? "无" : list.get(position).humidity);

        // Quantity and, below, price fall back to "0" rather than "无".
        h.shuLiangEt.setText(TextUtils.isEmpty(list.get(position).productStockNum) ? "0" : list.get(position).productStockNum);

        h.danWeiText.setText(list.get(position).productUnitName);

        h.danJiaEt.setText(TextUtils.isEmpty(list.get(position).productPrice) ? "0" : list.get(position).productPrice);

        h.guiGeEt.setText(TextUtils.isEmpty(list.get(position).productSpecification) ? "无" : list.get(position).productSpecification);

        // Production date goes through TimeChange.timeStamp2Date, and the output for a missing
        // stamp depends on that method.
        h.shengChanRiQiText.setText(TimeChange.timeStamp2Date(list.get(position).productionDate));

        h.baoZhiQiEt.setText(list.get(position).guaranteePeriod);

        h.baoZhiQiText.setText(list.get(position).guaranteePeriodUnit);

        h.marksEt.setText(TextUtils.isEmpty(list.get(position).remark) ? "无" : list.get(position).remark);
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }


    /**
     * The fields are package-private rather than private so the binding class in this package can
     * assign and clear them.
     */
    public class ViewHold extends RecyclerView.ViewHolder
    {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.place_2)
        TextView place2;
        @BindView(R.id.chan_pin_ming_cheng_et)
        TextView chanPinMingChengEt;
        @BindView(R.id.place_3)
        TextView place3;
        @BindView(R.id.chan_pin_yuan_bian_ma_et)
        TextView chanPinYuanBianMaEt;
        @BindView(R.id.place_4)
        TextView place4;
        @BindView(R.id.chan_pin_lei_xing_text)
        TextView chanPinLeiXingText;
        @BindView(R.id.chan_pin_lei_xing_ly)
        RelativeLayout chanPinLeiXingLy;
        @BindView(R.id.place_5)
        TextView place5;
        @BindView(R.id.yuan_chan_di_et)
        TextView yuanChanDiEt;
        @BindView(R.id.place_7)
        TextView place7;
        @BindView(R.id.cang_ku_wen_du_et)
        TextView cangKuWenDuEt;
        @BindView(R.id.place_8)
        TextView place8;
        @BindView(R.id.cang_ku_shi_du_et)
        TextView cangKuShiDuEt;
        @BindView(R.id.place_9)
        TextView place9;
        @BindView(R.id.shu_liang_et)
        TextView shuLiangEt;
        @BindView(R.id.place_10)
        TextView place10;
        @BindView(R.id.dan_wei_text)
        TextView danWeiText;
        @BindView(R.id.dan_wei_ly)
        RelativeLayout danWeiLy;
        @BindView(R.id.place_11)
        TextView place11;
        @BindView(R.id.dan_jia_et)
        TextView danJiaEt;
        @BindView(R.id.place_12)
        TextView place12;
        @BindView(R.id.gui_ge_et)
        TextView guiGeEt;
        @BindView(R.id.place_13)
        TextView place13;
        @BindView(R.id.sheng_chan_ri_qi_text)
        TextView shengChanRiQiText;
        @BindView(R.id.sheng_chan_ri_qi_ly)
        RelativeLayout shengChanRiQiLy;
        @BindView(R.id.place_14)
        TextView place14;
        @BindView(R.id.bao_zhi_qi_et)
        TextView baoZhiQiEt;
        @BindView(R.id.bao_zhi_qi_text)
        TextView baoZhiQiText;
        @BindView(R.id.place_15)
        TextView place15;
        @BindView(R.id.marks_et)
        TextView marksEt;

        public ViewHold(View itemView)
        {
            super(itemView);
            // Lookups happen once per inflated row, so onBindViewHolder reuses these fields on
            // every recycle without searching the view tree again.
            ButterKnife.bind(this, itemView);
        }
    }
}
