/*
 * Request body carrying only an id.
 */
package com.tang.fx2023.model.request;

public class GongYingShangRequest {

    public String id;
}
