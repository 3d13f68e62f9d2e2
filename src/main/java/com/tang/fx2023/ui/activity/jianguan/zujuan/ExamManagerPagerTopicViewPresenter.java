/*
 * Presenter for the paper question view, which asks for one paper's questions by ID and passes
 * them to the view. On success it calls finishTopicListLoad first, then setTopicList with the
 * first element of the data list, or null if that list is missing or empty. On error it also ends
 * the load before it shows the message.
 */
package com.tang.fx2023.ui.activity.jianguan.zujuan;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;

/**
 * @Description: 接管质量-组卷考试-试题查看presenter 
 */

public class ExamManagerPagerTopicViewPresenter extends BasePresenter<IExamManagerPagerTopicView> {

    private IExamManagerPagerTopicView iView;

    public ExamManagerPagerTopicViewPresenter(IExamManagerPagerTopicView view){
        this.iView=view;
    }

    /*根据试卷ID查询具体试卷的试题*/
    public void getPaperOjbDetail(String paperID, boolean isShowLoading){
        addDisposable(apiServer.getPaperOjbDetail(paperID), new BaseObserver<ExamPagerViewList>(iView,isShowLoading) {
            @Override
            public void onSuccess(ExamPagerViewList result) {
                iView.finishTopicListLoad();

                if(result!=null&&result.getData()!=null&&result.getData().size()>0){
                    // Only element 0 is used, and any further elements are ignored.
                    iView.setTopicList(result.getData().get(0));
                }else{
                    // Null tells the view there is nothing to show, and the view then leaves its
                    // sections unchanged.
                    iView.setTopicList(null);
                }
            }

            @Override
            public void onError(String errorStr) {
                iView.finishTopicListLoad();
                iView.showError(errorStr);
            }
        });
    }

    @Override
    public void onDestroy() {
    }

}
