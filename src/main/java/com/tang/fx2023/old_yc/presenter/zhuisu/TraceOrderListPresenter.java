/*
 * Requests one page of trace orders for a view. The method packs the department, date, page, page
 * size and exit number into a string map and sends it to a single endpoint. On success
 * finishTraceListLoad runs first. The list is passed only when the result is non-null, and null
 * data becomes an empty list. On error finishTraceListLoad runs and then showError.
 */
package com.tang.fx2023.old_yc.presenter.zhuisu;

import android.util.Log;

import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.contract.zhuisu.ITraceOrderListView;
import com.tang.fx2023.old_yc.model.zhuisu.TraceOrderSimpleList;
import com.tang.fx2023.old_yc.model.zhuisu.TraceOrderSimpleModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TraceOrderListPresenter extends BasePresenter<ITraceOrderListView> {
    /**
     * Receives every callback; it is assigned only by the constructor.
     */
    private ITraceOrderListView iView;

    public TraceOrderListPresenter(ITraceOrderListView iView) {
        this.iView = iView;
    }

    /**
     * The integer page arguments are turned into text with String.valueOf; for example, page 2 and
     * pageSize 20 are sent as "2" and "20". showLoading is forwarded to BaseObserver.
     */
    public void getTraceOrderSimpleList(String deptId, String date, int page, int pageSize, String exitNumber, boolean showLoading) {
        Map<String, String> map = new HashMap<>();

        // The key strings are sent exactly as written, including the capitalized "ExitNumber".
        // Renaming any key changes what the endpoint receives.
        map.put("deptId", deptId);
        map.put("date", date);
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("ExitNumber", exitNumber);

        // Each parameter is written to the error log under the tag "TTTT" before the request is
        // sent.
        Log.e("TTTT","deptId:"+deptId);
        Log.e("TTTT","date:"+date);
        Log.e("TTTT","page:"+page);
        Log.e("TTTT","pageSize:"+pageSize);
        Log.e("TTTT","ExitNumber:"+exitNumber);

        addDisposable(apiServer.getTraceOrderSimpleList(map), new BaseObserver<TraceOrderSimpleList>(iView, showLoading) {

            @Override
            public void onSuccess(TraceOrderSimpleList result) {
                iView.finishTraceListLoad();
                // A null result runs only finishTraceListLoad. Null data gives an empty
                // TraceOrderSimpleModel list.
                if (result != null) {
                    if (result.getData() != null) {
                        iView.setTraceOrderSimpleList(result.getData());
                    } else {
                        iView.setTraceOrderSimpleList(new ArrayList<TraceOrderSimpleModel>());
                    }
                }
            }

            @Override
            public void onError(String message) {
                iView.finishTraceListLoad();
                iView.showError(message);

            }
        });

    }

    @Override
    public void onDestroy() {

    }
}
