/*
 * View callbacks in two setter/finish pairs: one for CameraFileModel lists, one for cleaning lists
 * whose ProduceModel type comes from the realplay package.
 */
package com.tang.fx2023.old_yc.contract.zhuisu;

import com.tang.fx2023.old_yc.BaseView;
import com.tang.fx2023.old_yc.model.zhuisu.CameraFileModel;
import com.tang.fx2023.realplay.ProduceModel;

import java.util.List;

public interface IProduceView extends BaseView {


    void setCameraFileList(List<CameraFileModel> produceModels);

    void finishCameraFileListLoad();

    void setCleaningList(List<ProduceModel> produceModels);

    void finishCleaningList();
}
