// Stand-in for AMap track (com.amap.api.track.AMapTrackClient): the client of AMap's cloud track service. The
// service is not reachable from here: every query answers its callback with a failed response
// (ERROR_NETWORK, "network unreachable").
package com.amap.api.track;

import android.content.Context;

import com.amap.api.track.query.model.AddTrackRequest;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.LatestPointRequest;
import com.amap.api.track.query.model.LatestPointResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackRequest;
import com.amap.api.track.query.model.QueryTrackResponse;

public class AMapTrackClient {
    public static final int ERROR_NETWORK = 20001;
    private static final String UNREACHABLE = "network unreachable";

    private final Context context;

    public AMapTrackClient(Context context) {
        this.context = context;
    }

    /**
     * The listener is called synchronously, before this method returns, and the request is never
     * read. The real client answers only after its network round trip.
     */
    public void queryTerminal(QueryTerminalRequest request, OnTrackListener listener) {
        listener.onQueryTerminalCallback(new QueryTerminalResponse(ERROR_NETWORK, UNREACHABLE));
    }

    public void addTrack(AddTrackRequest request, OnTrackListener listener) {
        listener.onAddTrackCallback(new AddTrackResponse(ERROR_NETWORK, UNREACHABLE));
    }

    public void queryLatestPoint(LatestPointRequest request, OnTrackListener listener) {
        listener.onLatestPointCallback(new LatestPointResponse(ERROR_NETWORK, UNREACHABLE));
    }

    public void queryTerminalTrack(QueryTrackRequest request, OnTrackListener listener) {
        listener.onQueryTrackCallback(new QueryTrackResponse(ERROR_NETWORK, UNREACHABLE));
    }
}
