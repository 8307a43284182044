/*
 * Builds the app's view models for a ViewModelProvider, pairing each one with a freshly built
 * repository or ApiService. getInstance lazily creates one shared factory that holds the
 * Application. create then picks the view model by testing the requested class against eleven
 * known types in turn. Unknown classes end in IllegalArgumentException, and resetInstance drops
 * the shared factory so the next getInstance builds a new one.
 */
package com.dalderia.aiscanner.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalderia.aiscanner.ui.count.CountViewModel;
import com.dalderia.aiscanner.ui.decibel.viewModel.DecibelViewModel;
import com.dalderia.aiscanner.ui.generic.GenericViewModel;
import com.dalderia.aiscanner.ui.home.MainViewModel;
import com.dalderia.aiscanner.ui.landmark.LandMarkViewModel;
import com.dalderia.aiscanner.ui.mine.MineViewModel;
import com.dalderia.aiscanner.ui.protractor.ProtractorViewModel;
import com.dalderia.aiscanner.ui.qrcode.QRViewModel;
import com.dalderia.aiscanner.ui.redress.LevelRedressViewModel;
import com.dalderia.aiscanner.ui.result.ResultViewModel;
import com.dalderia.aiscanner.ui.splash.SplashViewModel;

import count.CountRepository;

import home.MainRepository;

import api.ApiService;

import decibel.DecibelRepository;

import qrcode.QRRepository;

import protractor.ProtractorRepository;

import redress.LevelRedressRepository;

import result.ResultRepository;

import splash.SplashRepository;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * constructed factory.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile ViewModelFactory INSTANCE;
    /**
     * Application context passed to every view model and to its data source.
     */
    public final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Double-checked locking: the first check skips the lock once the factory is set, and the
     * second stops two threads that both saw null from each building one. The argument is used
     * only on first creation; later calls return the existing factory whatever Application they
     * pass.
     */
    public static ViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom matches when the requested class is the listed class or one of its
        // supertypes, and the first matching branch wins. For example, requesting ViewModel.class
        // itself matches here and yields a MainViewModel. Each call also builds a new data source,
        // so create(MainViewModel.class) returns a MainViewModel over a new MainRepository.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(application, new MainRepository(application));
        }

        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(application, new SplashRepository(application));
        }

        if (modelClass.isAssignableFrom(DecibelViewModel.class)) {
            return (T) new DecibelViewModel(application, new DecibelRepository(application));
        }

        if (modelClass.isAssignableFrom(ProtractorViewModel.class)) {
            return (T) new ProtractorViewModel(application, new ProtractorRepository(application));
        }

        if (modelClass.isAssignableFrom(QRViewModel.class)) {
            return (T) new QRViewModel(application, new QRRepository(application));
        }
        if (modelClass.isAssignableFrom(LevelRedressViewModel.class)) {
            return (T) new LevelRedressViewModel(application, new LevelRedressRepository(application));
        }
        if (modelClass.isAssignableFrom(LandMarkViewModel.class)) {
            // This branch and the Mine and Generic branches hand the view model an ApiService
            // instead of a repository.
            return (T) new LandMarkViewModel(application, new ApiService(application));
        }
        if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(application, new ApiService(application));
        }
        if (modelClass.isAssignableFrom(ResultViewModel.class)) {
            return (T) new ResultViewModel(application, new ResultRepository(application));
        }
        if (modelClass.isAssignableFrom(GenericViewModel.class)) {
            return (T) new GenericViewModel(application, new ApiService(application));
        }
        if (modelClass.isAssignableFrom(CountViewModel.class)) {
            return (T) new CountViewModel(application, new CountRepository(application));
        }

        // Reached only when no branch above accepts the requested class.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * Only clears the shared field; factories already handed out keep working.
     */
    @VisibleForTesting
    public static void resetInstance() {
        INSTANCE = null;
    }
}
