/*
 * A BaseModel specialised to MessageEntity, adding no members of its own.
 */
package com.tang.fx2023.ui.activity.siyuan;

import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.ui.activity.main.MessageEntity;

public class LearnCodeBean extends BaseModel<MessageEntity> {

}
