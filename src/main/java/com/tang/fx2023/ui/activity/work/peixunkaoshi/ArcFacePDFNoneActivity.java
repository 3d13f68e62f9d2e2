/*
 * Shows a training PDF whose URL comes in the webURL extra, with the face-camera areas of the
 * shared layout hidden. initView reads the URL and, when it is non-empty, shows the loading dialog
 * and calls loadPdf. loadPdf either opens a cached copy at once or downloads the file and opens it
 * on completion. The completed branch works out the path again with localFile instead of taking it
 * from the task, so it opens whatever file sits under that name.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.tang.fx2023.R;
import com.tang.fx2023.YCApp;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.ui.BaseActivity;
import com.tang.fx2023.utils.DownloadFile;

import java.io.File;

/**
 * Shows a training PDF without the face watch (the "None" mode of the document list). Like
 * ArcFaceVideoNoneActivity it records no study time.
 */
public class ArcFacePDFNoneActivity extends BaseActivity implements View.OnClickListener {

    private PDFView pdfView;
    private String webURL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arcface_pdfview);
        // The layout is set and the views are looked up here, because init and initViewModel do
        // nothing in this mode.
        initView();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        webURL = getIntent().getStringExtra("webURL");

        FrameLayout hongRuanLy = findViewById(R.id.hong_ruan_ly);
        FrameLayout selfLy = findViewById(R.id.self_ly);
        // No camera in this mode: both preview areas and the warning stay hidden.
        hongRuanLy.setVisibility(View.GONE);
        selfLy.setVisibility(View.GONE);
        findViewById(R.id.arcFaceBaseUI_warnLayout).setVisibility(View.GONE);

        ImageView backImg = findViewById(R.id.arcFacePDFUI_backButton);
        TextView titleTx = findViewById(R.id.arcFacePDFUI_titleTx);
        pdfView = findViewById(R.id.arcFacePDFUI_pdfView);
        titleTx.setText("知识培训");
        backImg.setOnClickListener(this);

        // With no URL the page stays blank: no dialog is shown and nothing is loaded.
        if (!TextUtils.isEmpty(webURL)) {
            showDialog();
            loadPdf();
        }
    }

    @Override
    protected void initViewModel() {

    }

    /**
     * Opens the copy in the downloads directory, named by the URL's last path segment, and
     * downloads it first when it isn't there.
     */
    private void loadPdf() {
        File file = localFile();
        // A cached file skips the network entirely. The dialog opened by initView is closed on the
        // cached, completed and error paths.
        if (file.exists()) {
            dialogDismiss();
            showPdf(file);
            return;
        }
        new DownloadFile().downLoadPdf(webURL, new FileDownloadLargeFileListener() {
            @Override
            protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // Download events are moved to the UI thread before they touch the dialog or the
                // PDF view.
                runOnUiThread(() -> {
                    dialogDismiss();
                    showPdf(localFile());
                });
            }

            @Override
            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                runOnUiThread(() -> {
                    dialogDismiss();
                    // On failure only a toast is shown. The view stays empty and nothing retries.
                    CustomToast.showToast("获取文件数据失败");
                });
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        });
    }

    private File localFile() {
        // Takes the text after the last slash, so .../docs/a.pdf gives a.pdf. A URL without a
        // slash uses the whole string, since lastIndexOf returns -1. Two URLs ending in the same
        // name share one cached file.
        String name = webURL.substring(webURL.lastIndexOf("/") + 1);
        return new File(YCApp.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
    }

    private void showPdf(File file) {
        // Scrolls vertically from the first page with double-tap zoom on, annotations and the
        // scroll handle off, and no gap between pages.
        pdfView.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .load();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.arcFacePDFUI_backButton) {
            finish();
        }
    }
}
