/*
 * Runs the three server requests of the proctor department screen: a page of departments for an
 * exam and a bureau or institute code, the bureau list for an area name, and the second-level list
 * under a bureau. Each request goes through addDisposable with a BaseObserver. On success the
 * observer first tells the view the load has finished and only then hands over the data, so the
 * view's flags are cleared before setExamDeptList, setBureauList or setBureauSecList runs. A null
 * response or null data is passed on as an empty list. An error ends the load and shows the
 * message.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.model.zhuisu.BureauList;

import java.util.ArrayList;

public class ExamManagerProctorDeptPresenter extends BasePresenter<IExamManagerProctorDeptView>
{
    /**
     * The view given to the constructor; every callback below goes to this reference.
     */
    private IExamManagerProctorDeptView iView;

    public ExamManagerProctorDeptPresenter(IExamManagerProctorDeptView iView)
    {
        this.iView = iView;
    }

    public void getTwoDropDownListSUBList(String checkCode,String examCreateID,String currPage,String pageCount,boolean isLoading)
    {
        // The caller's isLoading flag is BaseObserver's second argument here; the bureau and
        // second-level requests always pass false.
        addDisposable(apiServer.getTwoDropDownListSUBList(checkCode,examCreateID,currPage,pageCount), new BaseObserver<ExamDeptList>(iView,isLoading)
        {
            @Override
            public void onSuccess(ExamDeptList onlyObjModels)
            {
                iView.finishExamDeptListLoad();
                if (onlyObjModels != null && onlyObjModels.getData() != null)
                {
                    iView.setExamDeptList(onlyObjModels.getData());
                }
                else
                {
                    // An empty list still reaches the view, so a first page with no result clears
                    // the department list.
                    iView.setExamDeptList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg)
            {
                iView.finishExamDeptListLoad();
                iView.showError(msg);
            }
        });
    }

    public void getBureauList(String checkCode)
    {
        addDisposable(apiServer.getBureauList(checkCode), new BaseObserver<BureauList>(iView,false)
        {
            @Override
            public void onSuccess(BureauList onlyObjModels)
            {
                iView.finishBureauListLoad();
                if (onlyObjModels != null && onlyObjModels.getData() != null)
                {
                    iView.setBureauList(onlyObjModels.getData());
                }
                else
                {
                    iView.setBureauList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg)
            {
                iView.finishBureauListLoad();
                iView.showError(msg);
            }
        });
    }

    /**
     * Fetches the second-level list under keyID through getBureauSecList; the view shows these
     * entries as institutes.
     */
    public void getInstituteList(String keyID)
    {
        addDisposable(apiServer.getBureauSecList(keyID), new BaseObserver<BureauList>(iView,false)
        {
            @Override
            public void onSuccess(BureauList onlyObjModels)
            {
                iView.finishBureauSecListLoad();
                if (onlyObjModels != null && onlyObjModels.getData() != null)
                {
                    iView.setBureauSecList(onlyObjModels.getData());
                }
                else
                {
                    iView.setBureauSecList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String msg)
            {
                iView.finishBureauSecListLoad();
                iView.showError(msg);
            }
        });
    }


    @Override
    public void onDestroy()
    {

    }

}
