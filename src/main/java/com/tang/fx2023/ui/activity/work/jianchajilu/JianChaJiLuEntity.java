/*
 * Serializable record of one inspection, passed whole through an Intent extra to the detail
 * screens. checkType, assess and handleFlg carry the string codes that the list adapter reads.
 */
package com.tang.fx2023.ui.activity.work.jianchajilu;

import java.io.Serializable;

public class JianChaJiLuEntity implements Serializable {
  public String id;
  public String checkGrade;
  /**
   *检查记录内容
   */
  public String ctext;
  /**
   *检查地点
   */
  public String checkAddress;
  /**
   *检查人
   */
  public String checkName;
  /**
   *检查问题内容
   */
  public String checkCtext;
  public String checkType;
  public String assess;
  public String assessText;
  public String keyId;
  public String checkDate;
  public String handleFlg;
  public String photoPath;
}
