/*
 * Sends one image to the recognition API and publishes the result list through a SingleLiveData.
 * requestRecognition shows a loading dialog, builds a signed parameter map around the Base64
 * image, and subscribes to the request. On success it posts the response data and on failure it
 * posts null; both callbacks dismiss the dialog.
 */
package com.dalderia.aiscanner.ui.generic;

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

import api.ApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.BitmapUtils;
import utils.DialogUtils;
import utils.GlobalData;
import utils.SignUtils;

import network.ApiObserver;
import network.RequestBuilder;

import device.DeviceInfoProvider;

public class GenericViewModel extends BaseViewModel<ApiService> {

    public SingleLiveData<List<GenericResultBean>> resultLiveData;

    public SingleLiveData<List<GenericResultBean>> getResultLiveData() {
        // Stores whatever createLiveData returns back in the field; the callbacks below also go
        // through this getter rather than the field.
        return resultLiveData = createLiveData(resultLiveData);
    }

    public GenericViewModel(@NonNull Application application, ApiService apiService) {
        super(application, apiService);
    }

    public void requestRecognition(Context context, Bitmap bitmap, String type) {
        // Dismissed in both callbacks, so it stays up for the whole request.
        Dialog loadingDialog = DialogUtils.showLoadingDialog(context, "正在扫描识别"
                , .5f, 0, Gravity.CENTER);

        String base64 = BitmapUtils.toBase64(bitmap);
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "YOUR_APP_CHANNEL");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        // The device id is fetched once and cached in GlobalData for later requests.
        if (TextUtils.isEmpty(GlobalData.deviceId))
            GlobalData.deviceId = DeviceInfoProvider.get().getDeviceId();
        params.put("deviceId", GlobalData.deviceId);
        params.put("imgCode", base64);
        params.put("type", type);
        // Signature over all parameters added above
        params.put("sign", SignUtils.sign(params));

        // sign is added only after signing, so it is not part of its own input; any parameter put
        // after that step would be sent unsigned.
        api.request(RequestBuilder.build(params)).subscribe(new ApiObserver<LibBaseResponse<List<GenericResultBean>>>() {
            @Override
            public void onFailure(String message) {
                Log.e("请求", "======>" + message);
                // null tells the observer that the request failed.
                getResultLiveData().setValue(null);
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(LibBaseResponse<List<GenericResultBean>> response) {
                Log.e("请求", "onSuccess: " + response.data);
                getResultLiveData().setValue(response.data);
                loadingDialog.dismiss();
            }
        });
    }

}
