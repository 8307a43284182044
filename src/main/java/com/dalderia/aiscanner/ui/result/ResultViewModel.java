/*
 * Recognizes the text in a bitmap: it saves the bitmap to a file, passes that path to
 * ImageRecognizer, and publishes the text, or null on error, through the live data the result
 * activity observes.
 */
package com.dalderia.aiscanner.ui.result;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;
import com.dalderia.aiscanner.event.SingleLiveData;

import java.io.File;

import result.ResultRepository;
import utils.BitmapFileSaver;
import utils.LogUtils;

public class ResultViewModel extends BaseViewModel<ResultRepository> {

    /**
     * Created on demand, so read it through getResultLiveData, not directly.
     */
    public SingleLiveData<String> resultLiveData;

    public ResultViewModel(@NonNull Application application, ResultRepository repository) {
        super(application, repository);
    }

    public SingleLiveData<String> getResultLiveData() {
        // The field is replaced with whatever createLiveData returns for its current value.
        return resultLiveData = createLiveData(resultLiveData);
    }

    public void recognizeBitmap(Context context, Bitmap bitmap) {
        // The bitmap is written to a file first because the recognizer takes a file path, not a
        // bitmap.
        File file = BitmapFileSaver.saveBitmap(context, bitmap);
        String imgPath = file.getAbsolutePath();
        ImageRecognizer.recognize(context, imgPath, new ImageRecognizer.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.log("-main-", "result===>" + result);
                getResultLiveData().setValue(result);
            }

            @Override
            public void onError(String err) {
                LogUtils.log("-main-", "onError===>" + err);
                // The error message is only logged; observers just receive null.
                getResultLiveData().setValue(null);
            }
        });
    }
}
