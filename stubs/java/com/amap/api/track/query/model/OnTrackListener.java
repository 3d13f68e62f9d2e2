// Stand-in for AMap track (com.amap.api.track.query.model.OnTrackListener): answers of the track service.
package com.amap.api.track.query.model;

public interface OnTrackListener {
    void onCreateTerminalCallback(AddTerminalResponse response);

    void onQueryTerminalCallback(QueryTerminalResponse response);

    void onLatestPointCallback(LatestPointResponse response);

    void onDistanceCallback(DistanceResponse response);

    void onQueryTrackCallback(QueryTrackResponse response);

    void onHistoryTrackCallback(HistoryTrackResponse response);

    void onParamErrorCallback(ParamErrorResponse response);

    void onAddTrackCallback(AddTrackResponse response);
}
