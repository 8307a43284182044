/*
 * Reads the whole file into memory and Base64-encodes it, then adds the fixed app parameters, a
 * timestamp and the device id. It signs the map and posts it as JSON through ApiService. Read
 * failures, unsuccessful server answers and failed requests all end in onError; success ends in
 * onSuccess with the response data.
 */
package com.dalderia.aiscanner.ui.result;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.dalderia.aiscanner.fk.internet.LibBaseResponse;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import api.ApiService;
import device.DeviceInfoProvider;
import network.ApiObserver;
import network.RequestBuilder;
import utils.GlobalData;
import utils.SignUtils;

/**
 * Sends an image file to the server's text recognition and hands back the text; the callbacks run
 * on the main thread.
 */
public class ImageRecognizer {

    /**
     * onError receives the read exception's message, the server's msg field, or the message that
     * ApiObserver derives for a failed request.
     */
    public interface ResultCallback {
        void onSuccess(String text);

        void onError(String msg);
    }

    public static void recognize(Context context, String path, ResultCallback callback) {
        File file = new File(path);
        // The buffer is sized from the file length, so readFully either fills it or throws. A
        // missing file throws from the stream constructor, lands in the catch below, and no
        // request is sent.
        byte[] image = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(image);
        } catch (IOException e) {
            callback.onError(e.getMessage());
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("appChannel", "xfscanking");
        params.put("appVersion", "1.0.0");
        params.put("timestamp", System.currentTimeMillis());
        if (TextUtils.isEmpty(GlobalData.deviceId))
            GlobalData.deviceId = DeviceInfoProvider.get().getDeviceId();
        params.put("deviceId", GlobalData.deviceId);
        // NO_WRAP keeps the encoded image as one string with no line breaks.
        params.put("imgCode", Base64.encodeToString(image, Base64.NO_WRAP));
        // Signed after every other parameter is in and before sign itself is added; a parameter
        // put after this line would go unsigned.
        params.put("sign", SignUtils.sign(params));
        new ApiService((Application) context.getApplicationContext()).recognizeText(RequestBuilder.build(params))
                .subscribe(new ApiObserver<LibBaseResponse<String>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<String> response) {
                        if (response.isSuccess()) callback.onSuccess(response.data);
                        else callback.onError(response.msg);
                    }

                    @Override
                    public void onFailure(String message) {
                        callback.onError(message);
                    }
                });
    }
}
