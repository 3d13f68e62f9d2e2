/*
 * Fills RecyclerView rows from a list of AMFoodListEntity items, one food record per row, together
 * with shared images and a repeated caption. One set of shared inputs applies to every row: a head
 * photo, a signature image, a photo list, shop name, phone and the isChengNuoShu switch. setData
 * replaces the image inputs and the switch. onCreateViewHolder inflates show_from_item, and
 * ViewHold binds its views through Butter Knife. onBindViewHolder writes the entity's fields,
 * chooses which image group is visible, stamps every caption, and records the holder in
 * myViewHolderList, which getMyViewHolderList hands to callers.
 */
package com.tang.fx2023.adpter.AM;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tang.fx2023.R;
import com.tang.fx2023.model.work.am.AMFoodListEntity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.time.TimeChange;
import com.tang.fx2023.tools.view.LeanTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The row count comes from the entity list alone. The images, shop name and phone are repeated
 * unchanged in every row.
 */
public class ShowFromAdapter extends RecyclerView.Adapter<ShowFromAdapter.ViewHold> {
    private Context context;
    /**
     * Stored by reference and read on every bind and in getItemCount, so it must be non-null.
     * Changes the caller makes to this list show up at the next bind.
     */
    private List<AMFoodListEntity> list;
    private String type;
    private Uri headUri;//头部照片
    private Uri signUri;//签名
    private String shopName;//商户名称
    private String phone;//联系方式
    private List<Uri> uriList;//图片列表
    /**
     * Chooses the image layout on bind. True shows the head-photo and signature group. False shows
     * up to five photos from uriList.
     */
    private boolean isChengNuoShu;

    /**
     * Every distinct holder that has been bound, in first-bind order. Holders are never removed,
     * so the list grows to the number of holders the RecyclerView has created and bound.
     */
    private List<ViewHold> myViewHolderList = new ArrayList<>();

    /**
     * Values are stored as given. shopName and phoneStr appear in every caption, and a null one is
     * printed as "null" by string concatenation.
     */
    public ShowFromAdapter(Context context, List<AMFoodListEntity> foodEntityList, String type, Uri headUri,
                           Uri signUri, String shopName, String phoneStr, List<Uri> uriList, boolean isChengNuoShu) {
        this.context = context;
        this.list = foodEntityList;
        this.type = type;
        this.headUri = headUri;
        this.signUri = signUri;
        this.shopName = shopName;
        this.phone = phoneStr;
        this.uriList = uriList;
        this.isChengNuoShu = isChengNuoShu;
    }

    /**
     * Replaces the images, photo list and switch, but not the entity list, shop name or phone. It
     * does not notify the RecyclerView, so rows already on screen keep their old content until
     * they are bound again, for example after notifyDataSetChanged.
     */
    public void setData(Uri headUri,
                        Uri signUri,
                        List<Uri> uriList,
                        boolean isChengNuoShu
    ) {
        this.headUri = headUri;
        this.signUri = signUri;
        this.uriList = uriList;
        this.isChengNuoShu = isChengNuoShu;
    }


    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.show_from_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        // A recycled holder keeps whatever its last bind set, so each bind resets the cards: the
        // first card is shown and heGeZhengLy is hidden. The fields ending in 2 (mingCheng2,
        // shuLiang2 and so on) are not filled here.
        holder.chanDiZhengMingLy.setVisibility(View.VISIBLE);
        holder.heGeZhengLy.setVisibility(View.GONE);
        // Labels are added in code. A null entity field here is printed as "null", unlike the
        // supplier fields below, which get a fallback.
        holder.mingCheng1.setText("产品名称 " + list.get(position).foodName);
        holder.shuLiang1.setText("数量(" + list.get(position).foodUnitName + ") " + list.get(position).quantity);
        holder.chanDi1.setText("产地名称 " + list.get(position).foodPlaceName);
        // Supplier fields fall back to the label followed by 无 when the value is null or empty,
        // because TextUtils.isEmpty treats both the same way.
        holder.gongYingSahngMingCheng1.setText(TextUtils.isEmpty(list.get(position).gongYingShangName) ? "供应商名称 无" : "供应商名称 " + list.get(position).gongYingShangName);
        holder.gongYingShangDiZhi1.setText(TextUtils.isEmpty(list.get(position).gongYingShangAdr) ? "地址 无" : "地址 " + list.get(position).gongYingShangAdr);
        holder.gongYingShangPhone1.setText(TextUtils.isEmpty(list.get(position).gongYingShangPhone) ? "联系电话 无" : "联系电话 " + list.get(position).gongYingShangPhone);
        holder.gongYingShangLianXiRen1.setText(TextUtils.isEmpty(list.get(position).gongYingShangLianXiRen) ? "联系人 无" : "联系人 " + list.get(position).gongYingShangLianXiRen);
        // The entry time is read from the clock at bind time, not taken from the entity. A row
        // scrolled back into view can therefore show a later time.
        holder.kaiJuRiQi1.setText("入场时间 " + TimeChange.SystemTimeToData3());
        // Both groups have their visibility set on every path, because holders are reused between
        // rows.
        if (isChengNuoShu) {
            holder.chengNuoShuLy.setVisibility(View.VISIBLE);
            holder.noChengNuoShuLy.setVisibility(View.GONE);
            // The head photo loads through MoHuGlide and the signature through plain Glide. Both
            // load asynchronously into this holder's views.
            MoHuGlide.getInstance().glideImg(context, headUri, holder.jcameraview1);
            Glide.with(context).load(signUri).into(holder.ivSignShow1);
        } else {
            holder.chengNuoShuLy.setVisibility(View.GONE);
            holder.noChengNuoShuLy.setVisibility(View.VISIBLE);
            // A null uriList hides every photo view, the same result as an empty list.
            if (uriList != null) {
                // Five or more URIs: image1 and both rows are shown, and the first five URIs fill
                // image1 to image5. Any URIs beyond the fifth are not displayed.
                if (uriList.size() > 4) {
                    holder.image1.setVisibility(View.VISIBLE);
                    holder.twoLy.setVisibility(View.VISIBLE);
                    holder.threeLy.setVisibility(View.VISIBLE);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(0), holder.image1);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(1), holder.image2);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(2), holder.image3);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(3), holder.image4);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(4), holder.image5);
                } else if (uriList.size() > 3) {
                    holder.image1.setVisibility(View.GONE);
                    holder.twoLy.setVisibility(View.VISIBLE);
                    holder.threeLy.setVisibility(View.VISIBLE);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(0), holder.image2);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(1), holder.image3);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(2), holder.image4);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(3), holder.image5);
                } else if (uriList.size() > 2) {
                    holder.image1.setVisibility(View.VISIBLE);
                    holder.twoLy.setVisibility(View.VISIBLE);
                    holder.threeLy.setVisibility(View.GONE);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(0), holder.image1);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(1), holder.image2);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(2), holder.image3);
                } else if (uriList.size() > 1) {
                    holder.image1.setVisibility(View.GONE);
                    holder.twoLy.setVisibility(View.VISIBLE);
                    holder.threeLy.setVisibility(View.GONE);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(0), holder.image2);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(1), holder.image3);
                } else if (uriList.size() > 0) {
                    holder.image1.setVisibility(View.VISIBLE);
                    holder.twoLy.setVisibility(View.GONE);
                    holder.threeLy.setVisibility(View.GONE);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(0), holder.image1);
                } else {
                    holder.image1.setVisibility(View.GONE);
                    holder.twoLy.setVisibility(View.GONE);
                    holder.threeLy.setVisibility(View.GONE);
                }
            } else {
                holder.image1.setVisibility(View.GONE);
                holder.twoLy.setVisibility(View.GONE);
                holder.threeLy.setVisibility(View.GONE);
            }

        }
        // All fourteen captions get the same text: the platform title, the current time from
        // SystemTimeToData4, then the shop name and phone, joined by full-width spaces and line
        // breaks. The time is read separately for each caption, so captions bound across a clock
        // tick can differ.
        holder.title11.setText("芜湖市智慧商品交易市场监督平台\n" + TimeChange.SystemTimeToData4() + "　　　商户名称　" + shopName + "\n联系方式　" + phone);
        holder.title12.setText("芜湖市智慧商品交易市场监督平台\n" + TimeChange.SystemTimeToData4() + "　　　商户名称　" + shopName + "\n联系方式　" + phone);
        holder.title13.setText("芜湖市智慧商品交易市场监督平台\n" + TimeChange.SystemTimeToData4() + "　　　商户名称　" + shopName + "\n联系方式　" + phone);
        holder.title14.setText("芜湖市智慧商品交易市场监督平台\n" + TimeChange.SystemTimeToData4() + "　　　商户名称　" + shopName + "\n联系方式　" + phone);
        holder.title15.setText("芜湖市智慧商品交易市场监督平台\n" + TimeChange.SystemTimeToData4() + "　　　商户名称　" + shopName + "\n联系方式　" + phone);
        holder.title16.setText("芜湖市智慧商品交易市场监督平台\n" + TimeChange.SystemTimeToData4() + "　　　商户名称　" + shopName + "\n联系方式　" + phone);
        holder.title17.setText("芜湖市智慧商品交易市场监督平台\n" + TimeChange.SystemTimeToData4() + "　　　商户名称　" + shopName + "\n联系方式　" + phone);

        // The second group of seven captions is filled the same way, including those inside the
        // card hidden above.
        holder.title21.setText("芜湖市智慧商品交易市场监督平台\n" + TimeChange.SystemTimeToData4() + "　　　商户名称　" + shopName + "\n联系方式　" + phone);
        holder.title22.setText("芜湖市智慧商品交易市场监督平台\n" + TimeChange.SystemTimeToData4() + "　　　商户名称　" + shopName + "\n联系方式　" + phone);
        holder.title23.setText("芜湖市智慧商品交易市场监督平台\n" + TimeChange.SystemTimeToData4() + "　　　商户名称　" + shopName + "\n联系方式　" + phone);
        holder.title24.setText("芜湖市智慧商品交易市场监督平台\n" + TimeChange.SystemTimeToData4() + "　　　商户名称　" + shopName + "\n联系方式　" + phone);
        holder.title25.setText("芜湖市智慧商品交易市场监督平台\n" + TimeChange.SystemTimeToData4() + "　　　商户名称　" + shopName + "\n联系方式　" + phone);
        holder.title26.setText("芜湖市智慧商品交易市场监督平台\n" + TimeChange.SystemTimeToData4() + "　　　商户名称　" + shopName + "\n联系方式　" + phone);
        holder.title27.setText("芜湖市智慧商品交易市场监督平台\n" + TimeChange.SystemTimeToData4() + "　　　商户名称　" + shopName + "\n联系方式　" + phone);

        // Stores the adapter position in the holder. When the holder is reused it is bound again,
        // so the value always follows the row it last showed.
        holder.setDataPosition(position);
        // contains compares with equals, which ViewHold does not override. Each holder object is
        // therefore listed once however often it is rebound, but the check scans the whole list on
        // every bind.
        if (!myViewHolderList.contains(holder)) {
            myViewHolderList.add(holder);
        }
    }


    @Override
    public int getItemCount() {
        // Follows the entity list only; the size of uriList has no effect on the row count.
        return list.size();
    }

    /**
     * Returns the adapter's own list, so a caller that changes it also changes what later binds
     * check against.
     */
    public List<ViewHold> getMyViewHolderList() {
        return myViewHolderList;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. Its fields are
     * package-private except parentLy, and the constructor fills them through
     * ShowFromAdapter$ViewHold_ViewBinding.
     */
    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.parent_ly)
        public LinearLayout parentLy;
        @BindView(R.id.title_1_1)
        LeanTextView title11;


        @BindView(R.id.title_1_2)
        LeanTextView title12;
        @BindView(R.id.title_1_3)
        LeanTextView title13;
        @BindView(R.id.title_1_4)
        LeanTextView title14;
        @BindView(R.id.title_1_5)
        LeanTextView title15;
        @BindView(R.id.title_2_6)
        LeanTextView title26;
        @BindView(R.id.title_2_7)
        LeanTextView title27;


        @BindView(R.id.chan_di_zheng_ming_ly)
        CardView chanDiZhengMingLy;
        @BindView(R.id.ming_cheng_1)
        TextView mingCheng1;
        @BindView(R.id.ming_cheng_2)
        TextView mingCheng2;
        @BindView(R.id.shu_liang_1)
        TextView shuLiang1;
        @BindView(R.id.shu_liang_2)
        TextView shuLiang2;
        @BindView(R.id.gong_ying_sahng_ming_cheng_1)
        TextView gongYingSahngMingCheng1;
        @BindView(R.id.gong_ying_sahng_ming_cheng_2)
        TextView gongYingSahngMingCheng2;
        @BindView(R.id.gong_ying_shang_di_zhi_1)
        TextView gongYingShangDiZhi1;
        @BindView(R.id.gong_ying_shang_phone_1)
        TextView gongYingShangPhone1;
        @BindView(R.id.gong_ying_shang_phone_2)
        TextView gongYingShangPhone2;
        @BindView(R.id.chan_di_1)
        TextView chanDi1;
        @BindView(R.id.chan_di_2)
        TextView chanDi2;
        @BindView(R.id.gong_ying_shang_lian_xi_ren_1)
        TextView gongYingShangLianXiRen1;
        @BindView(R.id.kai_ju_ri_qi_1)
        TextView kaiJuRiQi1;
        @BindView(R.id.kai_ju_ri_qi_2)
        TextView kaiJuRiQi2;
        @BindView(R.id.iv_sign_show_1)
        ImageView ivSignShow1;
        @BindView(R.id.iv_sign_show_2)
        ImageView ivSignShow2;
        @BindView(R.id.jcameraview_1)
        ImageView jcameraview1;
        @BindView(R.id.jcameraview_2)
        ImageView jcameraview2;


        @BindView(R.id.cheng_nuo_shu_ly)
        LinearLayout chengNuoShuLy;

        @BindView(R.id.image_1)
        ImageView image1;
        @BindView(R.id.image_2)
        ImageView image2;
        @BindView(R.id.image_3)
        ImageView image3;
        @BindView(R.id.two_ly)
        LinearLayout twoLy;
        @BindView(R.id.image_4)
        ImageView image4;
        @BindView(R.id.image_5)
        ImageView image5;
        @BindView(R.id.three_ly)
        LinearLayout threeLy;
        @BindView(R.id.no_cheng_nuo_shu_ly)
        LinearLayout noChengNuoShuLy;

        @BindView(R.id.title_2_1)
        LeanTextView title21;
        @BindView(R.id.title_2_2)
        LeanTextView title22;
        @BindView(R.id.title_2_3)
        LeanTextView title23;
        @BindView(R.id.title_2_4)
        LeanTextView title24;
        @BindView(R.id.title_2_5)
        LeanTextView title25;
        @BindView(R.id.title_1_6)
        LeanTextView title16;
        @BindView(R.id.title_1_7)
        LeanTextView title17;
        @BindView(R.id.he_ge_zheng_ly)
        CardView heGeZhengLy;

        /**
         * Position of the entity this holder last showed, written only through setDataPosition.
         */
        private int position;

        private void setDataPosition(int position) {
            this.position = position;
        }

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
