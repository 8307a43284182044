/*
 * Backs an account screen by loading banner images, VIP packages, user info and a text list,
 * creating payment orders, sending feedback, binding a phone number by SMS code and showing a
 * customer-service contact dialog. Most network methods build a map of fixed channel and version
 * strings, a timestamp and the device id, then sign it, wrap it with RequestBuilder and subscribe
 * an ApiObserver. Results reach the UI through SingleLiveData fields, and buttons passed in are
 * re-enabled from the callbacks. The static GlobalData.deviceId and the serviceDialog field are
 * shared between calls.
 */
package com.dalderia.aiscanner.ui.mine;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.base.BaseViewModel;
import com.dalderia.aiscanner.bean.PersonInfo;
import com.dalderia.aiscanner.event.SingleLiveData;
import com.dalderia.aiscanner.fk.internet.LibBaseResponse;
import com.dalderia.aiscanner.ui.mine.bean.VipComboBean;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiService;

import utils.ClipboardUtils;
import utils.DialogUtils;
import utils.GlobalData;
import utils.JsonUtils;
import utils.NetworkUtils;
import utils.SignUtils;
import utils.ToastUtils;

import network.ApiObserver;
import network.RequestBuilder;

import utils.AppConfig;
import device.DeviceInfoProvider;
import utils.LogUtils;
import utils.SpUtils;
import utils.WifiHelper;

/**
 * The ApiService type argument is what the inherited api field is called on in every request
 * method below.
 */
public class MineViewModel extends BaseViewModel<ApiService> {

    /**
     * These public fields stay null until their getter is first called, so observers and callbacks
     * should go through the getters rather than read the fields directly.
     */
    public SingleLiveData<List<Integer>> bannerImages;
    public SingleLiveData<List<VipComboBean>> vipComboList;
    public SingleLiveData<PersonInfo> userInfo;
    public SingleLiveData<List<String>> textList;
    public SingleLiveData<String> payResult;
    public SingleLiveData<Void> feedbackSentEvent, bindRequiredEvent, smsSentEvent;
    public SingleLiveData<PersonInfo> bindResult, phoneBindResult;
    /**
     * Holds the contact dialog most recently shown by showServiceDialog; loadServiceContact reads
     * it to avoid requesting while a dialog is on screen.
     */
    public Dialog serviceDialog;

    public MineViewModel(@NonNull Application application, ApiService apiService) {
        super(application, apiService);
    }

    /**
     * Each getter stores what createLiveData returns back into its field, so a later call passes
     * the stored instance in again.
     */
    public SingleLiveData<List<Integer>> getBannerImages() {
        return bannerImages = createLiveData(bannerImages);
    }

    public SingleLiveData<List<VipComboBean>> getVipComboList() {
        return  vipComboList = createLiveData(vipComboList);
    }

    public SingleLiveData<PersonInfo> getUserInfo() {
        return userInfo = createLiveData(userInfo);
    }

    public SingleLiveData<PersonInfo> getBindResult() {
        return  bindResult = createLiveData(bindResult);
    }

    public SingleLiveData<List<String>> getTextList() {
        return textList = createLiveData(textList);
    }

    public SingleLiveData<String> getPayResult() {
        return payResult = createLiveData(payResult);
    }

    public SingleLiveData<PersonInfo> getPhoneBindResult() {
        return phoneBindResult = createLiveData(phoneBindResult);
    }

    public SingleLiveData<Void> getSmsSentEvent() {
        return smsSentEvent = createLiveData(smsSentEvent);
    }

    public SingleLiveData<Void> getFeedbackSentEvent() {
        return feedbackSentEvent = createLiveData(feedbackSentEvent);
    }

    public SingleLiveData<Void> getBindRequiredEvent() {
        return bindRequiredEvent = createLiveData(bindRequiredEvent);
    }

    /**
     * Publishes four drawable ids in a fixed order with setValue, so observers get them at once
     * when this runs on the main thread.
     */
    public void loadBannerImages() {
        List<Integer> banners = new ArrayList<>();
        banners.add(R.drawable.icon_vip_banner1);
        banners.add(R.drawable.icon_vip_banner2);
        banners.add(R.drawable.icon_vip_banner3);
        banners.add(R.drawable.icon_vip_banner4);
        getBannerImages().setValue(banners);
    }

    /**
     * Fills GlobalData.deviceId first if it is empty, so the signed map never carries an empty id
     * taken from an unset global.
     */
    public void loadVipCombos() {
        Map<String, Object> baseRequest = new HashMap<>();
        baseRequest.put("appChannel", "xfscanking");
        baseRequest.put("appVersion", "1.0.0");
        baseRequest.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(GlobalData.deviceId))
            GlobalData.deviceId = DeviceInfoProvider.get().getDeviceId();
        baseRequest.put("deviceId", GlobalData.deviceId);
        // The sign is computed before the sign key is added, so it covers only the five fields
        // above; a field put after this line would not be signed.
        String sign = SignUtils.sign(baseRequest);
        baseRequest.put("sign", sign);
        api.getVipCombos(RequestBuilder.build(baseRequest)).subscribe(new ApiObserver<LibBaseResponse<List<VipComboBean>>>() {
            @Override
            public void onSuccess(LibBaseResponse<List<VipComboBean>> response) {
                Log.e("__MemberList__", "onSuccess: " + response);
                // Posts response.data even when it is null, so observers must handle a null
                // package list.
                getVipComboList().postValue(response.data);

            }

            @Override
            public void onFailure(String s) {
                // A failure is only logged; vipComboList is left unchanged and observers get
                // nothing.
                Log.e("__MemberList__", "onFailure: " + s);
            }

        });
    }

    /**
     * Unlike loadVipCombos, the device id is read from GlobalData as it stands and is not filled
     * in here, so it depends on an earlier call having set it.
     */
    public void submitVipPayment(String productId, AppCompatTextView submitVipButton, int payType) {
        Map<String, Object> body = new HashMap<>();
        body.put("appChannel", "xfscanking");
        body.put("appVersion", "1.0.0");
        body.put("timestamp", System.currentTimeMillis());
        body.put("deviceId", GlobalData.deviceId);
        body.put("product_id", productId);
        body.put("pay_type", payType);
        String sign = SignUtils.sign(body);
        body.put("sign", sign);
        api.createOrder(RequestBuilder.build(body)).subscribe(new ApiObserver<LibBaseResponse<String>>() {
            @Override
            public void onSuccess(LibBaseResponse<String> response) {
                Log.e("-main-", "payVip onSuccess==>" + response);
                // A non-null data string goes to payResult; otherwise the server's msg is shown as
                // a toast and the button is left as it is.
                if (response.data != null) {
                    getPayResult().postValue(response.data);
                } else {
                    Toast.makeText(getApplication(), response.msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String s) {
                // Only the failure path makes the button clickable again, using setClickable
                // rather than the setEnabled used by the other methods.
                submitVipButton.setClickable(true);
                Toast.makeText(getApplication(), "网络繁忙，请您稍后再试！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the same four base fields signed, without filling in an empty device id, and posts
     * response.data straight to userInfo.
     */
    public void loadUserInfo() {
        Map<String, Object> baseRequest = new HashMap<>();
        baseRequest.put("appChannel", "xfscanking");
        baseRequest.put("appVersion", "1.0.0");
        baseRequest.put("deviceId", GlobalData.deviceId);
        baseRequest.put("timestamp", System.currentTimeMillis());
        String sign = SignUtils.sign(baseRequest);
        baseRequest.put("sign", sign);
        api.getUserInfo(RequestBuilder.build(baseRequest)).subscribe(new ApiObserver<LibBaseResponse<PersonInfo>>() {
            @Override
            public void onFailure(String s) {
                // Failures are only logged, so a screen that waits on userInfo gets no update.
                LogUtils.log("-main-", "getUserInfo onFailure==>" + s.toString());
            }

            @Override
            public void onSuccess(LibBaseResponse<PersonInfo> response) {
                getUserInfo().postValue(response.data);
            }
        });
    }

    /**
     * Unlike the other requests, this map carries no timestamp and no sign, and it adds device
     * details: brand, model, Android release, IMEI, a stored OAID, Android id, network state and
     * carrier.
     */
    public void submitFeedback(Context context, AppCompatTextView submitButton, String content, String contact) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("content", content);
        param.put("contact", contact);
        param.put("appChannel", "xfscanking");
        param.put("appVersion", "1.0.0");
        param.put("appPackageName", "com.pqrno.preflight.scanking");
        param.put("deviceBrand", Build.BRAND);                      //设备品牌
        param.put("deviceModel", Build.MODEL);                      //设备型号
        param.put("deviceVersion", Build.VERSION.RELEASE);          //设备Android版本
        if (TextUtils.isEmpty(GlobalData.deviceId))
            GlobalData.deviceId = DeviceInfoProvider.get().getDeviceId();
        param.put("deviceId", GlobalData.deviceId);
        param.put("imei", WifiHelper.getInstance().getImei());              //IMEI
        // Reads the OAID from shared preferences and falls back to an empty string when none is
        // stored.
        param.put("oaid", SpUtils.getString("user_oaid", ""));
        param.put("androidId", WifiHelper.getInstance().getAndroidId());    //AndroidId
        param.put("network", AppConfig.networkState);
        // The context is used only here, to look up the carrier name.
        String carrier = NetworkUtils.getOperator(context);
        param.put("netOperator", carrier);                          //运营商
        api.submitFeedback(RequestBuilder.build(param)).subscribe(new ApiObserver<LibBaseResponse>() {
            @Override
            public void onFailure(String s) {
                LogUtils.log("-main-", "feedback onSuccess==>" + s);
                // The button is re-enabled on failure and on success alike, so the user can submit
                // again in either case.
                submitButton.setEnabled(true);
                ToastUtils.showToast(s);
            }

            @Override
            public void onSuccess(LibBaseResponse s) {
                submitButton.setEnabled(true);
                LogUtils.log("-main-", "feedback onSuccess==>" + JsonUtils.toJson(s));
                // A response that is not a success shows its msg; only a success fires the
                // one-shot feedbackSentEvent.
                if (s == null || !s.isSuccess()) {
                    ToastUtils.showToast(s.msg);
                } else {
                    getFeedbackSentEvent().call();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Adds the subscription to the inherited disposables collection; loadVipCombos,
                // loadUserInfo and loadTextList do not do this.
                disposables.add(d);
            }
        });
    }

    /**
     * Sends the four base fields signed and posts response.data to textList; failures are dropped
     * without a log or a toast.
     */
    public void loadTextList() {
        Map<String, Object> baseRequest = new HashMap<>();
        baseRequest.put("appChannel", "xfscanking");
        baseRequest.put("appVersion", "1.0.0");
        baseRequest.put("timestamp", System.currentTimeMillis());
        baseRequest.put("deviceId", GlobalData.deviceId);
        String sign = SignUtils.sign(baseRequest);
        baseRequest.put("sign", sign);
        api.getTextList(RequestBuilder.build(baseRequest)).subscribe(new ApiObserver<LibBaseResponse<List<String>>>() {
            @Override
            public void onFailure(String s) {
            }

            @Override
            public void onSuccess(LibBaseResponse<List<String>> response) {
                getTextList().postValue(response.data);
            }
        });
    }

    /**
     * Sends both entries of the number, mobile and re_mobile, so the server can compare them; the
     * context argument is not read.
     */
    public void bindPhoneNumber(Context context, AppCompatTextView button, String phoneNumber, String phoneNumberAgain) {
        Map<String, Object> param = new HashMap<>();
        param.put("appChannel", "xfscanking");
        param.put("appVersion", "1.0.0");
        param.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(GlobalData.deviceId)) GlobalData.deviceId = DeviceInfoProvider.get().getDeviceId();
        param.put("deviceId", GlobalData.deviceId);
        param.put("mobile", phoneNumber);
        param.put("re_mobile", phoneNumberAgain);
        String sign = SignUtils.sign(param);
        param.put("sign", sign);
        api.bindPhoneNumber(RequestBuilder.build(param)).subscribe(new ApiObserver<LibBaseResponse<PersonInfo>>() {
            @Override
            public void onFailure(String s) {
                LogUtils.log("-main-", "bindPhone onSuccess==>" + s);
                button.setEnabled(true);
                ToastUtils.showToast(s);
            }

            @Override
            public void onSuccess(LibBaseResponse<PersonInfo> s) {
                // Re-enabled before the result is checked, so every success response leaves the
                // button enabled.
                button.setEnabled(true);
                LogUtils.log("-main-", "bindPhone onSuccess==>" + JsonUtils.toJson(s));
                if (s == null || !s.isSuccess()) {
                    // A failed response with code 808 fires bindRequiredEvent instead of a toast;
                    // any other failure shows the server msg.
                    if (s.code == 808) {
                        getBindRequiredEvent().call();
                    }else ToastUtils.showToast(s.msg);
                } else {
                    // setValue, unlike the postValue used in the load methods, delivers the value
                    // at once to observers of bindResult.
                    getBindResult().setValue(s.data);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    /**
     * Sends the number with the SMS code under verificationCode and publishes the resulting
     * PersonInfo to phoneBindResult, a separate stream from bindResult.
     */
    public void bindPhoneWithCode(Context context, AppCompatTextView button, String phoneNumber, String phoneCode) {
        Map<String, Object> param = new HashMap<>();
        param.put("appChannel", "xfscanking");
        param.put("appVersion", "1.0.0");
        param.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(GlobalData.deviceId))
            GlobalData.deviceId = DeviceInfoProvider.get().getDeviceId();
        param.put("deviceId", GlobalData.deviceId);
        param.put("mobile", phoneNumber);
        param.put("verificationCode", phoneCode);
        String sign = SignUtils.sign(param);
        param.put("sign", sign);
        api.verifyPhoneCode(RequestBuilder.build(param)).subscribe(new ApiObserver<LibBaseResponse<PersonInfo>>() {
            @Override
            public void onFailure(String s) {
                LogUtils.log("-main-", "bindPhone onSuccess==>" + s);
                button.setEnabled(true);
                ToastUtils.showToast(s);
            }

            @Override
            public void onSuccess(LibBaseResponse<PersonInfo> s) {
                LogUtils.log("-main-", "getSmsCode onSuccess==>" + JsonUtils.toJson(s));
                // Only the failure branches re-enable the button; on success it stays disabled
                // while phoneBindResult is delivered.
                if (s == null || !s.isSuccess()) {
                    button.setEnabled(true);
                    ToastUtils.showToast(s.msg);
                } else {
                    getPhoneBindResult().setValue(s.data);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    /**
     * Skips the request while a contact dialog is showing, so repeated taps do not stack dialogs;
     * the check is made only when the request starts.
     */
    public void loadServiceContact(Context context) {
        if (serviceDialog == null || !serviceDialog.isShowing()) {
            Map<String, Object> baseRequest = new HashMap<>();
            baseRequest.put("appChannel", "xfscanking");
            baseRequest.put("appVersion", "1.0.0");
            baseRequest.put("timestamp", System.currentTimeMillis());
            if (TextUtils.isEmpty(GlobalData.deviceId))
                GlobalData.deviceId = DeviceInfoProvider.get().getDeviceId();
            baseRequest.put("deviceId", GlobalData.deviceId);
            String sign = SignUtils.sign(baseRequest);
            baseRequest.put("sign", sign);
            api.getServiceContact(RequestBuilder.build(baseRequest)).subscribe(new ApiObserver<LibBaseResponse<String>>() {
                @Override
                public void onFailure(String s) {
                }

                @Override
                public void onSuccess(LibBaseResponse<String> response) {
                    // Only a success response opens the dialog; failures and unsuccessful
                    // responses show nothing.
                    if (response != null && response.isSuccess()) {
                        showServiceDialog(context, response.data);
                    }
                }
            });
        }
    }

    /**
     * Replaces serviceDialog with a new bottom-aligned dialog, sets the contact text and wires the
     * close and copy buttons.
     */
    public final void showServiceDialog(Context context, String qq) {
        serviceDialog = DialogUtils.showDialog(context, R.layout.dialog_service_layout, 0, 0, Gravity.BOTTOM);
        // The method reference reads serviceDialog when clicked, so it closes whichever dialog the
        // field holds at that time.
        serviceDialog.findViewById(R.id.close_button).setOnClickListener(this::dismissServiceDialog);
        TextView qqText = serviceDialog.findViewById(R.id.qq_tv);
        qqText.setText(qq);
        // The lambda captures the qq string, so copying gives the text shown in this dialog even
        // if the field is replaced later.
        serviceDialog.findViewById(R.id.copy_button).setOnClickListener(v -> ClipboardUtils.copyText(qq));
        // The dialog goes with its screen, so this view model keeps no destroyed screen.
        Dialog dialog = serviceDialog;
        // Without a LifecycleOwner context no observer is added, and serviceDialog keeps its
        // reference until the next call replaces it.
        if (context instanceof LifecycleOwner) ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event != Lifecycle.Event.ON_DESTROY) return;
            dialog.dismiss();
            // The field is cleared only if it still holds this dialog, so a newer dialog opened
            // since is not lost when an older screen is destroyed.
            if (serviceDialog == dialog) serviceDialog = null;
        });
    }

    /**
     * The view argument is there only to match the click-listener signature.
     */
    private void dismissServiceDialog(View view) {
        serviceDialog.dismiss();
    }

    /**
     * Signs with SignUtils.signPhone instead of sign and sends the number under the key phone
     * rather than mobile.
     */
    public void requestSmsCode(Context context, AppCompatTextView button, String phoneNumber) {
        Map<String, Object> param = new HashMap<>();
        param.put("appChannel", "xfscanking");
        param.put("appVersion", "1.0.0");
        param.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(GlobalData.deviceId)) GlobalData.deviceId = DeviceInfoProvider.get().getDeviceId();
        param.put("deviceId", GlobalData.deviceId);
        param.put("phone", phoneNumber);
        String sign = SignUtils.signPhone(param);
        param.put("sign", sign);
        api.sendSmsCode(RequestBuilder.build(param)).subscribe(new ApiObserver<LibBaseResponse>() {
            @Override
            public void onFailure(String s) {
                Log.e("-main-", "bindPhone onSuccess==>" + s);
                button.setEnabled(true);
                ToastUtils.showToast(s);
            }

            @Override
            public void onSuccess(LibBaseResponse s) {
                Log.e("-main-", "getSmsCode onSuccess==>" + JsonUtils.toJson(s));
                // As in bindPhoneWithCode, the button stays disabled after a successful send, and
                // only failures re-enable it.
                if (s == null || !s.isSuccess()) {
                    button.setEnabled(true);
                    ToastUtils.showToast(s.msg);
                } else {
                    // call() fires the one-shot smsSentEvent with no payload, since the response
                    // carries no data that is used.
                    getSmsSentEvent().call();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Registers the subscription with the inherited disposables collection, as the
                // other phone and feedback requests do.
                disposables.add(d);
            }
        });
    }

}
