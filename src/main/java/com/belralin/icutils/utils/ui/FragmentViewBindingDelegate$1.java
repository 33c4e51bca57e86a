/*
 * Registered on the fragment's own lifecycle, it waits for onCreate and then observes the
 * fragment's view lifecycle owner LiveData. It adds a destroy observer to every non-null owner, so
 * each view instance clears delegate.binding when that view goes away.
 */
package com.belralin.icutils.utils.ui;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches the fragment: once it is created, follows each view lifecycle it gets and drops the
 * delegate's cached binding when that view is destroyed.
 */
final class FragmentViewBindingDelegate$1 implements DefaultLifecycleObserver {
    private final FragmentViewBindingDelegate delegate;

    FragmentViewBindingDelegate$1(FragmentViewBindingDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        delegate.fragment.getViewLifecycleOwnerLiveData().observe(delegate.fragment, viewLifecycleOwner -> {
            // The LiveData sets null once the view is destroyed. Those values are skipped because
            // there is no lifecycle to watch.
            if (viewLifecycleOwner != null) {
                viewLifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(LifecycleOwner view) {
                        delegate.binding = null;
                    }
                });
            }
        });
    }
}
