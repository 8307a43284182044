package com.dalderia.aiscanner.ui.redress;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;

import p8.LevelRedressPresenter;

/**
 * ViewModel holding a LevelRedressPresenter. It adds no state beyond the base class.
 */
public class LevelRedressViewModel extends BaseViewModel<LevelRedressPresenter> {

    public LevelRedressViewModel(@NonNull Application application, LevelRedressPresenter presenter) {
        super(application, presenter);
    }

}
