package paymanager;

import android.app.Activity;

import androidx.annotation.VisibleForTesting;

import paycallback.PayCallback;
import payment.PayInfo;

/**
 * Stand-in for the payment SDKs (Alipay, WeChat Pay; not served): no payment is made, and every
 * order is answered unpaid through onFailed.
 */
public class PayManager {
    public static final int CODE_UNPAID = -1;

    /** Tests only: makes pay answer paid. No app code sets it. */
    @VisibleForTesting
    public static boolean paidInTest;

    /** payWay is the channel: alipay.PayParams or wechatpay.WechatPayHelper. */
    public static void pay(Object payWay, Activity activity, PayInfo payInfo, PayCallback callback) {
        // No payment screen opens and onCancel is never called; paidInTest alone decides the
        // outcome.
        if (paidInTest) {
            callback.onSuccess();
        } else {
            callback.onFailed(CODE_UNPAID, "未支付");
        }
    }
}
