/*
 * Lists staff records by filling the body-row hooks of BaseLoadAdapter: view creation, binding,
 * count and view type. Each row shows the name, phone, sex and job type, each after a Chinese
 * caption. A tap on a row reports its position to an optional listener.
 */
package com.tang.fx2023.adpter.recycle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.StaffListEntity;

import java.util.List;

public class StaffAdapter extends BaseLoadAdapter<StaffAdapter.ViewHold> {
    private Context context;
    private List<StaffListEntity.RecordsBean> list;

    public StaffAdapter(Context context, List<StaffListEntity.RecordsBean> list) {
        // The base adapter also receives the context.
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.staff_item, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindBodyViewHolder(@NonNull ViewHold holder, int position) {

        // Values are concatenated as they are, so a null field shows the text "null" after its
        // caption.
        holder.name.setText("姓名：" + list.get(position).helperName);
        holder.phone.setText("电话：" + list.get(position).tele);
        holder.sex.setText("性别：" + list.get(position).sex);
        holder.workType.setText("工种：" + list.get(position).position);

        // The listener is read at click time, and position is fixed when the row is bound.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(view, position);
            }
        });
    }


    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    @Override
    public int getBodyItemViewType(int position) {
        // Every body row uses the same view type, 0.
        return 0;
    }

    public class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.phone)
        TextView phone;
        @BindView(R.id.sex)
        TextView sex;
        @BindView(R.id.work_type)
        TextView workType;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Optional; while null, row taps do nothing.
     */
    private StaffAdapter.onItemClickListen onItemClickListen;

    public void setOnItemClickListen(StaffAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }
}
