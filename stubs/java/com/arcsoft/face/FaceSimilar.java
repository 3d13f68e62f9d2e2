// Stand-in for ArcSoft face (com.arcsoft.face.FaceSimilar): the similarity of two face features.
package com.arcsoft.face;

public class FaceSimilar {
    private float score;

    public FaceSimilar() {
    }

    public FaceSimilar(float score) {
        this.score = score;
    }

    public float getScore() {
        return score;
    }
}
