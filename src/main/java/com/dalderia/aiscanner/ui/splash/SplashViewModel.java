/*
 * View model that passes the Application and a SplashRepository to BaseViewModel and adds nothing
 * of its own.
 */
package com.dalderia.aiscanner.ui.splash;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;

import splash.SplashRepository;

public class SplashViewModel extends BaseViewModel<SplashRepository> {

    public SplashViewModel(@NonNull Application application, SplashRepository repository) {
        super(application, repository);
    }
}
