package com.belralin.icutils.utils;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * View model that owns one disposable container for its subscriptions.
 */
public class DisposableViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    // Disposes everything currently held while leaving the container usable.
    @Override
    public final void onCleared() {
        disposables.clear();
    }

    /**
     * The same container under the name some view models use (compositeDisposable).
     */
    public final CompositeDisposable getCompositeDisposable() {
        return disposables;
    }
}
