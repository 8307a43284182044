package alipay;

/**
 * Stand-in for the Alipay SDK's pay channel (the SDK is not served); PayManager.pay takes it.
 */
public class PayParams {
}
