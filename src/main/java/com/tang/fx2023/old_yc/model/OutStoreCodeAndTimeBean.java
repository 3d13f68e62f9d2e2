/*
 * Extends BaseModel over one OutStoreCodeAndTimeModel, despite the Bean suffix in its name.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

public class OutStoreCodeAndTimeBean extends BaseModel<OutStoreCodeAndTimeModel> {
}
