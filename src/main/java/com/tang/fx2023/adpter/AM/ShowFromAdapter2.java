/*
 * Fills a RecyclerView list with one row per AMFoodListEntity, built from the show_from_item
 * layout. Each bind shows the first card with the item's name, quantity, origin and supplier
 * fields. It then shows either the head photo and signature images or a grid of up to five photos,
 * chosen by the shared isChengNuoShu flag. The image sources live in adapter fields set by the
 * constructor or setData, so every row shows the same images and header text and only the item
 * fields differ. Each holder it binds is also recorded once in a list that callers can fetch.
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

public class ShowFromAdapter2 extends RecyclerView.Adapter<ShowFromAdapter2.ViewHold> {
    /**
     * Used both to inflate rows and as the context for Glide and MoHuGlide loads.
     */
    private Context context;
    private List<AMFoodListEntity> list;
    private String type;
    /**
     * Head photo, loaded into jcameraview1 through MoHuGlide when isChengNuoShu is true.
     */
    private Uri headUri;
    /**
     * Signature image, loaded into ivSignShow1 with plain Glide in that same case.
     */
    private Uri signUri;
    /**
     * shopName and phone go into every title overlay. String concatenation turns a null value into
     * the text null.
     */
    private String shopName;
    private String phone;
    /**
     * Photo sources, as strings, for the grid branch. A null or empty list hides the whole grid.
     */
    private List<String> uriList;
    /**
     * Chooses, on every bind, between the head-and-signature block and the photo grid.
     */
    private boolean isChengNuoShu;
    /**
     * Every distinct holder this adapter has bound, in first-bind order. Nothing here ever removes
     * entries from it.
     */
    private List<ViewHold> myViewHolderList = new ArrayList<>();

    public ShowFromAdapter2(Context context, List<AMFoodListEntity> list, String type, Uri headUri, Uri signUri, String shopName, String phone, List<String> uriList, boolean isChengNuoShu) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.headUri = headUri;
        this.signUri = signUri;
        this.shopName = shopName;
        this.phone = phone;
        this.uriList = uriList;
        this.isChengNuoShu = isChengNuoShu;
    }

    /**
     * Replaces only the shared image state. It does not notify the adapter, so rows already on
     * screen keep their old images until the caller asks for a rebind. The item list and the text
     * fields stay as they were passed to the constructor.
     */
    public void setData(Uri headUri, Uri signUri, List<String> uriList, boolean isChengNuoShu){
        this.headUri = headUri;
        this.signUri = signUri;
        this.uriList = uriList;
        this.isChengNuoShu = isChengNuoShu;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.show_from_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {

        // Both cards' visibility is set on every bind because holders are recycled and may still
        // carry the state of an earlier row.
        holder.chanDiZhengMingLy.setVisibility(View.VISIBLE);
        holder.heGeZhengLy.setVisibility(View.GONE);
        holder.mingCheng1.setText("产品名称 "+list.get(position).foodName);
        holder.shuLiang1.setText("数量("+list.get(position).foodUnitName+") "+list.get(position).quantity);
        holder.chanDi1.setText("产地名称 "+list.get(position).foodPlaceName);
        // Each supplier field falls back to its label followed by 无 when the value is null or
        // empty, because TextUtils.isEmpty treats both cases the same. mingCheng1, shuLiang1 and
        // chanDi1 are not checked, so a null value there shows as the text null.
        holder.gongYingSahngMingCheng1.setText(TextUtils.isEmpty(list.get(position).gongYingShangName)?"供应商名称 无":"供应商名称 "+list.get(position).gongYingShangName);
        holder.gongYingShangDiZhi1.setText(TextUtils.isEmpty(list.get(position).gongYingShangAdr)?"地址 无":"地址 "+list.get(position).gongYingShangAdr);
        holder.gongYingShangPhone1.setText(TextUtils.isEmpty(list.get(position).gongYingShangPhone)?"联系电话 无":"联系电话 "+list.get(position).gongYingShangPhone);
        holder.gongYingShangLianXiRen1.setText(TextUtils.isEmpty(list.get(position).gongYingShangLianXiRen)?"联系人 无":"联系人 "+list.get(position).gongYingShangLianXiRen);
        // SystemTimeToData3 takes no item data, so every row gets whatever that call returns at
        // bind time.
        holder.kaiJuRiQi1.setText("入场时间 "+ TimeChange.SystemTimeToData3());
        // When the flag is true, the grid container is hidden and the head photo and signature are
        // loaded. The grid's own visibility flags are left as they were.
        if (isChengNuoShu){
            holder.chengNuoShuLy.setVisibility(View.VISIBLE);
            holder.noChengNuoShuLy.setVisibility(View.GONE);
            MoHuGlide.getInstance().glideImg(context, headUri, holder.jcameraview1);
            Glide.with(context).load(signUri).into(holder.ivSignShow1);
        }else {
            holder.chengNuoShuLy.setVisibility(View.GONE);
            holder.noChengNuoShuLy.setVisibility(View.VISIBLE);
            // The branches test the size from largest to smallest, so each size matches exactly
            // one case, and a list longer than five shows only its first five URIs. Example: size
            // 4 fails size > 4 and passes size > 3, so image1 is hidden and URIs 0 to 3 go to
            // image2 through image5, using both twoLy and threeLy.
            if (uriList != null){
                if (uriList.size() > 4){//大于4个，显示5个
                    holder.image1.setVisibility(View.VISIBLE);
                    holder.twoLy.setVisibility(View.VISIBLE);
                    holder.threeLy.setVisibility(View.VISIBLE);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(0), holder.image1);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(1), holder.image2);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(2), holder.image3);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(3), holder.image4);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(4), holder.image5);
                }else if (uriList.size() > 3){//4个显示4个
                    holder.image1.setVisibility(View.GONE);
                    holder.twoLy.setVisibility(View.VISIBLE);
                    holder.threeLy.setVisibility(View.VISIBLE);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(0), holder.image2);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(1), holder.image3);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(2), holder.image4);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(3), holder.image5);
                }else if (uriList.size() > 2){//3个显示3个
                    holder.image1.setVisibility(View.VISIBLE);
                    holder.twoLy.setVisibility(View.VISIBLE);
                    holder.threeLy.setVisibility(View.GONE);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(0), holder.image1);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(1), holder.image2);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(2), holder.image3);
                }else if (uriList.size() > 1){
                    holder.image1.setVisibility(View.GONE);
                    holder.twoLy.setVisibility(View.VISIBLE);
                    holder.threeLy.setVisibility(View.GONE);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(0), holder.image2);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(1), holder.image3);
                }else if (uriList.size() > 0){
                    holder.image1.setVisibility(View.VISIBLE);
                    holder.twoLy.setVisibility(View.GONE);
                    holder.threeLy.setVisibility(View.GONE);
                    MoHuGlide.getInstance().glideImg(context, uriList.get(0), holder.image1);
                }else {
                    // An empty list hides all three groups, just like a null list below.
                    holder.image1.setVisibility(View.GONE);
                    holder.twoLy.setVisibility(View.GONE);
                    holder.threeLy.setVisibility(View.GONE);
                }
            }else {
                holder.image1.setVisibility(View.GONE);
                holder.twoLy.setVisibility(View.GONE);
                holder.threeLy.setVisibility(View.GONE);
            }
        }

        // All fourteen title overlays get the same header string. It holds the system name, the
        // result of SystemTimeToData4, and the shop name, then the phone on a new line, separated
        // by full-width spaces.
        holder.title11.setText("样例区食材追溯服务系统\n"+ TimeChange.SystemTimeToData4()+"　　　商户名称　"+shopName+"\n联系方式　"+phone);
        holder.title12.setText("样例区食材追溯服务系统\n"+ TimeChange.SystemTimeToData4()+"　　　商户名称　"+shopName+"\n联系方式　"+phone);
        holder.title13.setText("样例区食材追溯服务系统\n"+ TimeChange.SystemTimeToData4()+"　　　商户名称　"+shopName+"\n联系方式　"+phone);
        holder.title14.setText("样例区食材追溯服务系统\n"+ TimeChange.SystemTimeToData4()+"　　　商户名称　"+shopName+"\n联系方式　"+phone);
        holder.title15.setText("样例区食材追溯服务系统\n"+ TimeChange.SystemTimeToData4()+"　　　商户名称　"+shopName+"\n联系方式　"+phone);
        holder.title16.setText("样例区食材追溯服务系统\n"+ TimeChange.SystemTimeToData4()+"　　　商户名称　"+shopName+"\n联系方式　"+phone);
        holder.title17.setText("样例区食材追溯服务系统\n"+ TimeChange.SystemTimeToData4()+"　　　商户名称　"+shopName+"\n联系方式　"+phone);

        holder.title21.setText("样例区食材追溯服务系统\n"+ TimeChange.SystemTimeToData4()+"　　　商户名称　"+shopName+"\n联系方式　"+phone);
        holder.title22.setText("样例区食材追溯服务系统\n"+ TimeChange.SystemTimeToData4()+"　　　商户名称　"+shopName+"\n联系方式　"+phone);
        holder.title23.setText("样例区食材追溯服务系统\n"+ TimeChange.SystemTimeToData4()+"　　　商户名称　"+shopName+"\n联系方式　"+phone);
        holder.title24.setText("样例区食材追溯服务系统\n"+ TimeChange.SystemTimeToData4()+"　　　商户名称　"+shopName+"\n联系方式　"+phone);
        holder.title25.setText("样例区食材追溯服务系统\n"+ TimeChange.SystemTimeToData4()+"　　　商户名称　"+shopName+"\n联系方式　"+phone);
        holder.title26.setText("样例区食材追溯服务系统\n"+ TimeChange.SystemTimeToData4()+"　　　商户名称　"+shopName+"\n联系方式　"+phone);
        holder.title27.setText("样例区食材追溯服务系统\n"+ TimeChange.SystemTimeToData4()+"　　　商户名称　"+shopName+"\n联系方式　"+phone);

        // Stores the bound position in the holder's private field.
        holder.setDataPosition(position);
        // The contains check stops a recycled holder from being added twice, so the list grows
        // only when RecyclerView creates a new holder. Entries may hold holders that now show
        // other positions.
        if (!myViewHolderList.contains(holder)) {
            myViewHolderList.add(holder);
        }
    }

    @Override
    public int getItemCount() {
        // list must be non-null. Its size is the row count, and later changes to it show only
        // after the caller sends a notify call.
        return list.size();
    }

    /**
     * Returns the live list, so any change a caller makes to it changes what the adapter keeps.
     */
    public List<ViewHold> getMyViewHolderList() {
        return myViewHolderList;
    }

    /**
     * An inner, non-static class, so each holder is tied to its adapter instance. ButterKnife
     * fills its view fields in the constructor.
     */
    public class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.ming_cheng_1)
        TextView mingCheng1;
        @BindView(R.id.shu_liang_1)
        TextView shuLiang1;
        @BindView(R.id.chan_di_1)
        TextView chanDi1;
        @BindView(R.id.gong_ying_sahng_ming_cheng_1)
        TextView gongYingSahngMingCheng1;
        @BindView(R.id.gong_ying_shang_di_zhi_1)
        TextView gongYingShangDiZhi1;
        @BindView(R.id.gong_ying_shang_phone_1)
        TextView gongYingShangPhone1;
        @BindView(R.id.gong_ying_shang_lian_xi_ren_1)
        TextView gongYingShangLianXiRen1;
        @BindView(R.id.kai_ju_ri_qi_1)
        TextView kaiJuRiQi1;
        @BindView(R.id.iv_sign_show_1)
        ImageView ivSignShow1;
        @BindView(R.id.jcameraview_1)
        ImageView jcameraview1;
        @BindView(R.id.image_1)
        ImageView image1;
        @BindView(R.id.image_2)
        ImageView image2;
        @BindView(R.id.image_3)
        ImageView image3;
        @BindView(R.id.image_4)
        ImageView image4;
        @BindView(R.id.image_5)
        ImageView image5;
        @BindView(R.id.cheng_nuo_shu_ly)
        LinearLayout chengNuoShuLy;
        @BindView(R.id.two_ly)
        LinearLayout twoLy;
        @BindView(R.id.three_ly)
        LinearLayout threeLy;
        @BindView(R.id.no_cheng_nuo_shu_ly)
        LinearLayout noChengNuoShuLy;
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



        @BindView(R.id.ming_cheng_2)
        TextView mingCheng2;
        @BindView(R.id.shu_liang_2)
        TextView shuLiang2;
        @BindView(R.id.gong_ying_sahng_ming_cheng_2)
        TextView gongYingSahngMingCheng2;
        @BindView(R.id.gong_ying_shang_phone_2)
        TextView gongYingShangPhone2;
        @BindView(R.id.chan_di_2)
        TextView chanDi2;
        @BindView(R.id.kai_ju_ri_qi_2)
        TextView kaiJuRiQi2;
        @BindView(R.id.iv_sign_show_2)
        ImageView ivSignShow2;
        @BindView(R.id.jcameraview_2)
        ImageView jcameraview2;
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
         * Public, unlike the other fields, so callers that hold the list from getMyViewHolderList
         * can reach each row's outer layout.
         */
        @BindView(R.id.parent_ly)
        public LinearLayout parentLy;

        private int position;
        public ViewHold(@NonNull View itemView) {
            super(itemView);
            // Must run before onBindViewHolder reads any field. A missing or mistyped view id
            // throws here.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Private, yet called from the enclosing adapter, which Java allows for members of an
         * inner class.
         */
        private void setDataPosition(int position) {
            this.position = position;
        }
    }
}
