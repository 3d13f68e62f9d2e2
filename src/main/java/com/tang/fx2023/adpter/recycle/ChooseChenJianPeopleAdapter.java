/*
 * Shows the staff records as rows with a radio-style icon and helperName, and each tap toggles
 * that row's own isCheck flag. The selection lives in the record objects of the list passed in, so
 * it survives rebinding and is visible to whoever holds that list. Several rows can be checked at
 * once, since a tap never clears other rows.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.model.work.StaffListEntity;
import com.tang.fx2023.net.AppInfo;

import java.util.List;

public class ChooseChenJianPeopleAdapter extends RecyclerView.Adapter<ChooseChenJianPeopleAdapter.ViewHold>{
    private Context context;
    private List<StaffListEntity.RecordsBean> list;
    public ChooseChenJianPeopleAdapter(Context context, List<StaffListEntity.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.choose_chen_jian_people_item, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        // Each row is sized to a quarter of the width reported by AppInfo, so a width of 1080
        // gives rows 270 wide; the row's existing layout params are changed in place.
        holder.itemView.getLayoutParams().width=AppInfo.getInstance().getPhoneWidth()/4;
        if (list.get(position).isCheck){
            holder.image.setImageResource(R.mipmap.radio_select);
        }else {
            holder.image.setImageResource(R.mipmap.radio_unselect);
        }
        holder.name.setText(list.get(position).helperName);
        holder.itemView.setOnClickListener(view -> {
            list.get(position).isCheck=!list.get(position).isCheck;
            // Rebinds every row so the icon swaps to radio_select or radio_unselect for the new
            // flag.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
     @BindView(R.id.image)
     ImageView image;
     @BindView(R.id.name)
     TextView name;
        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
