/*
 * View model for HomeFragment; it passes the Application and a MainRepository to BaseViewModel and
 * adds no state or behaviour of its own.
 */
package com.dalderia.aiscanner.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;

import home.MainRepository;

public class MainViewModel extends BaseViewModel<MainRepository> {

    public MainViewModel(@NonNull Application application, MainRepository repository) {
        super(application, repository);
    }
}
