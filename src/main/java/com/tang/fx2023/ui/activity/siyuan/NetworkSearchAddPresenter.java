/*
 * Sends inspection-record saves and lookups to apiServer. Each call is registered through
 * addDisposable with a BaseObserver, and the view hears the outcome. Saves report success or
 * sendFail; lookups deliver data only when the returned list is non-empty and stay silent on
 * errors. Store search reports an empty result and a failure the same way. Several calls read the
 * current user's id, or also the department id, from AppInfo when they run, so user info must
 * already be loaded.
 */
package com.tang.fx2023.ui.activity.siyuan;

import com.tang.fx2023.net.AppInfo;
import com.tang.fx2023.old_yc.BaseModel;
import com.tang.fx2023.old_yc.BaseObserver;
import com.tang.fx2023.old_yc.BasePresenter;
import com.tang.fx2023.old_yc.tool.ListUtil;
import com.tang.fx2023.ui.activity.main.MessageEntity;

import java.util.List;
import java.util.Map;

public class NetworkSearchAddPresenter extends BasePresenter<INetworkSearchAddView> {

  /**
   * The view every callback reports to, set once in the constructor.
   */
  private INetworkSearchAddView iView;

  public NetworkSearchAddPresenter(INetworkSearchAddView iView) {
    this.iView = iView;
  }

  /**
   * 添加或修改商店检查记录
   */
  public void insertOrUpdateNetCheckRecord(Map map) {
    // Unlike the other saves, this uses the check-record endpoint and reports success through
    // successReply instead of sendSuccess; failure still goes to sendFail.
    addDisposable(apiServer.insertOrUpdateNetCheckRecord(map),
        new BaseObserver<BaseModel>(iView, true) {
      @Override
      public void onSuccess(BaseModel model) {
        iView.successReply();
      }

      @Override
      public void onError(String msg) {
      iView.sendFail();
      }
    });
  }

  /**
   * This method, sendRecord and the shopping, workshop and peddler saves all post to the same
   * endpoint with the same callbacks; only the map contents differ.
   */
  public void insertOrUpdateNetInspectNoTableRecord(Map map) {
    addDisposable(apiServer.insertOrUpdateNetInspectRecord(map),
        new BaseObserver<BaseModel>(iView, true) {
      @Override
      public void onSuccess(BaseModel model) {
        iView.sendSuccess();
      }

      @Override
      public void onError(String msg) {
        iView.sendFail();
      }
    });
  }

  public void sendRecord(Map map) {
    addDisposable(apiServer.insertOrUpdateNetInspectRecord(map),
        new BaseObserver<BaseModel>(iView, true) {
      @Override
      public void onSuccess(BaseModel model) {
        iView.sendSuccess();
      }

      @Override
      public void onError(String msg) {
        iView.sendFail();
      }
    });
  }

  /**
   * 商超接口
   */
  public void insertOrUpdateNetInspectShoppingRecord(Map map) {
    addDisposable(apiServer.insertOrUpdateNetInspectRecord(map),
        new BaseObserver<BaseModel>(iView, true) {
      @Override
      public void onSuccess(BaseModel model) {
        iView.sendSuccess();
      }

      @Override
      public void onError(String msg) {
        iView.sendFail();
      }
    });
  }

  public void insertOrUpdateNetInspectWorkShopRecord(Map map) {
    addDisposable(apiServer.insertOrUpdateNetInspectRecord(map),
        new BaseObserver<BaseModel>(iView, true) {
      @Override
      public void onSuccess(BaseModel model) {
        iView.sendSuccess();
      }

      @Override
      public void onError(String msg) {
        iView.sendFail();
      }
    });
  }

  public void insertOrUpdateNetInspectPeddlerRecord(Map map) {
    addDisposable(apiServer.insertOrUpdateNetInspectRecord(map),
        new BaseObserver<BaseModel>(iView, true) {
      @Override
      public void onSuccess(BaseModel model) {
        iView.sendSuccess();
      }

      @Override
      public void onError(String msg) {
        iView.sendFail();
      }
    });
  }

  /**
   * 通过id找添加过的检查表数据
   */
  public void getNetInspectRecordInfoByID(String id, String flag) {
    addDisposable(apiServer.getNetInspectRecordInfoByID(id,flag),
        new BaseObserver<NewTableBeanModel>(iView, true) {
      @Override
      public void onSuccess(NewTableBeanModel model) {
        // A null or empty list skips the view call, and onError does nothing, so on failure the
        // view gets no callback at all.
        if (!ListUtil.isListEmpty((List) model.getData())) {
          iView.setNewTable((List) model.getData());
        }
      }

      @Override
      public void onError(String msg) {
      }
    });
  }

  /**
   * 通过id找添加过的检查表数据
   */
  public void getNetInspectRecordInfoByIDTable1(String id, String flag) {
    addDisposable(apiServer.getNetInspectRecordInfoByIDTable1(id,flag),
        new BaseObserver<FirstTableBeanModel>(iView, true) {
      @Override
      public void onSuccess(FirstTableBeanModel model) {
        // Same pattern as the lookup above, but the list goes to setFirstTable.
        if (!ListUtil.isListEmpty((List) model.getData())) {
          iView.setFirstTable((List) model.getData());
        }
      }

      @Override
      public void onError(String msg) {
      }
    });
  }

  /**
   * 通过id找添加过的检查表数据
   */
  public void getNetInspectRecordInfoByIDTable2(String id, String flag) {
    addDisposable(apiServer.getNetInspectRecordInfoByIDTable2(id,flag),
        new BaseObserver<SecondTableBeanModel>(iView, true) {
      @Override
      public void onSuccess(SecondTableBeanModel model) {
        if (!ListUtil.isListEmpty((List) model.getData())) {
          iView.setSecondTabe((List) model.getData());
        }
      }

      @Override
      public void onError(String msg) {
      }
    });
  }

  /**
   * 通过id找添加过的检查表数据
   */
  public void getNetInspectRecordInfoByIDTable3(String id, String flag) {
    addDisposable(apiServer.getNetInspectRecordInfoByIDTable3(id,flag),
        new BaseObserver<ThirdTableBeanModel>(iView, true) {
      @Override
      public void onSuccess(ThirdTableBeanModel model) {
        if (!ListUtil.isListEmpty((List) model.getData())) {
          iView.setThirdTable((List) model.getData());
        }
      }

      @Override
      public void onError(String msg) {
      }
    });
  }

  public void tingYe(String flag) {
    // The user id is read when the call is made, so logged-in user info must be present.
    addDisposable(apiServer.tingYe(flag,AppInfo.getInstance().getUserInfoEntity().userId),
        new BaseObserver<BaseModel>(iView, true) {
      @Override
      public void onSuccess(BaseModel model) {
        iView.tingYe();
      }

      @Override
      public void onError(String msg) {
      }
    });
  }

  public void siYuanCode(String landMarkID, String FromFlag) {
    addDisposable(apiServer.SiYuanCode(landMarkID, FromFlag,AppInfo.getInstance().getUserInfoEntity().userId),
        new BaseObserver<LearnCodeBean>(iView, true) {
          @Override
          public void onSuccess(LearnCodeBean model) {
            // The code URL goes straight to the view, with no check on getData().
            iView.siYuanCode(model.getData().CodeUrl);
          }

          @Override
          public void onError(String msg) {
          }
        });

  }

  /**
   * 通过名字找店
   */
  public void searchStore(String shopID, String name) {
    // Sends the shop id, the name, and the current user's id and department id.
    addDisposable(apiServer
                    .GetInDeptCtextList(shopID, name,
                            AppInfo.getInstance().getUserInfoEntity().userId,
                            AppInfo.getInstance().getUserInfoEntity().deptId),
            new BaseObserver<BusinessBeanModel>(iView, true) {
              @Override
              public void onSuccess(BusinessBeanModel bidBeanModel) {
                // An empty result and a failed request both end in searchShopError, so the view
                // has one failure path.
                if (!ListUtil.isListEmpty((List) bidBeanModel.getData())) {
                  iView.searchAddShop((List) bidBeanModel.getData());
                } else {
                  iView.searchShopError();
                }
              }

              @Override
              public void onError(String msg) {
              iView.searchShopError();
              }
            });
  }

  /**
   * Holds no cleanup of its own.
   */
  @Override
  public void onDestroy() {

  }
}
