package com.tang.fx2023.pay;

import android.app.Activity;

/**
 * Payment entry of the VIP screen. Stand-in for the payment services (no payment SDK is part of
 * this build): pay(type, orderInfo, activity) reaches no payment service and answers as an unpaid
 * account, through payErrorCallBack on the activity's UI thread. Only a test may set the answer to
 * paid, with setAnswerPaid.
 */
public class PayTools {

    private static PayTools instance;
    private PayCallBack payCallBack;
    private boolean answerPaid;

    private PayTools() {
    }

    public static synchronized PayTools getInstance() {
        if (instance == null) {
            instance = new PayTools();
        }
        return instance;
    }

    public void setPayCallBack(PayCallBack payCallBack) {
        this.payCallBack = payCallBack;
    }

    /**
     * For tests only: the next payments answer paid (true) or unpaid (false, the default).
     */
    public void setAnswerPaid(boolean answerPaid) {
        this.answerPaid = answerPaid;
    }

    /**
     * type 1 is the order string of an Alipay order, type 2 a WeChat order; orderInfo is what the
     * server returned for it.
     */
    public void pay(int type, String orderInfo, Activity activity) {
        activity.runOnUiThread(() -> {
            if (payCallBack == null) {
                return;
            }
            if (answerPaid) {
                payCallBack.paySuccessCallBack();
            } else {
                payCallBack.payErrorCallBack();
            }
        });
    }

    public interface PayCallBack {
        void paySuccessCallBack();

        void payErrorCallBack();
    }
}
