package uk.co.taldavo.thehundred.common;

/**
 * Activity-retained component. It keeps the singleton component it was created from.
 */
public final class ActivityRetainedComponentImpl implements dagger.hilt.android.components.a, dagger.hilt.android.internal.managers.a, dagger.hilt.android.internal.managers.f, dagger.hilt.internal.a {
    public final SingletonComponentImpl singletonComponent;
    public javax.inject.Provider viewModelLifecycleProvider;
    public final ActivityRetainedComponentImpl self = this;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        // The provider is created once per instance, in the constructor.
        this.viewModelLifecycleProvider = dagger.internal.a.a(new ViewModelLifecycleProvider());
    }
}
