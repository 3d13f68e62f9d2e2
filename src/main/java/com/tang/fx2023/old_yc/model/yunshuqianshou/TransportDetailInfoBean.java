/*
 * Binds BaseModel's type argument to one TransportDetailInfoModel payload.
 */
package com.tang.fx2023.old_yc.model.yunshuqianshou;

import com.tang.fx2023.old_yc.BaseModel;

public class TransportDetailInfoBean extends BaseModel<TransportDetailInfoModel> {
}
