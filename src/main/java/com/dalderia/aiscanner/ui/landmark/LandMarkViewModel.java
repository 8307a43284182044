/*
 * Sends a bitmap to the recognition API and publishes the resulting list. requestRecognition shows
 * a loading dialog and Base64-encodes the bitmap. It builds a parameter map with channel, version,
 * timestamp, device ID, image and type, signs the map and subscribes to the request. Success and
 * failure both dismiss the dialog and set resultLiveData; failure sets it to null.
 */
package com.dalderia.aiscanner.ui.landmark;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;
import com.dalderia.aiscanner.event.SingleLiveData;
import com.dalderia.aiscanner.fk.internet.LibBaseResponse;
import com.dalderia.aiscanner.ui.generic.bean.GenericResultBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiService;

import utils.BitmapUtils;
import utils.DialogUtils;
import utils.GlobalData;
import utils.SignUtils;

import network.ApiObserver;
import network.RequestBuilder;

import device.DeviceInfoProvider;

public class LandMarkViewModel extends BaseViewModel<ApiService> {
    public void requestRecognition(Context context, Bitmap bitmap, String recognitionType) {
        Dialog dialog = DialogUtils.showLoadingDialog(context, "正在扫描识别", 0.5F, 0.0F, Gravity.CENTER);
        String imgBase64 = BitmapUtils.toBase64(bitmap);
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xfscanking");
        params.put("appVersion", "1.0.0");
        // Device clock time in milliseconds since the epoch.
        params.put("timestamp", System.currentTimeMillis());
        // The device ID is fetched only while GlobalData holds none, then cached there for later
        // requests.
        if (TextUtils.isEmpty(GlobalData.deviceId)) {
            GlobalData.deviceId = DeviceInfoProvider.get().getDeviceId();
        }
        params.put("deviceId", GlobalData.deviceId);
        params.put("imgCode", imgBase64);
        params.put("type", recognitionType);
        // 签名
        String sign = SignUtils.sign(params);
        params.put("sign", sign);
        api.request(RequestBuilder.build(params))
                .subscribe(new ApiObserver<LibBaseResponse<List<GenericResultBean>>>() {
                    @Override
                    public void onFailure(String errMsg) {
                        Log.e("请求", "======>" + errMsg);
                        // Observers receive null on failure and must handle a null list.
                        getResultLiveData().setValue(null);
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<List<GenericResultBean>> response) {
                        Log.e("请求", "onSuccess: " + response.data);
                        getResultLiveData().setValue(response.data);
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Stays null until getResultLiveData is first called, so read it through that getter.
     */
    public SingleLiveData<List<GenericResultBean>> resultLiveData;

    public SingleLiveData<List<GenericResultBean>> getResultLiveData() {
        // The returned instance is kept in the field, so later calls pass it back to
        // createLiveData.
        return resultLiveData = createLiveData(resultLiveData);
    }

    public LandMarkViewModel(@NonNull Application application, ApiService apiService) {
        super(application, apiService);
    }
}
