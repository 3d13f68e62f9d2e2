/*
 * Binds YuJingEntity rows into a row of four TextViews (title, status, content, time) as the body
 * of a BaseLoadAdapter. What each line shows depends on three pieces of state. isWeiGui is fixed
 * per instance by the constructor, type is also fixed and is compared against "未整改" or "待处理", and
 * status defaults to "1" and can be changed through setStatus. Each combination picks which entity
 * fields fill the content and time lines and which colour the status text gets, and every row
 * click goes to an optional listener with the row position.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.YuJingEntity;
import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.tools.time.TimeChange;

import java.util.List;

public class YuJingAdapter extends BaseLoadAdapter<YuJingAdapter.ViewHold> {
    private Context context;
    private List<YuJingEntity> list;
    private String type;
    /**
     * Selects the branch in onBindBodyViewHolder. The values tested are "1", "2", "3" and, outside
     * isWeiGui mode, "5"; any other value takes the final else branch.
     */
    private String status = "1";
    /**
     * Set only by the four-argument constructor; the three-argument one leaves it false.
     */
    private boolean isWeiGui = false;

    /**
     * Only stores the value. Rows already on screen keep their old text until they are bound
     * again, and a null value makes the next bind throw at status.equals.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;


        public ViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The list is kept by reference, and type must be non-null because every bind calls
     * type.equals.
     */
    public YuJingAdapter(String type, Context context, List<YuJingEntity> list) {
        super(context);
        this.context = context;
        this.list = list;
        this.type = type;
    }

    /**
     * Same as the three-argument constructor but also sets isWeiGui, which sends
     * onBindBodyViewHolder down its first branch for the adapter's whole life.
     */
    public YuJingAdapter(String type, Context context, List<YuJingEntity> list, boolean isWeiGui) {
        super(context);
        this.context = context;
        this.list = list;
        this.type = type;
        this.isWeiGui = isWeiGui;
    }

    @Override
    public ViewHold onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(context).inflate(R.layout.yu_jing_item, parent, false));
    }

    /**
     * Always 0, so all body rows share one view type and a recycled holder fits any position.
     */
    @Override
    public int getBodyItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindBodyViewHolder(ViewHold holder, int position) {
        // In isWeiGui mode the title is always the entity's deptName, and the status line depends
        // only on type: exactly "未整改" gives that text in F95656, while any other type gives "已整改"
        // in app_color. Status "3" fills content and time from productName and
        // guaranteePeriodEndDate; every other status value fills them from name and expireDate.
        if (isWeiGui) {
            if (status.equals("1")) {
                holder.title.setText(list.get(position).deptName);
                if (type.equals("未整改")) {
                    holder.status.setText("未整改");
                    holder.status.setTextColor(ContextCompat.getColor(context, R.color.F95656));
                } else {
                    holder.status.setText("已整改");
                    holder.status.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                }
                holder.content.setText(list.get(position).name);
                holder.time.setText("过期时间：" + TimeChange.timeStamp2Date(list.get(position).expireDate));
                // Every branch below sets this same listener, so a click passes the bound position
                // to onItemClickListen whatever the status; with no listener set, nothing happens.
                holder.itemView.setOnClickListener(view -> {
                    if (onItemClickListen != null) {
                        onItemClickListen.onItemClick(view, position);
                    }
                });
            } else if (status.equals("2")) {
                holder.title.setText(list.get(position).deptName);
                // Both sides of this type check set the same content and time; only the status
                // text and colour differ.
                if (type.equals("未整改")) {
                    holder.status.setText("未整改");
                    holder.status.setTextColor(ContextCompat.getColor(context, R.color.F95656));
                    holder.content.setText(list.get(position).name);
                    holder.time.setText("过期时间：" + TimeChange.timeStamp2Date(list.get(position).expireDate));
                } else {
                    holder.status.setText("已整改");
                    holder.status.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                    holder.content.setText(list.get(position).name);
                    holder.time.setText("过期时间：" + TimeChange.timeStamp2Date(list.get(position).expireDate));
                }
                holder.itemView.setOnClickListener(view -> {
                    if (onItemClickListen != null) {
                        onItemClickListen.onItemClick(view, position);
                    }
                });
            } else if (status.equals("3")) {
                holder.title.setText(list.get(position).deptName);
                if (type.equals("未整改")) {
                    holder.status.setText("未整改");
                    holder.status.setTextColor(ContextCompat.getColor(context, R.color.F95656));
                } else {
                    holder.status.setText("已整改");
                    holder.status.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                }
                // Status "3" is the only isWeiGui case that reads productName and
                // guaranteePeriodEndDate instead of name and expireDate.
                holder.content.setText(list.get(position).productName);
                holder.time.setText("过期时间：" + TimeChange.timeStamp2Date(list.get(position).guaranteePeriodEndDate));
                holder.itemView.setOnClickListener(view -> {
                    if (onItemClickListen != null) {
                        onItemClickListen.onItemClick(view, position);
                    }
                });
            } else {
                // Any status other than "1", "2" or "3" is shown exactly like status "2".
                holder.title.setText(list.get(position).deptName);
                if (type.equals("未整改")) {
                    holder.status.setText("未整改");
                    holder.status.setTextColor(ContextCompat.getColor(context, R.color.F95656));
                    holder.content.setText(list.get(position).name);
                    holder.time.setText("过期时间：" + TimeChange.timeStamp2Date(list.get(position).expireDate));
                } else {
                    holder.status.setText("已整改");
                    holder.status.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                    holder.content.setText(list.get(position).name);
                    holder.time.setText("过期时间：" + TimeChange.timeStamp2Date(list.get(position).expireDate));
                }
                holder.itemView.setOnClickListener(view -> {
                    if (onItemClickListen != null) {
                        onItemClickListen.onItemClick(view, position);
                    }
                });
            }
        } else {
            // Outside isWeiGui mode, status chooses the title and the source fields, and type
            // chooses the status line. Exactly "待处理" gives "已逾期" in F95656 when isExpire is true,
            // or "待处理" in FA9D39 when it is false; any other type gives "已处理" in app_color. For
            // example, type "待处理" with isExpire false shows "待处理" in FA9D39.
            if (status.equals("1")) {
                // The || stops at the first true test, so getLastChooseType is read only when
                // userPurview is not "3"; either match switches the title from "食材预警" to "原材料逾期".
                if (AppInfo.getInstance().getUserInfoEntity().userPurview.equals("3") || AppInfo.getInstance().getLastChooseType().equals("5")) {
                    holder.title.setText("原材料逾期");
                } else {
                    holder.title.setText("食材预警");
                }
                if (type.equals("待处理")) {
                    if (list.get(position).isExpire) {
                        holder.status.setText("已逾期");
                        holder.status.setTextColor(ContextCompat.getColor(context, R.color.F95656));
                    } else {
                        holder.status.setText("待处理");
                        holder.status.setTextColor(ContextCompat.getColor(context, R.color.FA9D39));
                    }
                } else {
                    holder.status.setText("已处理");
                    holder.status.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                }
                // Status "1" shows productName and guaranteePeriodEndDate whatever the type.
                holder.content.setText(list.get(position).productName);
                holder.time.setText("过期时间：" + TimeChange.timeStamp2Date(list.get(position).guaranteePeriodEndDate));
                holder.itemView.setOnClickListener(view -> {
                    if (onItemClickListen != null) {
                        onItemClickListen.onItemClick(view, position);
                    }
                });
            } else if (status.equals("2")) {
                holder.title.setText("证件预警");
                if (type.equals("待处理")) {
                    if (list.get(position).isExpire) {
                        holder.status.setText("已逾期");
                        holder.status.setTextColor(ContextCompat.getColor(context, R.color.F95656));
                    } else {
                        holder.status.setText("待处理");
                        holder.status.setTextColor(ContextCompat.getColor(context, R.color.FA9D39));
                    }
                    // Status "2" reads credName and expire in both type branches.
                    holder.content.setText(list.get(position).credName);
                    holder.time.setText("过期时间：" + TimeChange.timeStamp2Date(list.get(position).expire));
                } else {
                    holder.status.setText("已处理");
                    holder.status.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                    holder.content.setText(list.get(position).credName);
                    holder.time.setText("过期时间：" + TimeChange.timeStamp2Date(list.get(position).expire));
                }
                holder.itemView.setOnClickListener(view -> {
                    if (onItemClickListen != null) {
                        onItemClickListen.onItemClick(view, position);
                    }
                });
            } else if (status.equals("3")) {
                holder.title.setText("定期检验");
                if (type.equals("待处理")) {
                    if (list.get(position).isExpire) {
                        holder.status.setText("已逾期");
                        holder.status.setTextColor(ContextCompat.getColor(context, R.color.F95656));
                    } else {
                        holder.status.setText("待处理");
                        holder.status.setTextColor(ContextCompat.getColor(context, R.color.FA9D39));
                    }
                    // Status "3" shows EquipNo. The time line uses NextInspectDate for "待处理" but
                    // OExpire otherwise, and each is appended as stored rather than passed through
                    // timeStamp2Date.
                    holder.content.setText(list.get(position).EquipNo);
                    holder.time.setText("过期时间：" + list.get(position).NextInspectDate);
                } else {
                    holder.status.setText("已处理");
                    holder.status.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                    holder.content.setText(list.get(position).EquipNo);
                    holder.time.setText("过期时间：" + list.get(position).OExpire);
                }
                holder.itemView.setOnClickListener(view -> {
                    if (onItemClickListen != null) {
                        onItemClickListen.onItemClick(view, position);
                    }
                });
            } else if (status.equals("5")) {
                // Status "5" is the only non-isWeiGui case that titles the row with deptName, and
                // it reads name and expireDate the same way the isWeiGui rows do.
                holder.title.setText(list.get(position).deptName);
                if (type.equals("待处理")) {
                    if (list.get(position).isExpire) {
                        holder.status.setText("已逾期");
                        holder.status.setTextColor(ContextCompat.getColor(context, R.color.F95656));
                    } else {
                        holder.status.setText("待处理");
                        holder.status.setTextColor(ContextCompat.getColor(context, R.color.FA9D39));
                    }
                    holder.content.setText(list.get(position).name);
                    holder.time.setText("过期时间：" + TimeChange.timeStamp2Date(list.get(position).expireDate));
                } else {
                    holder.status.setText("已处理");
                    holder.status.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                    holder.content.setText(list.get(position).name);
                    holder.time.setText("过期时间：" + TimeChange.timeStamp2Date(list.get(position).expireDate));
                }
                holder.itemView.setOnClickListener(view -> {
                    if (onItemClickListen != null) {
                        onItemClickListen.onItemClick(view, position);
                    }
                });
            } else {
                // Any other status, for example "4", reuses the "证件预警" title and credName but
                // takes the time from businessExpire, not from expire as status "2" does.
                holder.title.setText("证件预警");
                if (type.equals("待处理")) {
                    if (list.get(position).isExpire) {
                        holder.status.setText("已逾期");
                        holder.status.setTextColor(ContextCompat.getColor(context, R.color.F95656));
                    } else {
                        holder.status.setText("待处理");
                        holder.status.setTextColor(ContextCompat.getColor(context, R.color.FA9D39));
                    }
                    holder.content.setText(list.get(position).credName);
                    holder.time.setText("过期时间：" + TimeChange.timeStamp2Date(list.get(position).businessExpire));
                } else {
                    holder.status.setText("已处理");
                    holder.status.setTextColor(ContextCompat.getColor(context, R.color.app_color));
                    holder.content.setText(list.get(position).credName);
                    holder.time.setText("过期时间：" + TimeChange.timeStamp2Date(list.get(position).businessExpire));
                }
                holder.itemView.setOnClickListener(view -> {
                    if (onItemClickListen != null) {
                        onItemClickListen.onItemClick(view, position);
                    }
                });
            }

        }
    }


    @Override
    public int getBodyItemCount() {
        // Body rows match list entries one to one.
        return list.size();
    }

    public interface onItemClickListen {
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListen is called.
     */
    private onItemClickListen onItemClickListen;

    public void setOnItemClickListen(YuJingAdapter.onItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }
}
