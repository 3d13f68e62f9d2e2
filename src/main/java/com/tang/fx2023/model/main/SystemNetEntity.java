/*
 * Plain data holder for a named link with its Url and a class label.
 */
package com.tang.fx2023.model.main;

public class SystemNetEntity {

    public String CustomClass;
    public String Name;
    public String Url;

}
