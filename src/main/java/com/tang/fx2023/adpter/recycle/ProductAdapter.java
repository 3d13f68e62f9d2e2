/*
 * Shows ProductEntity items inside a BaseLoadAdapter in one of two row styles, chosen by the
 * optional type string. getBodyItemViewType returns EDIT whenever type is non-empty and NORMAL
 * otherwise. onCreateBodyViewHolder inflates product_item for NORMAL and edit_product_item for any
 * other view type, and onBindBodyViewHolder fills whichever holder it receives. Normal rows show
 * date, name and stock text with a tap on statusText. Edit rows show image, name, price, unit,
 * stock and date plus three action buttons. Every tap goes through the one onItemClickListen set
 * by setOnItemClickListen, together with the row's bound position.
 */
package com.tang.fx2023.adpter.recycle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.adpter.BaseLoadAdapter;
import com.tang.fx2023.model.work.ProductEntity;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.tools.time.TimeChange;

import java.util.List;

public class ProductAdapter extends BaseLoadAdapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProductEntity> list;
    private onItemClickListen onItemClickListen;
    /**
     * Row-style tags returned by getBodyItemViewType and checked in onCreateBodyViewHolder.
     */
    private static int NORMAL = 1212;
    private static int EDIT = 1313;
    /**
     * A null or empty value selects the normal style for every row. Otherwise "1" shows the
     * xiaJiaLy group, and any other value shows the shangJiaLy group.
     */
    private String type;
    public ProductAdapter(Context context, List<ProductEntity> list, String type) {
        super(context);
        this.context = context;
        this.list = list;
        this.type = type;
    }
    /**
     * Leaves type null, so getBodyItemViewType always reports NORMAL for this adapter.
     */
    public ProductAdapter(Context context, List<ProductEntity> list) {
        super(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public void onBindBodyViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalViewHold){
            ((NormalViewHold) holder).bianMa.setText("上架时间："+ TimeChange.timeStamp2Date(list.get(position).productDate));
            ((NormalViewHold) holder).name.setText("名称："+list.get(position).productName);
            ((NormalViewHold) holder).kuCun.setText("库存："+list.get(position).showStock+""+list.get(position).productUnitName);
            ((NormalViewHold) holder).statusText.setOnClickListener(v -> {
                if (onItemClickListen!=null){
                    onItemClickListen.onItemClick(v,position);
                }
            });
        }
        if (holder instanceof EditViewHold){
            // type is non-null here whenever the holder came from an EDIT view type, because
            // getBodyItemViewType returns EDIT only for a non-empty type.
            if (type.equals("1")){
                ((EditViewHold) holder).xiaJiaLy.setVisibility(View.VISIBLE);
                ((EditViewHold) holder).shangJiaLy.setVisibility(View.GONE);
            }else {
                ((EditViewHold) holder).xiaJiaLy.setVisibility(View.GONE);
                ((EditViewHold) holder).shangJiaLy.setVisibility(View.VISIBLE);
            }
            // MoHuGlide loads showPhotoPath into the image view. Price and unit appear as separate
            // texts: for example, salePrice 12.5 and unit box give ￥12.5 and /box.
            MoHuGlide.getInstance().glideImg(context,list.get(position).showPhotoPath, ((EditViewHold) holder).image);
            ((EditViewHold) holder).title.setText(list.get(position).productName);
            ((EditViewHold) holder).price.setText("￥"+list.get(position).salePrice);
            ((EditViewHold) holder).danWeiText.setText("/"+list.get(position).productUnitName);
            ((EditViewHold) holder).kuCun.setText("库存："+list.get(position).showStock);
            ((EditViewHold) holder).time.setText("上架时间："+TimeChange.timeStamp2Date(list.get(position).productDate));
            ((EditViewHold) holder).down.setOnClickListener(v -> {
                // Each of the three buttons forwards to its own listener method with the bound
                // position, and does nothing while no listener is set.
                if (onItemClickListen!=null){
                    onItemClickListen.down(v, position);
                }
            });
            ((EditViewHold) holder).addAgain.setOnClickListener(v -> {
                if (onItemClickListen!=null){
                    onItemClickListen.addAgain(v, position);
                }
            });
            ((EditViewHold) holder).delete.setOnClickListener(v -> {
                if (onItemClickListen!=null){
                    onItemClickListen.delete(v, position);
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateBodyViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than NORMAL builds an EditViewHold, so onBindBodyViewHolder has to
        // handle both holder classes.
        if (viewType==NORMAL){
            return new NormalViewHold(LayoutInflater.from(context).inflate(R.layout.product_item,parent,false));
        }else {
            return new EditViewHold(LayoutInflater.from(context).inflate(R.layout.edit_product_item,parent,false));
        }
    }

    @Override
    public int getBodyItemCount() {
        return list.size();
    }

    @Override
    public int getBodyItemViewType(int position) {
        // The result depends only on type, not on position, so all body rows share one style.
        if (!TextUtils.isEmpty(type)){
            return EDIT;
        }else {
            return NORMAL;
        }
    }

    public class NormalViewHold extends RecyclerView.ViewHolder{
        @BindView(R.id.bian_ma)
        TextView bianMa;
        @BindView(R.id.status_text)
        TextView statusText;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.ku_cun)
        TextView kuCun;
        public NormalViewHold(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    public class EditViewHold extends RecyclerView.ViewHolder{
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.dan_wei_text)
        TextView danWeiText;
        @BindView(R.id.ku_cun)
        TextView kuCun;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.down)
        TextView down;
        @BindView(R.id.xia_jia_ly)
        LinearLayout xiaJiaLy;
        @BindView(R.id.add_again)
        TextView addAgain;
        @BindView(R.id.delete)
        TextView delete;
        @BindView(R.id.shang_jia_ly)
        LinearLayout shangJiaLy;
        public EditViewHold(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
    /**
     * Callers must implement all four methods, although normal rows call only onItemClick and edit
     * rows call only the other three.
     */
    public interface onItemClickListen{
        void onItemClick(View view, int position);
        void down(View view, int position);
        void addAgain(View view, int position);
        void delete(View view, int position);
    }
    public void setOnItemClickListen(onItemClickListen onItemClickListen){
        this.onItemClickListen = onItemClickListen;
    }
}
