/*
 * Request body with an id plus a start and end time, all as strings.
 */
package com.tang.fx2023.model.request;

public class GBVideoBackRequest {

    public String id;
    public String startTime;
    public String endTime;
}
