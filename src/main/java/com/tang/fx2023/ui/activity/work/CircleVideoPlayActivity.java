/*
 * Plays the first video Uri from the DATA intent extra in a looping EmptyControlVideo player and
 * offers a delete action. init() reads the list, then onCreate() binds views and calls initView()
 * to start playback. onPause and onResume pause and resume the player, and onDestroy releases all
 * GSYVideoManager videos. Delete posts a DeleteVideoEventBus with no payload and closes the
 * screen, leaving removal of the video to whoever listens for that event.
 */
package com.tang.fx2023.ui.activity.work;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tang.fx2023.R;
import com.tang.fx2023.event_bus.DeleteVideoEventBus;
import com.tang.fx2023.ui.BaseActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CircleVideoPlayActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right_text)
    TextView includeRightText;
    @BindView(R.id.include_head)
    RelativeLayout includeHead;
    @BindView(R.id.video_player)
    EmptyControlVideo videoPlayer;
    public static final String DATA = "DATA";

    /**
     * Only element 0 is played, so the list passed under DATA must be non-empty.
     */
    private ArrayList<Uri> list;

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void init() {
        list = getIntent().getParcelableArrayListExtra(DATA);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_video_play);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void initView() {
        includeRightText.setText("删除");

        // The Uri's string form is handed to the player, which loops it and starts at once.
        videoPlayer.setUp(list.get(0).toString(), false, "File");
        videoPlayer.setLooping(true);
        videoPlayer.startPlayLogic();
    }

    /**
     * Expects a documents-provider Uri whose id looks like "video:42". The part after the colon
     * ("42") is queried as a MediaStore video _id, and playback restarts with the same Uri only
     * when a row is found that has a DATA column. An id with no colon throws
     * ArrayIndexOutOfBoundsException at split[1].
     */
    private void getPathForSearch(Uri uri) {
        String docId = DocumentsContract.getDocumentId(uri);
        String[] split = docId.split(":");
        String videoId = split[1];
        String[] selectionArgs = new String[]{videoId};
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "_id=?", selectionArgs, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                if (data > -1) {
                    videoPlayer.setUp(uri.toString(), false, "File");
                    videoPlayer.startPlayLogic();
                }

            }
            // The cursor is closed whether or not a matching row was found.
            cursor.close();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // Releases player resources before the activity's own teardown runs.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    @OnClick({R.id.back_btn, R.id.include_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.include_right_text:
                // No index is sent because this screen shows a single video.
                EventBus.getDefault().post(new DeleteVideoEventBus());
                finish();
                break;
        }
    }
}
