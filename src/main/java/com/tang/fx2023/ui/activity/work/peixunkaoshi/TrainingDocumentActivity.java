/*
 * Loads training document directories through WorkViewModel and shows them as tabs in a
 * TrainingDocumentFragment. When none arrive or the load fails, it shows an empty-state text
 * instead. onCreate sets the layout and the view model before initView, which wires the header and
 * back button and then starts observing. A loading dialog stays up until a SUCCESS or ERROR result
 * arrives.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.tang.fx2023.R;
import com.tang.fx2023.model.Status;
import com.tang.fx2023.model.work.WorkTypeEntity;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.viewmodel.WorkViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习文档：按培训文件目录分类的课件列表（PDF / 视频），学习时刷脸监督。
 */
public class TrainingDocumentActivity extends BaseActivity {

    private WorkViewModel workViewModel;
    private TextView noneTx;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_document);
        // Must be set before initView, because initViewModel, reached from it, observes this view
        // model.
        workViewModel = ViewModelProviders.of(this).get(WorkViewModel.class);
        initView();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        RelativeLayout includeHead = findViewById(R.id.include_head);
        // setBarMargin receives the header layout.
        setBarMargin(includeHead);
        ImageView backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(v -> finish());
        noneTx = findViewById(R.id.trainingDocumentUI_noneTx);
        initViewModel();
    }

    /**
     * The fragment needs at least one directory: it opens on the first one. With none, only the
     * empty text shows.
     */
    @Override
    protected void initViewModel() {
        // Dismissed only in the SUCCESS and ERROR branches; any other status leaves it showing.
        showDialog();
        workViewModel.peiXunType().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dialogDismiss();
                List<WorkTypeEntity> tabs = new ArrayList<>();
                if (resource.data != null) {
                    for (DocumentModel model : resource.data) {
                        // tabs.isEmpty() is true only on the first pass, so only the first
                        // directory gets true as its third argument.
                        tabs.add(new WorkTypeEntity(model.Id, model.Name, tabs.isEmpty()));
                    }
                }
                // Null data and an empty list both end here, and no fragment is added.
                if (tabs.isEmpty()) {
                    noneTx.setVisibility(View.VISIBLE);
                    return;
                }
                // false: documents open in the face-watched activities.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.trainingDocumentUI_container, TrainingDocumentFragment.newInstance(false, tabs))
                        .commitAllowingStateLoss();
            }
            // A failed load shows the same empty text as a load with no directories.
            if (resource.status == Status.ERROR) {
                dialogDismiss();
                noneTx.setVisibility(View.VISIBLE);
            }
        });
    }
}
