package paycallback;

/**
 * Stand-in for the payment SDK's result callback (the SDKs are not served).
 */
public interface PayCallback {
    void onSuccess();

    void onCancel();

    void onFailed(int code, String message);
}
