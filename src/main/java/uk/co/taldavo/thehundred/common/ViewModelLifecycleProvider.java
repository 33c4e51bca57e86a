/*
 * Provider creating a new RetainedLifecycleImpl per get; ActivityRetainedComponentImpl memoizes it
 * with DoubleCheck.
 */
package uk.co.taldavo.thehundred.common;

public final class ViewModelLifecycleProvider implements javax.inject.Provider {

    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
