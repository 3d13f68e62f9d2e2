/*
 * Record holding a photo path plus long time values for creation, start and end.
 */
package com.tang.fx2023.model.work;

public class AdvEntity {

    public int id;
    public String photoPath;
    public String makeUserId;
    public long makeDate;
    public long startTime;
    public long endTime;
}
