/*
 * Binds BaseModel's type argument to a list of TransportSimpleModel rows.
 */
package com.tang.fx2023.old_yc.model.yunshuqianshou;

import com.tang.fx2023.old_yc.BaseModel;

import java.util.List;

public class TransportList extends BaseModel<List<TransportSimpleModel>> {
}
