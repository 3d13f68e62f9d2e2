/*
 * Fixes BaseModel's type argument to a single GetAppFinishedLabResluts, not a list.
 */
package com.tang.fx2023.old_yc.model;

import com.tang.fx2023.old_yc.BaseModel;

public class GetAppFinishedLabReslutsModel extends BaseModel<GetAppFinishedLabResluts> {

}
