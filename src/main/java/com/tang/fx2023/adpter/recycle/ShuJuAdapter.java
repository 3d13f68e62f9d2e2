/*
 * Shows ElectronicAccountBean records in a plain RecyclerView.Adapter, one shu_ju_fen_xi_item row
 * each. Each row has a name, two counts and an icon picked from the record's TableName. Each row
 * has two clickable detail views. The listener set with setOnItemClickListen gets noCheck for one
 * and checkOver for the other, together with the row's position. The list is stored as given, and
 * its size sets the item count.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.ui.activity.work.shujufenxi.ElectronicAccountBean;

import java.util.List;

public class ShuJuAdapter extends RecyclerView.Adapter<ShuJuAdapter.ViewHold> {
    private Context context;
    private List<ElectronicAccountBean> list;
    private onItemClickListen onItemClickListen;
    public ShuJuAdapter(Context mContext, List<ElectronicAccountBean> list) {
        this.context = mContext;
        this.list = list;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.shu_ju_fen_xi_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        // noRecordCount goes to noText and RecordCount goes to checkText. These pair with the
        // noCheck and checkOver callbacks wired to the two detail views below.
        holder.name.setText(list.get(position).SortName);
        holder.noText.setText(list.get(position).noRecordCount);
        holder.checkText.setText(list.get(position).RecordCount);
        // TableName is matched exactly, case included, and must not be null, since switching on a
        // null String throws. A name that matches no case leaves image untouched, so it keeps
        // whatever icon the holder last showed. For example, "Waste_tb" shows ic_a_fqwcz.
        switch (list.get(position).TableName){
            case "Invetr_tb":
                holder.image.setImageResource(R.mipmap.ic_a_cgrk);
                break;
            case "Sample_tb":
                holder.image.setImageResource(R.mipmap.ic_a_sply);
                break;
            case "Additive_tb":
                holder.image.setImageResource(R.mipmap.ic_a_sptjj);
                break;
            case "Disinfection_tb":
                holder.image.setImageResource(R.mipmap.ic_a_cjxd);
                break;
            case "Waste_tb":
                holder.image.setImageResource(R.mipmap.ic_a_fqwcz);
                break;
            case "OutStore_tb":
                holder.image.setImageResource(R.mipmap.ic_a_tljl);
                break;
            case "d_presdrugsale_tb":
                holder.image.setImageResource(R.mipmap.shujufenxi_1);
                break;
            case "d_drugrealpurchase_tb":
                holder.image.setImageResource(R.mipmap.shujufenxi_2);
                break;
            case "d_warehousesupervision_tb":
                holder.image.setImageResource(R.mipmap.shujufenxi_3);
                break;
            case "d_druginvert_tb":
                holder.image.setImageResource(R.mipmap.shujufenxi_4);
                break;
            case "d_drugservice_tb":
                holder.image.setImageResource(R.mipmap.shujufenxi_5);
                break;
            // As the last case, this one needs no break to avoid falling through.
            case "d_drugmaintenance_tb":
                holder.image.setImageResource(R.mipmap.shujufenxi_6);
        }

        // noDetail reports noCheck and checkDetail reports checkOver. Both capture this bind's
        // position and do nothing while no listener is set.
        holder.noDetail.setOnClickListener(v->{
            if (onItemClickListen != null){
                onItemClickListen.noCheck(v,position);
            }
        });
        holder.checkDetail.setOnClickListener(v->{
            if (onItemClickListen != null){
                onItemClickListen.checkOver(v,position);
            }
        });



    }





    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, since its size is read here on every
        // call.
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name)
        AppCompatTextView name;
        @BindView(R.id.no_text)
        TextView noText;
        @BindView(R.id.no_detail)
        TextView noDetail;
        @BindView(R.id.check_text)
        TextView checkText;
        @BindView(R.id.check_detail)
        TextView checkDetail;
        public ViewHold(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public void setOnItemClickListen(onItemClickListen listen) {
        this.onItemClickListen = listen;
    }
    /**
     * Callbacks for a row's two detail views. An implementer must provide both, even if it only
     * cares about one.
     */
    public interface onItemClickListen {
        void checkOver( View view, int position);
        void noCheck(View view, int position);
    }
}
