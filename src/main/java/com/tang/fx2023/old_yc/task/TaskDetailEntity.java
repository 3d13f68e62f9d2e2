/*
 * Holds one task-detail record as public string fields read by TaskDetailAdapter.
 */
package com.tang.fx2023.old_yc.task;

public class TaskDetailEntity {
  public String ID;
  public String TypeId;
  public String Name;
  public String UserId;
  public String Grade;
  public String InputTime;
}
