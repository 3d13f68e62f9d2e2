/*
 * Fixes BaseModel's type argument to a list of ProduceModel entries.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.realplay.ProduceModel;

import java.util.List;

public class ProduceList extends BaseModel<List<ProduceModel>> {
}
