/*
 * Fixes BaseModel's type argument to a single GetAppFinishedCodeAndTime, not a list.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

public class GetAppFinishedCodeAndTimeModel extends BaseModel<GetAppFinishedCodeAndTime> {

}
