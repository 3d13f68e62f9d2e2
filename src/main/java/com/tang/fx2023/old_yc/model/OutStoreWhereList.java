/*
 * Fixes BaseModel's type argument to a single OutStoreWhereModel, not a list.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

public class OutStoreWhereList extends BaseModel<OutStoreWhereModel> {
}
