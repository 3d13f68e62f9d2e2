/*
 * Receives callbacks from the AMap track client and turns them into Handler messages. The caller
 * picks a mode with setModeType. When a terminal query returns, the mode decides the next request,
 * which goes to the same client with this listener. That reply ends in a message whose what is -1
 * on failure, 10 for a latest point or 20 for a track list. The terminal id found by the query is
 * kept so the latest-point reply can carry it.
 */
package com.tang.fx2023.old_yc.view.yunshuqianshou;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.entity.Track;
import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.LatestPointRequest;
import com.amap.api.track.query.model.LatestPointResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.ParamErrorResponse;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackRequest;
import com.amap.api.track.query.model.QueryTrackResponse;

import java.io.Serializable;
import java.util.List;

public class MyOnTrackListener implements OnTrackListener {
    private static final String TAG = "TransportTag";
    private static final String ERROR_TERMINAL_CREATE = "CreateTerminal失败";
    private static final String ERROR_TERMINAL_QUERY = "QueryTerminal失败";
    private static final String ERROR_LATESTPOINT = "LatestPoint失败";
    private static final String ERROR_TRACK_QUERY = "QueryTrack失败";

    private static final String NO_TERMINAL = "未找到配送人员信息";
    private static final String NO_LATESTPOINT = "未找到配送人员实时位置";
    private static final String NO_TRACK = "未获取到轨迹";

    private AMapTrackClient aMapTrackClient;
    private Handler handler;
    /**
     * Mode 0 adds a track, 1 asks for the terminal's latest point and 2 asks for its tracks over
     * the last 24 hours. Any other value sends no follow-up request; then only a failed terminal
     * query posts a message.
     */
    private int modeType;
    /**
     * Set by a successful terminal query and read when the latest-point reply is posted; it stays
     * 0 until a terminal has been found.
     */
    private long terminalId;

    public MyOnTrackListener(AMapTrackClient aMapTrackClient, Handler handler) {
        this.aMapTrackClient = aMapTrackClient;
        this.handler = handler;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    /**
     * Terminal creation results are not handled; nothing is posted to the handler.
     */
    @Override
    public void onCreateTerminalCallback(AddTerminalResponse response) {

    }

    @Override
    public void onQueryTerminalCallback(QueryTerminalResponse response) {
        if (response.isSuccess()) {
            Log.e(TAG, "onQueryTerminalCallback success");
            // A successful query that finds no terminal is reported as an error. Mode 0 uses the
            // no-track text; modes 1 and 2 use the no-terminal text.
            if (response.isTerminalExist()) {
                terminalId = response.getTid();
                if (modeType == 0) {
                    aMapTrackClient.addTrack(new AddTrackRequest(303278L, terminalId), MyOnTrackListener.this);
                } else if (modeType == 1) {
                    aMapTrackClient.queryLatestPoint(new LatestPointRequest(303278L, terminalId), MyOnTrackListener.this);
                } else if (modeType == 2) {
                    // 查询最近24小时的轨迹
                    QueryTrackRequest queryTrackRequest = new QueryTrackRequest(
                            303278L, terminalId, -1,
                            System.currentTimeMillis() - 24*60*60*1000, System.currentTimeMillis(), 0, 1,
                            0, 0, 1, 5000,
                            1, 1, 100);
                    // The window starts 24*60*60*1000 = 86,400,000 ms before the current time,
                    // which still fits in an int, and ends now.
                    aMapTrackClient.queryTerminalTrack(queryTrackRequest, MyOnTrackListener.this);
                }
            } else {
                if (modeType == 0) {
                    messageFeedBack(-1, NO_TRACK);
                } else if (modeType == 1) {
                    messageFeedBack(-1, NO_TERMINAL);
                } else if (modeType == 2) {
                    messageFeedBack(-1, NO_TERMINAL);
                }
            }
        } else {
            messageFeedBack(-1, ERROR_TERMINAL_QUERY + "，" + response.getErrorMsg());
        }
    }

    @Override
    public void onLatestPointCallback(LatestPointResponse response) {
        if (response.isSuccess()) {
            Log.e(TAG, "onLatestPointCallback success");
            Point point = response.getLatestPoint().getPoint();
            // A latitude or longitude of exactly 0 is treated as no position, so the handler gets
            // an error instead of a point.
            if (point.getLat() == 0 || point.getLng() == 0) {
                messageFeedBack(-1, NO_LATESTPOINT);
            } else {
                // What 10 carries the point and the terminal id in its data bundle, under
                // "itemLatLng" and "terminalId".
                messageFeedBack(10, "success", new LatLng(point.getLat(), point.getLng()), terminalId);

            }
        } else {
            messageFeedBack(-1, ERROR_LATESTPOINT + "，" + response.getErrorMsg());
        }
    }

    @Override
    public void onDistanceCallback(DistanceResponse response) {

    }

    @Override
    public void onQueryTrackCallback(QueryTrackResponse response) {
        if (response.isSuccess()) {
            List<Track> tracks = response.getTracks();
            // A null or empty list counts as no track; otherwise what 20 carries the list under
            // "trackList".
            if (tracks == null || tracks.isEmpty()) {
                messageFeedBack(-1, NO_TRACK);
            } else {
                messageFeedBack(20, "success", tracks);
            }

        } else {
            messageFeedBack(-1, ERROR_TRACK_QUERY + "，" + response.getErrorMsg());
        }
    }

    @Override
    public void onHistoryTrackCallback(HistoryTrackResponse response) {

    }

    @Override
    public void onParamErrorCallback(ParamErrorResponse response) {

    }

    @Override
    public void onAddTrackCallback(AddTrackResponse response) {
        // Only failure is logged. Neither outcome posts a message, so mode 0 gives the handler
        // nothing after the terminal query succeeds.
        if (!response.isSuccess()) {
            Log.e(TAG, "AddTrack失败");
        }
    }

    /**
     * 消息反馈
     *
     * @param tag 消息标签
     * @param obj 消息内容
     */
    private void messageFeedBack(int tag, String obj) {
        // Message.obtain takes a pooled message; for errors, the text in obj is all the handler
        // receives.
        Message message = Message.obtain();
        message.what = tag;
        message.obj = obj;
        handler.sendMessage(message);
    }

    /**
     * 消息反馈2
     *
     * @param tag         消息标签
     * @param obj         消息内容
     * @param itemLatLng  位置信息
     * @param terminalId  终端ID
     */
    private void messageFeedBack(int tag, String obj, LatLng itemLatLng, Long terminalId) {
        Message message = Message.obtain();
        message.what = tag;
        message.obj = obj;
        // The bundle is attached only when there is a location, so a null LatLng yields a message
        // with text alone.
        if (itemLatLng != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("itemLatLng", itemLatLng);
            bundle.putLong("terminalId", terminalId);
            message.setData(bundle);
        }
        handler.sendMessage(message);
    }

    /**
     * 消息反馈3
     *
     * @param tag       消息标签
     * @param obj       消息内容
     * @param trackList 轨迹位置
     */
    private void messageFeedBack2(int tag, String obj, List<List<LatLng>> trackList) {
        Message message = Message.obtain();
        message.what = tag;
        message.obj = obj;
        if (trackList != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("trackList", (Serializable) trackList);
            message.setData(bundle);
        }
        handler.sendMessage(message);
    }

    /**
     * Used for the what 20 reply; the list is cast to Serializable so it fits in the bundle.
     */
    private void messageFeedBack(int tag, String obj, List<Track> trackList) {
        Message message = Message.obtain();
        message.what = tag;
        message.obj = obj;
        if (trackList != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("trackList", (Serializable) trackList);
            message.setData(bundle);
        }
        handler.sendMessage(message);
    }
}
