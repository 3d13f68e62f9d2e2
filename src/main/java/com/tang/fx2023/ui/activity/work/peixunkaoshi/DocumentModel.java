/*
 * Holds one training document directory as the server sends it; toString returns Name, so a list
 * item built on toString shows the name.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import java.io.Serializable;

//培训文件目录（下拉列表项）
public class DocumentModel implements Serializable {

    public String Id;
    public String Code;
    public String Name;

    @Override
    public String toString() {
        return Name;
    }
}
