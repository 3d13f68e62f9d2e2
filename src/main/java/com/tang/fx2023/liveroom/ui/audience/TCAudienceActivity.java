package com.tang.fx2023.liveroom.ui.audience;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.tang.fx2023.R;
import com.tang.fx2023.control.CustomToast;
import com.tang.fx2023.tools.MoHuGlide;
import com.tang.fx2023.trtc_login_model.ProfileManager;
import com.tang.fx2023.ui.BaseActivity;

/**
 * 观看直播间：显示直播标题、主播和封面。直播流来自腾讯直播服务（外部服务，未接入）：
 * 没有登录直播服务时提示无法观看。
 */
public class TCAudienceActivity extends BaseActivity {
    private String roomTitle;
    private int groupId;
    private String pusherName;
    private String coverPic;
    private String pusherAvatar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tc_audience);
        init();
        initView();
    }

    @Override
    protected void init() {
        roomTitle = getIntent().getStringExtra("room_title");
        groupId = getIntent().getIntExtra("group_id", 0);
        pusherName = getIntent().getStringExtra("pusher_name");
        coverPic = getIntent().getStringExtra("cover_pic");
        pusherAvatar = getIntent().getStringExtra("pusher_avatar");
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.include_title)).setText(roomTitle);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.pusher_name)).setText(pusherName);
        ((TextView) findViewById(R.id.room_id)).setText("房间号：" + groupId);
        MoHuGlide.getInstance().glideImg(this, coverPic, (ImageView) findViewById(R.id.cover_image));
        MoHuGlide.getInstance().glideHeadImg(this, pusherAvatar, (ImageView) findViewById(R.id.pusher_avatar));
        if (ProfileManager.getInstance().getUserModel() == null) {
            CustomToast.showToast("直播服务未登录，无法观看直播");
        }
    }

    @Override
    protected void initViewModel() {

    }
}
