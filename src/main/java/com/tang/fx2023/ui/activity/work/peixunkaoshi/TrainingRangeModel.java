/*
 * Tree node for a training range, where Children holds nested nodes of the same type.
 */
package com.tang.fx2023.ui.activity.work.peixunkaoshi;

import java.io.Serializable;
import java.util.List;

public class TrainingRangeModel implements Serializable {

    public String rangeName;
    public String rangeType;
    public String rangeID;
    public List<TrainingRangeModel> Children;

    public String ID;
    public String IpType;
    public String MenuName;
    public String ParentID;
}
