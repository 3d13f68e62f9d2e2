/*
 * Lists attachment rows in a RecyclerView, one per string in the given list, and reports taps with
 * the row position. The strings themselves are never displayed: each row is labelled by its
 * 1-based position.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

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

import java.util.List;

public class FuJianAdapter extends RecyclerView.Adapter<FuJianAdapter.ViewHold> {
    private Context context;
    private List<String> list;

    public FuJianAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public FuJianAdapter.ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.fu_jian_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FuJianAdapter.ViewHold holder, int position) {
        // The label is built from the position, so the third row reads 附件文件3.
        holder.title.setText("附件文件" + (position + 1));
        // The listener is checked at tap time; if none is set, the tap is ignored.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListen != null) {
                onItemClickListen.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so the caller must notify the adapter after
        // changing that list.
        return list.size();
    }

    private onItemClickListen onItemClickListen;

    public void setOnItemClickListen(FuJianAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;

        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
