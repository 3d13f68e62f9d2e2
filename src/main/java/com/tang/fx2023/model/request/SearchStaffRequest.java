/*
 * Request body carrying only the cards value to search staff by.
 */
package com.tang.fx2023.model.request;

public class SearchStaffRequest {

    public String cards;
}
