/*
 * One selectable category entry; isCheck holds whether it is selected and is false by default.
 */
package com.tang.fx2023.model.work.am;

public class AMTypeListEntity {
    public String id;
    public String FID;
    public String Name;
    public String classifyName;
    public boolean isCheck;
}
