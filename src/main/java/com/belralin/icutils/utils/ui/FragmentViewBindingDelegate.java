/*
 * Serves as a Kotlin property delegate that lazily creates and caches a view binding for a
 * fragment. getValue returns the cached binding or builds one by passing the fragment's root view
 * to viewBinder, and setValue overwrites the cache. The constructor registers a
 * FragmentViewBindingDelegate$1 lifecycle observer on the fragment and hands it this delegate.
 */
package com.belralin.icutils.utils.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class FragmentViewBindingDelegate<T extends ViewBinding> {
    /**
     * Cache shared by getValue and setValue; it is null until first use.
     */
    public T binding;
    public final Fragment fragment;
    public final Function1<View, T> viewBinder;

    public FragmentViewBindingDelegate(Fragment fragment, Function1<View, T> viewBinder) {
        Preconditions.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.viewBinder = viewBinder;
        fragment.getLifecycle().addObserver(new FragmentViewBindingDelegate$1(this));
    }

    public final T getValue(Fragment fragment, KProperty<?> property) {
        Preconditions.checkNotNullParameter(fragment, "thisRef");
        Preconditions.checkNotNullParameter(property, "property");
        T binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // getViewLifecycleOwner throws if the fragment has no view, and the state check rejects
        // DESTROYED, the only state below INITIALIZED.
        Lifecycle lifecycle = this.fragment.getViewLifecycleOwner().getLifecycle();
        Preconditions.checkNotNullExpressionValue(lifecycle, "getLifecycle(...)");
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        // The view comes from the thisRef argument, not from the stored fragment.
        View requireView = fragment.requireView();
        Preconditions.checkNotNullExpressionValue(requireView, "requireView(...)");
        T newBinding = this.viewBinder.invoke(requireView);
        this.binding = newBinding;
        return newBinding;
    }

    public final void setValue(Fragment fragment, KProperty<?> property, T value) {
        Preconditions.checkNotNullParameter(fragment, "thisRef");
        Preconditions.checkNotNullParameter(property, "property");
        Preconditions.checkNotNullParameter(value, "value");
        this.binding = value;
    }
}
