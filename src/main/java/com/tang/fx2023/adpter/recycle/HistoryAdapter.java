/*
 * Shows a list of HistoryEntity records as rows of one kind, chosen by a type string fixed at
 * construction. getBodyItemViewType turns that string into an int view type, and
 * onCreateBodyViewHolder turns the int into a holder class and a layout. onBindBodyViewHolder then
 * finds the holder's class with instanceof and fills its text views from list.get(position).
 * comeIn switches a few labels between two wordings. Clicks go to one shared listener with the row
 * position: for CaiGouRuKuViewHold only its watchMore view reports clicks, and that holder also
 * hosts a nested, non-scrolling list fed by CGRKGoodAdapter.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.HistoryEntity;
import com.tang.fx2023.tools.time.TimeChange;

import java.util.List;

public class HistoryAdapter extends BaseLoadAdapter<RecyclerView.ViewHolder> {
    /**
     * Each public string key is paired with a private int view type. The ints only need to differ
     * from one another. Adding a kind means adding a case in getBodyItemViewType,
     * onCreateBodyViewHolder and a matching instanceof branch in onBindBodyViewHolder.
     */
    public static final String CAN_JU = "CAN_JU";
    private static final int CAN_JU_TYPE = 1111;
    public static final String CHEN_JIAN = "CHEN_JIAN";
    private static final int CHEN_JIAN_TYPE = 2222;
    public static final String HUAN_JING = "HUAN_JING";
    private static final int HUAN_JING_TYPE = 3333;
    public static final String AIR_CLEAR = "AIR_CLEAR";
    /**
     * AIR_CLEAR_TYPE is returned by getBodyItemViewType but has no case in onCreateBodyViewHolder.
     * It reaches the default branch there, so AIR_CLEAR rows are built and filled as CanJuVieHold.
     */
    private static final int AIR_CLEAR_TYPE = 4444;
    public static final String FEI_QI_WU = "FEI_QI_WU";
    private static final int FEI_QI_WU_TYPE = 5555;
    public static final String JIN_HUO_CHA_YAN = "JIN_HUO_CHA_YAN";
    private static final int JIN_HUO_CHA_YAN_TYPE = 6666;
    public static final String PEI_CAN = "PEI_CAN";
    private static final int PEI_CAN_TYPE = 7777;
    public static final String SHA_CHONG = "SHA_CHONG";
    private static final int SHA_CHONG_TYPE = 8888;
    public static final String SHI_PIN_LIU_YANG = "SHI_PIN_LIU_YANG";
    private static final int SHI_PIN_LIU_YANG_TYPE = 9999;
    public static final String TIAN_JIA_JI = "TIAN_JIA_JI";
    private static final int TIAN_JIA_JI_TYPE = 1122;
    public static final String TOU_JU = "TOU_JU";
    private static final int TOU_JU_TYPE = 1133;
    public static final String XIAO_XI = "XIAO_XI";
    private static final int XIAO_XI_TYPE = 1144;
    public static final String LAI_YUAN = "LAI_YUAN";
    private static final int LAI_YUAN_TYPE = 1155;
    public static final String ZI_JIAN_ZI_CHA = "ZI_JIAN_ZI_CHA";
    private static final int ZI_JIAN_ZI_CHA_TYPE = 1166;
    public static final String CHU_FANG_JIAN_GUAN = "CHU_FANG_JIAN_GUAN";
    private static final int CHU_FANG_JIAN_GUAN_TYPE = 1177;
    public static final String SHI_MING_GOU_YAO = "SHI_MING_GOU_YAO";
    private static final int SHI_MING_GOU_YAO_TYPE = 1188;
    public static final String WEN_SHI_DU = "WEN_SHI_DU";
    private static final int WEN_SHI_DU_TYPE = 1199;
    public static final String YAO_XUE_FU_WU = "YAO_XUE_FU_WU";
    private static final int YAO_XUE_FU_WU_TYPE = 2200;
    public static final String YAO_PIN_YANG_HU = "YAO_PIN_YANG_HU";
    private static final int YAO_PIN_YANG_HU_TYPE = 2211;
    public static final String ZHI_YAO_SHI_JIAN_GUAN = "ZHI_YAO_SHI_JIAN_GUAN";
    private static final int ZHI_YAO_SHI_JIAN_GUAN_TYPE = 2233;
    public static final String SHI_ZE_XIAN = "SHI_ZE_XIAN";
    private static final int SHI_ZE_XIAN_TYPE = 2244;
    public static final String CAI_GOU_RU_KU = "CAI_GOU_RU_KU";
    private static final int CAI_GOU_RU_KU_TYPE = 2255;
    public static final String PAI_CHA = "PAI_CHA";
    private static final int PAI_CHA_TYPE = 2266;
    /**
     * Key chosen by the caller from the string constants above. It is used in a switch, so it must
     * be non-null; an unknown key falls back to CAN_JU_TYPE.
     */
    private String type;
    private Context context;
    /**
     * Stored by reference, not copied, so later changes the caller makes to this list are what
     * getBodyItemCount and onBindBodyViewHolder read.
     */
    private List<HistoryEntity> list;
    /**
     * One listener shared by all rows. It is null until setOnItemClickListen is called, and each
     * click handler checks for null when the click happens.
     */
    private onItemClickListen onItemClickListen;
    /**
     * "1", the default, picks the 菜品 and 食品 wording in LiuYang and TianJiaJi rows; any other value
     * picks the 产品 wording.
     */
    private String comeIn = "1";

    /**
     * Keeps comeIn at its default "1".
     */
    public HistoryAdapter(Context context, List<HistoryEntity> list, String type) {
        super(context);
        this.context = context;
        this.list = list;
        this.type = type;
    }

    /**
     * comeIn must be non-null, because binding calls equals on it for the LiuYang and TianJiaJi
     * rows.
     */
    public HistoryAdapter(Context context, List<HistoryEntity> list, String type, String comeIn) {
        super(context);
        this.context = context;
        this.list = list;
        this.type = type;
        this.comeIn = comeIn;
    }

    /**
     * Fills the holder with the record at position, picking the branch by the holder's class. The
     * branches are separate ifs, but each holder class matches only one of them. What goes into
     * time, name, xiaoDuTime and xiaoDuType differs by kind, and some branches leave one or two of
     * those views unset.
     */
    @Override
    public void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CanJuVieHold) {
            CanJuVieHold vieHold = (CanJuVieHold) holder;
            // makeDate goes through TimeChange.timeStamp2Date. Other kinds below date their rows
            // by checkDate, createDate, signDate or purchaseDate instead, so each entity must
            // carry the field its kind reads.
            vieHold.time.setText(TimeChange.timeStamp2Date(list.get(position).makeDate));
            vieHold.name.setText("消毒人:" + list.get(position).userName);
            vieHold.xiaoDuTime.setText("消毒时间:" + list.get(position).dateRunName);
            vieHold.xiaoDuType.setText("消毒方式:" + list.get(position).dsTypeName);
        }
        // Unlike CanJu, this branch never writes xiaoDuType.
        if (holder instanceof HuanJingVieHold) {
            HuanJingVieHold vieHold = (HuanJingVieHold) holder;
            vieHold.time.setText(TimeChange.timeStamp2Date(list.get(position).makeDate));
            vieHold.name.setText("消毒人:" + list.get(position).userName);
            vieHold.xiaoDuTime.setText("消毒时间:" + list.get(position).dateRunName);
        }
        if (holder instanceof LiuYangVieHold) {
            LiuYangVieHold vieHold = (LiuYangVieHold) holder;
            vieHold.time.setText(TimeChange.timeStamp2Date(list.get(position).makeDate));
            vieHold.name.setText("留样人:" + list.get(position).userName);
            // With comeIn "1", a record with foodName X reads 留样菜品:X; with any other comeIn it
            // reads 留样产品:X.
            vieHold.xiaoDuTime.setText((comeIn.equals("1") ? "留样菜品:" : "留样产品:") + list.get(position).foodName);
        }
        if (holder instanceof TianJiaJiViewHold) {
            TianJiaJiViewHold vieHold = (TianJiaJiViewHold) holder;
            vieHold.time.setText(TimeChange.timeStamp2Date(list.get(position).makeDate));
            // The same comeIn test picks 被添加食品 or 被添加产品 for objectName.
            vieHold.name.setText((comeIn.equals("1") ? "被添加食品:" : "被添加产品:") + list.get(position).objectName);
            vieHold.xiaoDuTime.setText("添加剂名称:" + list.get(position).additiveName);
        }
        if (holder instanceof ChenJianViewHold) {
            ChenJianViewHold vieHold = (ChenJianViewHold) holder;
            vieHold.time.setText(TimeChange.timeStamp2Date(list.get(position).makeDate));
            // name and checkName exist only in ChenJianViewHold, which is why this kind inflates
            // chen_jian_item.
            vieHold.name.setText("检查人：" + list.get(position).userName);
            vieHold.checkName.setText("被检查人：" + list.get(position).helperName);
        }
        if (holder instanceof JinHuoChaYanVieHold) {
            JinHuoChaYanVieHold vieHold = (JinHuoChaYanVieHold) holder;
            vieHold.time.setText(TimeChange.timeStamp2Date(list.get(position).makeDate));
            vieHold.name.setText("查验人:" + list.get(position).userName);
            // ProductName is read with a capital P, unlike the other entity fields used here.
            vieHold.xiaoDuTime.setText("产品名称:" + list.get(position).ProductName);
        }
        if (holder instanceof PeiCanVieHold) {
            PeiCanVieHold vieHold = (PeiCanVieHold) holder;
            vieHold.time.setText(TimeChange.timeStamp2Date(list.get(position).makeDate));
            vieHold.name.setText("陪餐人:" + list.get(position).userName);
            vieHold.xiaoDuTime.setText("陪餐菜品:" + list.get(position).foodName);
        }
        if (holder instanceof FeiQiWuVieHold) {
            FeiQiWuVieHold vieHold = (FeiQiWuVieHold) holder;
            vieHold.time.setText(TimeChange.timeStamp2Date(list.get(position).makeDate));
            vieHold.name.setText("处理人:" + list.get(position).userName);
            vieHold.xiaoDuTime.setText("废弃物:" + list.get(position).wasteName);
            // disposalType must be non-null, since equals is called on it. "1" shows 自行销毁, and
            // every other value shows 第三方回收 with a leading space.
            vieHold.xiaoDuType.setText(list.get(position).disposalType.equals("1") ? "自行销毁" : " 第三方回收");
        }
        if (holder instanceof XiaoXiVieHold) {
            XiaoXiVieHold vieHold = (XiaoXiVieHold) holder;
            vieHold.time.setText(TimeChange.timeStamp2Date(list.get(position).makeDate));
            vieHold.name.setText("消洗人:" + list.get(position).userName);
            // In this kind xiaoDuTime shows dsTypeName, whereas the CanJu branch puts dateRunName
            // there and dsTypeName in xiaoDuType.
            vieHold.xiaoDuTime.setText("消洗时间:" + list.get(position).dsTypeName);
            vieHold.xiaoDuType.setText("消洗设备:" + list.get(position).TablewareName);
        }
        if (holder instanceof ShaChongVieHold) {
            ShaChongVieHold vieHold = (ShaChongVieHold) holder;
            vieHold.time.setText(TimeChange.timeStamp2Date(list.get(position).makeDate));
            vieHold.name.setText("操作人:" + list.get(position).userName);
            // xiaoDuType is not written for this kind.
            vieHold.xiaoDuTime.setText("有害物质:" + list.get(position).ToxicName);
        }
        if (holder instanceof TouJuViewHold) {
            TouJuViewHold vieHold = (TouJuViewHold) holder;
            vieHold.time.setText(TimeChange.timeStamp2Date(list.get(position).makeDate));
            // Only time and name are set for this kind; both xiao_du views are left as they are.
            vieHold.name.setText("记录人:" + list.get(position).userName);
        }
        if (holder instanceof LaiYuanViewHold) {
            LaiYuanViewHold viewHold = (LaiYuanViewHold) holder;
            viewHold.time.setText(TimeChange.timeStamp2Date(list.get(position).makeDate));
            viewHold.name.setText("记录人:" + list.get(position).userName);
            // The record's foodName is shown after the 食材 label; xiaoDuType is not set.
            viewHold.xiaoDuTime.setText("食材:" + list.get(position).foodName);
        }
        if (holder instanceof ZiJianZiChaViewHold) {
            ZiJianZiChaViewHold viewHold = (ZiJianZiChaViewHold) holder;
            // This kind dates its rows by checkDate, not makeDate.
            viewHold.time.setText(TimeChange.timeStamp2Date(list.get(position).checkDate));
            // assess must be non-null for the switch. "1", "2" and "3" set the result text, and
            // any other value leaves the name view unchanged.
            switch (list.get(position).assess) {
                case "1":
                    viewHold.name.setText("检查结果:合格");
                    break;
                case "2":
                    viewHold.name.setText("检查结果:基本合格");
                    break;
                case "3":
                    viewHold.name.setText("检查结果:不合格");
                    break;

            }
            viewHold.xiaoDuTime.setText("检查人:" + list.get(position).checkName);
        }
        if (holder instanceof ChuFangJianGuanViewHold) {
            ChuFangJianGuanViewHold viewHold = (ChuFangJianGuanViewHold) holder;
            // Label and value sit in two views here: xiaoDuTime holds the fixed caption and
            // xiaoDuType holds createUser. name is not set.
            viewHold.time.setText(TimeChange.timeStamp2Date((list.get(position).createDate)));
            viewHold.xiaoDuTime.setText("经办人");
            viewHold.xiaoDuType.setText(list.get(position).createUser);
        }
        if (holder instanceof ShiMingGouYaoViewHold) {
            ShiMingGouYaoViewHold viewHold = (ShiMingGouYaoViewHold) holder;
            // Same split as the branch above: the caption goes to xiaoDuTime and drugName goes to
            // xiaoDuType.
            viewHold.time.setText(TimeChange.timeStamp2Date((list.get(position).createDate)));
            viewHold.xiaoDuTime.setText("药品名称");
            viewHold.xiaoDuType.setText(list.get(position).drugName);
        }
        if (holder instanceof WenShiDuViewHold) {
            WenShiDuViewHold viewHold = (WenShiDuViewHold) holder;
            viewHold.time.setText(TimeChange.timeStamp2Date(list.get(position).createDate));
            viewHold.xiaoDuTime.setText("操作人");
            viewHold.xiaoDuType.setText(list.get(position).createUser);
        }
        if (holder instanceof YaoXueFuWuViewHold) {
            YaoXueFuWuViewHold viewHold = (YaoXueFuWuViewHold) holder;
            viewHold.time.setText(TimeChange.timeStamp2Date(list.get(position).createDate));
            // Here name carries drugName, while the instructor caption and value use the two
            // xiao_du views.
            viewHold.name.setText(list.get(position).drugName);
            viewHold.xiaoDuTime.setText("指导药师");
            viewHold.xiaoDuType.setText(list.get(position).instructor);
        }
        if (holder instanceof YaoPinYangHuViewHold) {
            YaoPinYangHuViewHold viewHold = (YaoPinYangHuViewHold) holder;
            // name is set before time here; the order does not matter, because each call writes a
            // different view.
            viewHold.name.setText(list.get(position).drugName);
            viewHold.time.setText(TimeChange.timeStamp2Date(list.get(position).createDate));
            viewHold.xiaoDuTime.setText("养护措施：" + list.get(position).maintainMeasures);
            viewHold.xiaoDuType.setText(list.get(position).createUser);
        }
        if (holder instanceof ZhiYaoShiJianGuanViewHold) {
            ZhiYaoShiJianGuanViewHold viewHold = (ZhiYaoShiJianGuanViewHold) holder;
            // The time view carries a caption here rather than a date; the signDate timestamp goes
            // into xiaoDuType instead.
            viewHold.time.setText("执业药师：");
            viewHold.name.setText(list.get(position).helperName);
            viewHold.xiaoDuTime.setText("时间:");
            viewHold.xiaoDuType.setText(TimeChange.timeStamp2Date((list.get(position).signDate)));
        }
        if (holder instanceof ShiZeXianViewHold) {
            ShiZeXianViewHold viewHold = (ShiZeXianViewHold) holder;
            // FID, Timestamp, Ctext and Amount are shown without date conversion. For example, an
            // Amount of 12.5 reads ¥12.5.
            viewHold.time.setText("订单号:" + list.get(position).FID);
            viewHold.name.setText(list.get(position).Timestamp);
            viewHold.xiaoDuTime.setText(list.get(position).Ctext);
            viewHold.xiaoDuType.setText("¥" + list.get(position).Amount);
        }
        if (holder instanceof PaiChaViewHold) {
            PaiChaViewHold viewHold = (PaiChaViewHold) holder;
            viewHold.time.setText(TimeChange.timeStamp2Date(list.get(position).createDate));
            viewHold.name.setText("排查人:" + list.get(position).createUser);
            // checkType must be non-null. Values outside "1" to "3" leave xiaoDuTime unchanged,
            // and xiaoDuType is never set for this kind.
            switch (list.get(position).checkType) {
                case "1":
                    viewHold.xiaoDuTime.setText("排查类型:日管控");
                    break;
                case "2":
                    viewHold.xiaoDuTime.setText("排查类型:周排查");
                    break;
                case "3":
                    viewHold.xiaoDuTime.setText("排查类型:月调度");
                    break;
            }
        }
        if (holder instanceof CaiGouRuKuViewHold) {
            CaiGouRuKuViewHold viewHold = (CaiGouRuKuViewHold) holder;
            // purchaseDate is prefixed with its label in the same view, unlike most kinds, where
            // time holds only the converted date.
            viewHold.time.setText("采购时间:" + TimeChange.timeStamp2Date(list.get(position).purchaseDate));
            viewHold.xiaoDuTime.setText("机构名称:" + list.get(position).deptName);
            // The nested list's layout manager reports that it cannot scroll vertically. Its items
            // are then laid out within the row, and scrolling is left to the outer list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            viewHold.recycler.setLayoutManager(layoutManager);
            // Declares that the nested list's own size does not change when its adapter contents
            // change.
            viewHold.recycler.setHasFixedSize(true);
            // Keeps the nested list from taking part in nested scrolling with the outer list.
            viewHold.recycler.setNestedScrollingEnabled(false);
            // A new CGRKGoodAdapter over this record's prodList is made on every bind. The adapter
            // field keeps only the most recent one.
            adapter = new CGRKGoodAdapter(context, list.get(position).prodList);
            viewHold.recycler.setAdapter(adapter);
            // Only watchMore reports clicks for this holder. The lambda captures position as it
            // was at bind time, and the click goes to the same onItemClick the other rows use.
            viewHold.watchMore.setOnClickListener(v -> {
                if (onItemClickListen != null) {
                    onItemClickListen.onItemClick(v, position);
                }
            });

        }


        // 添加点击事件, 采购入库有二级点击事件
        if (!(holder instanceof CaiGouRuKuViewHold)) {
            // The handler is set on every bind, replacing the one a recycled holder carried. The
            // reported position therefore matches the record now shown.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListen != null) {
                    onItemClickListen.onItemClick(v, position);
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        // Maps a view type back to a holder and its layout. Most holders share
        // can_ju_xiao_du_iteam; ChenJianViewHold, ShiZeXianViewHold and CaiGouRuKuViewHold each
        // inflate their own layout, whose ids must match that holder's bound fields. Inflating
        // with parent and false gives the row the parent's layout params without attaching it.
        switch (viewType) {
            case CAN_JU_TYPE:
                return new CanJuVieHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
            case CHEN_JIAN_TYPE:
                return new ChenJianViewHold(LayoutInflater.from(context).inflate(R.layout.chen_jian_item, parent, false));
            case HUAN_JING_TYPE:
                return new HuanJingVieHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
            case FEI_QI_WU_TYPE:
                return new FeiQiWuVieHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
            case JIN_HUO_CHA_YAN_TYPE:
                return new JinHuoChaYanVieHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
            case PEI_CAN_TYPE:
                return new PeiCanVieHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
            case SHA_CHONG_TYPE:
                return new ShaChongVieHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
            case SHI_PIN_LIU_YANG_TYPE:
                return new LiuYangVieHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
            case TIAN_JIA_JI_TYPE:
                return new TianJiaJiViewHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
            case TOU_JU_TYPE:
                return new TouJuViewHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
            case LAI_YUAN_TYPE:
                return new LaiYuanViewHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
            case XIAO_XI_TYPE:
                return new XiaoXiVieHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));

            case ZI_JIAN_ZI_CHA_TYPE:

                return new ZiJianZiChaViewHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
            case CHU_FANG_JIAN_GUAN_TYPE:
                return new ChuFangJianGuanViewHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
            case SHI_MING_GOU_YAO_TYPE:
                return new ShiMingGouYaoViewHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
            case WEN_SHI_DU_TYPE:
                return new WenShiDuViewHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
            case YAO_XUE_FU_WU_TYPE:
                return new YaoXueFuWuViewHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
            case YAO_PIN_YANG_HU_TYPE:
                return new YaoPinYangHuViewHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
            case ZHI_YAO_SHI_JIAN_GUAN_TYPE:
                return new ZhiYaoShiJianGuanViewHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
            case SHI_ZE_XIAN_TYPE:
                return new ShiZeXianViewHold(LayoutInflater.from(context).inflate(R.layout.shi_ze_item, parent, false));
            case PAI_CHA_TYPE:
                return new PaiChaViewHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));
            case CAI_GOU_RU_KU_TYPE:
                return new CaiGouRuKuViewHold(LayoutInflater.from(context).inflate(R.layout.c_g_r_k_item, parent, false));
            // AIR_CLEAR_TYPE and any unlisted view type end up here.
            default:
                return new CanJuVieHold(LayoutInflater.from(context).inflate(R.layout.can_ju_xiao_du_iteam, parent, false));

        }


    }

    @Override
    public int getBodyItemCount() {
        // Counts the body rows from list, which must be non-null.
        return list.size();
    }

    @Override
    public int getBodyItemViewType(int position) {
        // Ignores position, so every row gets the view type derived from the type field. For
        // example, type PAI_CHA returns 2266; onCreateBodyViewHolder then builds a PaiChaViewHold,
        // and onBindBodyViewHolder fills it in the PaiChaViewHold branch.
        switch (type) {
            case CAN_JU:
                return CAN_JU_TYPE;
            case CHEN_JIAN:
                return CHEN_JIAN_TYPE;
            case HUAN_JING:
                return HUAN_JING_TYPE;
            case AIR_CLEAR:
                return AIR_CLEAR_TYPE;
            case FEI_QI_WU:
                return FEI_QI_WU_TYPE;
            case JIN_HUO_CHA_YAN:
                return JIN_HUO_CHA_YAN_TYPE;
            case PEI_CAN:
                return PEI_CAN_TYPE;
            case SHA_CHONG:
                return SHA_CHONG_TYPE;
            case SHI_PIN_LIU_YANG:
                return SHI_PIN_LIU_YANG_TYPE;
            case TIAN_JIA_JI:
                return TIAN_JIA_JI_TYPE;
            case TOU_JU:
                return TOU_JU_TYPE;
            case XIAO_XI:
                return XIAO_XI_TYPE;
            case LAI_YUAN:
                return LAI_YUAN_TYPE;
            case ZI_JIAN_ZI_CHA:
                return ZI_JIAN_ZI_CHA_TYPE;
            case CHU_FANG_JIAN_GUAN:
                return CHU_FANG_JIAN_GUAN_TYPE;
            case SHI_MING_GOU_YAO:
                return SHI_MING_GOU_YAO_TYPE;
            case WEN_SHI_DU:
                return WEN_SHI_DU_TYPE;
            case YAO_XUE_FU_WU:
                return YAO_XUE_FU_WU_TYPE;
            case YAO_PIN_YANG_HU:
                return YAO_PIN_YANG_HU_TYPE;
            case ZHI_YAO_SHI_JIAN_GUAN:
                return ZHI_YAO_SHI_JIAN_GUAN_TYPE;
            case SHI_ZE_XIAN:
                return SHI_ZE_XIAN_TYPE;
            case PAI_CHA:
                return PAI_CHA_TYPE;
            case CAI_GOU_RU_KU:
                return CAI_GOU_RU_KU_TYPE;
            default:
                return CAN_JU_TYPE;
        }
    }

    /**
     * 设置item点击事件
     */
    public void setOnItemClickListen(HistoryAdapter.onItemClickListen onItemClickListen) {
        // Can be called before or after rows are bound, because the click handlers read this field
        // only when a click happens.
        this.onItemClickListen = onItemClickListen;

    }

    /**
     * Receives the clicked view and the position captured at bind time. For CaiGouRuKu rows the
     * view is watchMore; for every other kind it is the whole row.
     */
    public interface onItemClickListen {
        void onItemClick(View v, int position);
    }

    /**
     * 餐具消毒记录
     */
    public class CanJuVieHold extends RecyclerView.ViewHolder {
        /**
         * These fields are package-private because the matching _ViewBinding class assigns them
         * directly. The same holds in every holder below.
         */
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public CanJuVieHold(View view) {
            super(view);
            // Fills the annotated fields from view through
            // HistoryAdapter$CanJuVieHold_ViewBinding. Every other holder here binds the same way
            // through its own binding class.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 环境消毒记录
     */
    public class HuanJingVieHold extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public HuanJingVieHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 食品留样记录
     */
    public class LiuYangVieHold extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public LiuYangVieHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 自检自查记录
     */
    public class ZiJianZiChaViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public ZiJianZiChaViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 餐具消洗记录
     */
    public class XiaoXiVieHold extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public XiaoXiVieHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 食材来源记录
     */
    public class LaiYuanViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public LaiYuanViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for TOU_JU rows. Binding sets only time and name, leaving xiaoDuTime and xiaoDuType
     * unset.
     */
    public class TouJuViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public TouJuViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 食品添加剂记录
     */
    public class TianJiaJiViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public TianJiaJiViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 晨检记录
     */
    public class ChenJianViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        /**
         * Only this holder has checkName and lacks the xiao_du fields, so it needs chen_jian_item
         * rather than the shared layout.
         */
        @BindView(R.id.check_name)
        TextView checkName;

        public ChenJianViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 进货查验记录
     */
    public class JinHuoChaYanVieHold extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public JinHuoChaYanVieHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 陪餐记录
     */
    public class PeiCanVieHold extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public PeiCanVieHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 有害生物防治记录
     */
    public class ShaChongVieHold extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public ShaChongVieHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 废弃物处理记录
     */
    public class FeiQiWuVieHold extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public FeiQiWuVieHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 处方管理
     */
    public class ChuFangJianGuanViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public ChuFangJianGuanViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 实名购药
     */
    public class ShiMingGouYaoViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public ShiMingGouYaoViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 温湿度管理
     */
    public class WenShiDuViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public WenShiDuViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 药学服务
     */
    public class YaoXueFuWuViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public YaoXueFuWuViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 药品养护
     */
    public class YaoPinYangHuViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public YaoPinYangHuViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 执业药师
     */
    public class ZhiYaoShiJianGuanViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public ZhiYaoShiJianGuanViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 食责险列表
     */
    public class ShiZeXianViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        /**
         * Built from shi_ze_item. Binding puts the order number into time and the raw Timestamp
         * text into name.
         */
        public ShiZeXianViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 排查列表
     */
    public class PaiChaViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;

        public PaiChaViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 采购入库列表
     */
    public class CaiGouRuKuViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.watch_more)
        TextView watchMore;
        @BindView(R.id.xiao_du_time)
        TextView xiaoDuTime;
        @BindView(R.id.xiao_du_type)
        TextView xiaoDuType;
        /**
         * Nested list of the record's prodList. On each bind it gets a non-scrolling layout
         * manager and a new CGRKGoodAdapter.
         */
        @BindView(R.id.recycler)
        RecyclerView recycler;


        public CaiGouRuKuViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Written only in the CaiGouRuKu branch of onBindBodyViewHolder, and overwritten on every bind
     * of such a row.
     */
    private CGRKGoodAdapter adapter;

}
