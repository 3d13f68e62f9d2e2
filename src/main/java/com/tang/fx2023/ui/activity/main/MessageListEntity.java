/*
 * Holds one message row as public strings; TableName, Type, DeptId and T_Fid choose where a tap
 * leads, and UserCheck "1" marks it read.
 */
package com.tang.fx2023.ui.activity.main;

public class MessageListEntity {

    public String OperatorCtext;
    public String OperatorTime;
    public String TableName;
    public String UserCheck;
    public String Fid;
    public String T_Fid;
    public String IsPrivateMessageCheck;
    public String MessageType;
    public String Type;
    public String DeptId;

}
