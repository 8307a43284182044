package payment;

/**
 * Stand-in for the payment SDK's order data type (the SDKs are not served).
 */
public interface PayInfo {
}
