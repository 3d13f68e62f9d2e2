/*
 * Pairs a trade number with a URL, both as plain strings.
 */
package com.tang.fx2023.model.user;

public class OrderEntity {

    public String tradeNo;
    public String url;
}
