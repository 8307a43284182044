package com.dalderia.aiscanner.ui.redress;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;

import redress.LevelRedressRepository;

/**
 * ViewModel holding a LevelRedressRepository. It adds no state beyond the base class.
 */
public class LevelRedressViewModel extends BaseViewModel<LevelRedressRepository> {

    public LevelRedressViewModel(@NonNull Application application, LevelRedressRepository repository) {
        super(application, repository);
    }

}
