/*
 * Holds a single follow count as a string, null until set.
 */
package com.tang.fx2023.model.work;

/**
 *  关注次数
 */
public class WatchTimeEntity {

    public String Count;

}
