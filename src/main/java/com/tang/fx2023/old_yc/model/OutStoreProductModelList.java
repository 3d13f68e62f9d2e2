/*
 * Fixes BaseModel's type argument to a list of OutStoreProductModel entries.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class OutStoreProductModelList extends BaseModel<List<OutStoreProductModel>> {
}
