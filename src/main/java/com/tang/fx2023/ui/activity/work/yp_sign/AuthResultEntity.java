package com.tang.fx2023.ui.activity.work.yp_sign;

/**
 * Reply of the cloud face comparison: result.score is the similarity (0 to 100) as text; result is null when
 * the service did not compare.
 */
public class AuthResultEntity {
    public String error_code;
    public String error_msg;
    public Result result;

    public static class Result {
        public String score;
    }
}
