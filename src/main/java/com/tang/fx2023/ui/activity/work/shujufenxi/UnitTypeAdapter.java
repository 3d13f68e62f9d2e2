/*
 * List adapter that renders each sale unit as one item_unit_type row. Each row shows the unit's
 * classification and count, and both of its text views are tinted with the unit's own color.
 */
package com.tang.fx2023.ui.activity.work.shujufenxi;

import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tang.fx2023.R;

import java.util.List;

public class UnitTypeAdapter extends BaseQuickAdapter<SaleUnitBean, BaseViewHolder> {
    public UnitTypeAdapter(List<SaleUnitBean> data) {
        super(R.layout.item_unit_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleUnitBean item) {
        // A full-width ideographic space separates the classification from its count.
        helper.setText(R.id.tv_unit_name, item.getClassify() + "　" + item.getCountClassify());
        helper.setTextColor(R.id.tv_unit_name, item.getColor());
        helper.setTextColor(R.id.tv_unit_color, item.getColor());
        // The color view draws its glyph with the iconfont.ttf asset font, and that typeface is
        // loaded from assets again each time a row is bound.
        helper.setTypeface(R.id.tv_unit_color, Typeface.createFromAsset(mContext.getAssets(), "iconfont.ttf"));
    }
}
