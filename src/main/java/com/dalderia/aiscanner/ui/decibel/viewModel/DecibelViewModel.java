/*
 * Connects DecibelRepository to the shared BaseViewModel and adds nothing else; the Application
 * and the repository go straight to the base constructor.
 */
package com.dalderia.aiscanner.ui.decibel.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dalderia.aiscanner.base.BaseViewModel;

import decibel.DecibelRepository;

public class DecibelViewModel extends BaseViewModel<DecibelRepository> {

    public DecibelViewModel(@NonNull Application application, DecibelRepository repository) {
        super(application, repository);
    }
}
