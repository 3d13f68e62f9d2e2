/*
 * Feeds the training file list. Each TrainingDocumentFileModel becomes one row showing either a
 * video card (fileType "1" or "2", with a cover loaded through Glide) or a document card (any
 * other type). An empty or null list becomes a single placeholder row. Data arrives through
 * setDatas for a fresh page or addDatas for a further page, and each redraws the whole list. Row
 * taps go to the listener set by setMClickListener with view type 10 and the row's layout
 * position, which the receiver uses to index getDatas.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tang.fx2023.R;
import com.tang.fx2023.tools.DpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 刷脸培训 课件信息列表
 */

public class TrainingDocumentFileAdapter extends BaseRecycleAdapter{
    /**
     * Null until data is first set; getItemCount, getItemViewType and getDatas each treat null
     * like an empty list. The list passed to setDatas is kept by reference, so addDatas appends
     * into that same list object.
     */
    private List<TrainingDocumentFileModel> mDatas;

    @Override
    public void setMClickListener(MRecyclerItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * Holds both card layouts of one row. Both branches of onBindViewHolder show one card and hide
     * the other, so a recycled holder shows only the card that matches its current model.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        private LinearLayout videoLayout;
        private LinearLayout fileLayout;
        private ImageView videoImg;
        private TextView videoNameTx;
        private TextView videoStudyTimeTx;
        private TextView videoHasStudyTimeTx;
        private TextView videoAuthorTx;
        private TextView videoCountTx;
        private TextView fileNameTx;
        private TextView fileTimeTx;
        private TextView fileStudyTimeTx;
        private TextView fileHasStudyTimeTx;
        private TextView fileCountTx;
        public ItemHolder(View itemView) {
            super(itemView);
            videoLayout = itemView.findViewById(R.id.trainingDocumentItem_videoLayout);
            fileLayout = itemView.findViewById(R.id.trainingDocumentItem_fileLayout);
            videoImg = itemView.findViewById(R.id.trainingDocumentItem_videoLayout_imageLayout);
            videoNameTx = itemView.findViewById(R.id.trainingDocumentItem_videoLayout_nameTx);
            videoStudyTimeTx = itemView.findViewById(R.id.trainingDocumentItem_videoLayout_studyTimeTx);
            videoHasStudyTimeTx = itemView.findViewById(R.id.trainingDocumentItem_videoLayout_hasStudyTimeTx);
            videoAuthorTx = itemView.findViewById(R.id.trainingDocumentItem_videoLayout_authorTx);
            videoCountTx = itemView.findViewById(R.id.trainingDocumentItem_videoLayout_countTx);
            fileNameTx = itemView.findViewById(R.id.trainingDocumentItem_fileLayout_nameTx);
            fileTimeTx = itemView.findViewById(R.id.trainingDocumentItem_fileLayout_timeTx);
            fileStudyTimeTx = itemView.findViewById(R.id.trainingDocumentItem_fileLayout_studyTimeTx);
            fileHasStudyTimeTx = itemView.findViewById(R.id.trainingDocumentItem_fileLayout_hasStudyTimeTx);
            fileCountTx = itemView.findViewById(R.id.trainingDocumentItem_fileLayout_countTx);
            // The listener is attached once per holder, and getLayoutPosition is read at tap time,
            // so the reported position follows the holder when it is rebound to another row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mClickListener != null){
                        mClickListener.onItemClick(getLayoutPosition(), 10);
                    }
                }
            });
        }
    }

    /**
     * Used only for the placeholder row. It has no click listener, so tapping the empty-list
     * message reports nothing.
     */
    class NoDataHolder extends RecyclerView.ViewHolder {
        TextView messageText;
        public NoDataHolder(View view) {
            super(view);
            messageText = (TextView) view.findViewById(R.id.noDataHeadItem_msgText);
        }
    }


    public TrainingDocumentFileAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setDatas(List<TrainingDocumentFileModel> datas){
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Null or empty input is ignored and causes no redraw. Otherwise a list is created if none
     * exists yet, the items are appended and the whole list is refreshed.
     */
    public void addDatas(List<TrainingDocumentFileModel> datas){
        if(datas != null && datas.size() != 0){
            if(this.mDatas == null){
                this.mDatas = new ArrayList<>();
            }
            this.mDatas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Never returns null: a null list is replaced by a new empty one kept in mDatas, so callers
     * can index it or add to it directly.
     */
    public List<TrainingDocumentFileModel> getDatas(){
        if(this.mDatas == null){
            this.mDatas = new ArrayList<>();
        }
        return this.mDatas;
    }


    /**
     * Every position gets the same type: 1 when there is at least one model, 0 otherwise. Together
     * with getItemCount returning 1 for an empty list, type 0 yields exactly one placeholder row.
     */
    @Override
    public int getItemViewType(int position) {
        if(mDatas != null && mDatas.size() != 0){
            return 1;
        }else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 0) {
            return new NoDataHolder(mInflater.inflate(R.layout.item_no_data_head, parent, false));
        }
        return new ItemHolder(mInflater.inflate(R.layout.item_training_document, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof NoDataHolder){
            ((NoDataHolder) holder).messageText.setText("当前没有培训文件");
        } else if(holder instanceof ItemHolder){
            ItemHolder myHolder = (ItemHolder) holder;
            // learnDuration must be non-null, since endsWith is called on it. A missing
            // videoCoverPath shows the default image.
            TrainingDocumentFileModel model = mDatas.get(position);
            String hasStudyTiem = model.userLearnDuration;
            String studyTime = model.learnDuration;
            // Drops a trailing ".00" so whole minutes show without decimals. For example "30.00"
            // becomes "30", while "30.50" is left as is. replace removes every ".00" in the
            // string, not only the trailing one.
            if(studyTime.endsWith(".00")){
                studyTime = studyTime.replace(".00", "");
            }

            // Types "1" and "2" get the video card; every other value, including null, falls
            // through to the document card.
            if("1".equals(model.fileType) || "2".equals(model.fileType)){
                myHolder.videoLayout.setVisibility(View.VISIBLE);
                myHolder.fileLayout.setVisibility(View.GONE);
                myHolder.videoNameTx.setText(model.fileName);
                myHolder.videoAuthorTx.setText("讲师 " +model.fileAuthor);
                myHolder.videoCountTx.setText("浏览"+ model.viewTimes +"次");
                myHolder.videoStudyTimeTx.setText("学时 " + studyTime + "分钟");
                // Learned time that is empty or zero in any of its three spellings hides the label
                // with INVISIBLE, which keeps its space in the layout.
                if(TextUtils.isEmpty(hasStudyTiem) || "0".equals(hasStudyTiem)|| "0.0".equals(hasStudyTiem)|| "0.00".equals(hasStudyTiem)){
                    myHolder.videoHasStudyTimeTx.setVisibility(View.INVISIBLE);
                }else {
                    myHolder.videoHasStudyTimeTx.setVisibility(View.VISIBLE);
                    myHolder.videoHasStudyTimeTx.setText("已学" + hasStudyTiem +"分钟");
                }
                String coverPath = model.videoCoverPath;
                // Paths starting with "/upload" are server-relative and get the host prefix; full
                // URLs and null are passed to Glide unchanged.
                if(coverPath != null && coverPath.startsWith("/upload")){
                    coverPath = "http://203.0.113.10:11004" + model.videoCoverPath;
                }
                // The default image shows while loading and on failure. CenterCrop runs before
                // RoundedCorners, so the 6 dp corners are cut from the already cropped image.
                Glide.with(context).load(coverPath).error(R.mipmap.ic_default_image).placeholder(R.mipmap.ic_default_image)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DpUtil.dp2px(6))))
                        .dontAnimate().skipMemoryCache(false).into(myHolder.videoImg);
            }else {
                myHolder.videoLayout.setVisibility(View.GONE);
                myHolder.fileLayout.setVisibility(View.VISIBLE);
                myHolder.fileNameTx.setText(model.fileName);
                myHolder.fileTimeTx.setText(model.fileUploadTime);
                myHolder.fileStudyTimeTx.setText("学时 " + studyTime + "分钟");
                if(TextUtils.isEmpty(hasStudyTiem) || "0".equals(hasStudyTiem)|| "0.0".equals(hasStudyTiem)|| "0.00".equals(hasStudyTiem)){
                    myHolder.fileHasStudyTimeTx.setVisibility(View.INVISIBLE);
                }else {
                    myHolder.fileHasStudyTimeTx.setVisibility(View.VISIBLE);
                    myHolder.fileHasStudyTimeTx.setText("已学" + hasStudyTiem +"分钟");
                }
                myHolder.fileCountTx.setText("浏览"+ model.viewTimes +"次");
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports one item, which is the placeholder row built for
        // view type 0.
        if(mDatas == null || mDatas.size() == 0){
            return 1;
        }else {
            return mDatas.size();
        }
    }


}
