package wechatpay;

/**
 * Stand-in for the WeChat Pay SDK's pay channel (the SDK is not served); PayManager.pay takes it.
 */
public class WechatPayHelper {
    private static final WechatPayHelper INSTANCE = new WechatPayHelper();

    public static WechatPayHelper getInstance() {
        return INSTANCE;
    }
}
