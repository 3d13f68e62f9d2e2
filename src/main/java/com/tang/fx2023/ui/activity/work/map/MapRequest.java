/*
 * Request body for the department map query: key, class id and GIS bounds.
 */
package com.tang.fx2023.ui.activity.work.map;

public class MapRequest {
    public String keyId;
    public String maxGis;

    public String unitClassId;
    public String minGis;


}
