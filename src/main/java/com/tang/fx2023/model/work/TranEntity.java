/*
 * Holds a handling person's name and ID card; toString returns the name alone.
 */
package com.tang.fx2023.model.work;

/**
 *  添加经办人
 */
public class TranEntity {

    public String TransPerName;
    public String IdCard;


    @Override
    public String toString() {
        return TransPerName;
    }
}
