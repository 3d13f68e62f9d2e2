/*
 * Shows the audit steps of a fund application as a vertical timeline, one row per
 * FundAuditProcessVoListBean. Each bind hides the connector above the first row and the one below
 * the last row. It marks the first row as the submission and maps auditFlg on later rows to a
 * status icon and label. Date, approver, role and remarks come straight from the bean, with the
 * date passed through TimeChange.timeStamp2Date.
 */
package com.tang.fx2023.ui.activity.work.zi_jin_shen_pi;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.tools.time.TimeChange;

import java.util.List;

public class AuditAdapter extends RecyclerView.Adapter<AuditAdapter.ViewHold>{
private Context context;
/**
 * Held by reference, not copied, so changes the caller makes show up once the adapter is notified.
 * It must not be null, because getItemCount reads its size.
 */
private List<AddZiJinShenPiRequest.FundAuditProcessVoListBean> list;

public AuditAdapter(Context context, List<AddZiJinShenPiRequest.FundAuditProcessVoListBean> list) {
        this.context = context;
        this.list = list;
        }

@Override
public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row take its layout params from
        // the RecyclerView.
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.audit_item, parent, false));
        }

@Override
public void onBindViewHolder(ViewHold holder, int position) {
        // With a single row, both connectors are hidden, because position 0 is also size - 1.
        // INVISIBLE rather than GONE keeps the row's layout the same.
        if (position == 0) {
                holder.topView.setVisibility(View.INVISIBLE);
                } else {
                holder.topView.setVisibility(View.VISIBLE);
                }
        if (position == list.size() - 1) {
                holder.bottomView.setVisibility(View.INVISIBLE);
                } else {
                holder.bottomView.setVisibility(View.VISIBLE);
                }
        // The first step always shows as the submission, whatever its auditFlg holds.
        if (position == 0) {
                holder.statusImage.setImageResource(R.mipmap.fa_qi);
                holder.status.setText("发起审批");
                holder.status.setTextColor(ContextCompat.getColor(context, R.color.FF834D));
                } else {
                // A null, empty or unknown auditFlg skips the switch. Holders are reused, so the
                // icon and text left from an earlier row are cleared first.
                holder.statusImage.setImageDrawable(null);
                holder.status.setText("");
                if (!TextUtils.isEmpty(list.get(position).auditFlg)) {
                        // Cases "3" and "0" set only an icon and an empty label.
                        switch (list.get(position).auditFlg) {
                                case "1":
                                        holder.statusImage.setImageResource(R.mipmap.tong_yi);
                                        holder.status.setText("审批通过");
                                        holder.status.setTextColor(ContextCompat.getColor(context, R.color.FF834D));
                                        break;
                                case "2":
                                        holder.statusImage.setImageResource(R.mipmap.bu_tong_yi);
                                        holder.status.setText("审批未通过");
                                        holder.status.setTextColor(ContextCompat.getColor(context, R.color.F95656));
                                        break;
                                case "3":
                                        holder.statusImage.setImageResource(R.mipmap.wei_jin_xing);
                                        holder.status.setText("");
                                        break;
                                case "0":
                                        holder.statusImage.setImageResource(R.mipmap.tiao_guo);
                                        holder.status.setText("");
                                        break;
                                default:
                                        break;
                                }
                        }
                }

        // These four fields are set on every row, the first included, and replace whatever a
        // reused holder showed before.
        holder.time.setText(TimeChange.timeStamp2Date(list.get(position).auditDate));
        holder.name.setText(list.get(position).auditUserIdName);
        holder.role.setText(list.get(position).roleName);
        holder.marks.setText(list.get(position).remarks);
        }

@Override
public int getItemCount() {
        // The row count follows the list directly; there are no extra header or footer rows here.
        return list.size();
        }

/**
 * A non-static inner class. ButterKnife.bind fills the annotated fields through
 * AuditAdapter$ViewHold_ViewBinding, so the ids must exist in audit_item.
 */
public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.top_view)
        View topView;
        @BindView(R.id.bottom_view)
        View bottomView;
        @BindView(R.id.status_image)
        ImageView statusImage;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.role)
        TextView role;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.marks)
        TextView marks;
        @BindView(R.id.status)
        TextView status;

        public ViewHold(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                }
        }
}
