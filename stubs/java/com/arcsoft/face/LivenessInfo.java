// Stand-in for ArcSoft face (com.arcsoft.face.LivenessInfo): a liveness verdict.
package com.arcsoft.face;

public class LivenessInfo {
    private int liveness;

    public LivenessInfo() {
    }

    public LivenessInfo(int liveness) {
        this.liveness = liveness;
    }

    public int getLiveness() {
        return liveness;
    }
}
