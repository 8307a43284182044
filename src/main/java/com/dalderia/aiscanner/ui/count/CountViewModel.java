/*
 * Connects CountRepository to the shared BaseViewModel and adds no behavior of its own; the
 * constructor passes both arguments straight to the base.
 */
package com.dalderia.aiscanner.ui.count;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;

import count.CountRepository;

public class CountViewModel extends BaseViewModel<CountRepository> {

    public CountViewModel(@NonNull Application application, CountRepository repository) {
        super(application, repository);
    }
}
