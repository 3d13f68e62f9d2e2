/*
 * Binds BaseModel's type argument to one TranRecive value.
 */
package com.tang.fx2023.old_yc.model.yunshuqianshou;

import com.tang.fx2023.old_yc.BaseModel;

public class TranReciveModel extends BaseModel<TranRecive> {
}
