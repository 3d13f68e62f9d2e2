/*
 * Shows AMTypeListEntity records as titles from classifyName, with a visible line under each
 * record whose isCheck is true. Row taps go to the listener set through setOnItemClickListen, with
 * the bound position. The adapter only reads isCheck, so the caller sets it and must then notify
 * the adapter.
 */
package com.tang.fx2023.adpter.AM;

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
import com.tang.fx2023.model.work.am.AMTypeListEntity;

import java.util.List;

public class AMTypeAdapter extends RecyclerView.Adapter<AMTypeAdapter.ViewHold> {

    private Context context;
    private List<AMTypeListEntity> list;

    public AMTypeAdapter(Context context, List<AMTypeListEntity> list) {
        this.context = context;
        this.list = list;
    }


    public class ViewHold extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.line)
        View line;

        public ViewHold(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AMTypeAdapter.ViewHold(LayoutInflater.from(context).inflate(R.layout.type_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, final int position) {
        holder.title.setText(list.get(position).classifyName);
        // The line is set both ways on every bind because a recycled row may still show the line
        // left by a checked record.
        if (list.get(position).isCheck) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
        // With no listener set, taps do nothing; the position passed is the one captured at bind
        // time.
        holder.itemView.setOnClickListener((View view) -> {
            if (null != onItemClickListen) {
                onItemClickListen.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

    private onItemClickListen onItemClickListen;

    public void setOnItemClickListen(AMTypeAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

}
