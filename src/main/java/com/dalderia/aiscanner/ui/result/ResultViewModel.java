package com.dalderia.aiscanner.ui.result;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;
import com.dalderia.aiscanner.event.SingleLiveData;

import java.io.File;

import q8.ResultPresenter;
import s8.BitmapFileSaver;
import y7.LogUtils;

/**
 * Saves the bitmap, runs recognition on it and posts the text to resultLiveData.
 */
public class ResultViewModel extends BaseViewModel<ResultPresenter> {

    public SingleLiveData<String> resultLiveData;

    public ResultViewModel(@NonNull Application application, ResultPresenter presenter) {
        super(application, presenter);
    }

    public SingleLiveData<String> getResultLiveData() {
        // The LiveData is created on the first call and the same instance is returned after that.
        return resultLiveData = getOrCreate(resultLiveData);
    }

    public void recognizeBitmap(Context context, Bitmap bitmap) {
        // The recognizer takes a file path, so the bitmap is written to a file first.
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
                // Posting null on error still wakes the observer, so loading ends and the empty
                // state is shown.
                getResultLiveData().setValue(null);
            }
        });
    }
}
