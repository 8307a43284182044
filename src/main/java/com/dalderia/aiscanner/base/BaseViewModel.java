/*
 * Base view model that keeps a typed api object and an RxJava CompositeDisposable for the view
 * model's lifetime.
 */
package com.dalderia.aiscanner.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.dalderia.aiscanner.event.SingleLiveData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Holds the repository or service {@code api}; requests add their subscriptions to
 * {@code disposables}, which are disposed when the view model is cleared.
 */
public class BaseViewModel<R> extends AndroidViewModel {
    protected R api;
    protected CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application, R api) {
        super(application);
        this.api = api;
    }

    /** Returns liveData, or a new one when it is null. */
    protected <T> SingleLiveData<T> createLiveData(SingleLiveData<T> liveData) {
        // Passing a field back in, as field = createLiveData(field), makes the object on first use
        // and keeps the same one afterwards.
        return liveData == null ? new SingleLiveData<>() : liveData;
    }

    @Override
    protected void onCleared() {
        // clear disposes every subscription but leaves the container usable, unlike dispose, which
        // would dispose anything added later at once.
        disposables.clear();
    }
}
