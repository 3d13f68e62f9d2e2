/*
 * Downloads the attachment named by the URL extra into the app cache directory, then either
 * renders it with PDFView or reports where the file was saved. init must run before initView,
 * because initView starts the download with url. Progress and outcome are shown in stateText.
 */
package com.tang.fx2023.ui.activity.web.officeWeb;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.tang.fx2023.R;
import com.tang.fx2023.ui.BaseActivity;

import java.io.File;

/**
 * 查看附件（"URL"）：先下载到本机，PDF 直接显示；其他格式的文档显示下载位置。
 */
public class TbsReaderActivity extends BaseActivity {
    private String url;
    private TextView stateText;
    private PDFView pdfView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tbs_reader);
        init();
        initView();
    }

    @Override
    protected void init() {
        url = getIntent().getStringExtra("URL");
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.include_title)).setText("附件");
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        stateText = findViewById(R.id.state_text);
        pdfView = findViewById(R.id.pdf_view);
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        if (url == null) {
            stateText.setText("没有附件");
            return;
        }
        // The file name is the text after the last '/', so ".../docs/a.pdf" gives "a.pdf"; a URL
        // without '/' is used whole.
        String name = url.substring(url.lastIndexOf('/') + 1);
        stateText.setText("正在下载…");
        DownloadUtil.get().download(url, getCacheDir().getAbsolutePath(), name, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // Each callback posts its view change with runOnUiThread, so the listener may be
                // called from a worker thread.
                runOnUiThread(() -> {
                    // The type is judged by the file name only, ignoring case: "A.PDF" is rendered
                    // too.
                    if (file.getName().toLowerCase().endsWith(".pdf")) {
                        stateText.setVisibility(View.GONE);
                        pdfView.fromFile(file).load();
                    } else {
                        stateText.setText("附件已下载：" + file.getAbsolutePath());
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                runOnUiThread(() -> stateText.setText("正在下载… " + progress + "%"));
            }

            @Override
            public void onDownloadFailed(Exception e) {
                runOnUiThread(() -> stateText.setText("附件下载失败"));
            }
        });
    }
}
