package alipay;

import payment.PayInfo;

/**
 * Stand-in for the Alipay SDK's order (the SDK is not served): the server's order string.
 */
public class AlipayPayInfo implements PayInfo {
    private String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
