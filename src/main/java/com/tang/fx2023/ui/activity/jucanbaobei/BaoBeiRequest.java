/*
 * Every field is a public String filled by the caller; nothing here sets defaults or checks
 * values.
 */
package com.tang.fx2023.ui.activity.jucanbaobei;

/**
 * Body of the check of one group-dinner filing.
 */
public class BaoBeiRequest {
    public String FID;
    public String Status;
    public String Opinions;
    public String UserId;
    public String ScenePhoto;
    public String CheckSignPhoto;
    public String GuidanceItem;
    public String CookSymptom;
    public String HealthNum;
    public String TrainNum;
    public String OtherQuestion;
}
