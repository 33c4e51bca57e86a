/*
 * Hilt's activity-retained component. It keeps the singleton component and one memoized retained
 * lifecycle, and builds a ViewModelFactoryComponent for each activity from both. The nested
 * Builder is how the singleton side creates it. Each builder needs its setter called before
 * build(): activity(...) for the activity builder, and savedStateHandleHolder(...) for Builder.
 */
package uk.co.taldavo.thehundred.common;

public final class ActivityRetainedComponentImpl implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;
    public javax.inject.Provider viewModelLifecycleProvider;
    public final ActivityRetainedComponentImpl self = this;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        // DoubleCheck memoizes the provider, so every getActivityRetainedLifecycle call on this
        // component returns the same RetainedLifecycleImpl instead of a new one.
        this.viewModelLifecycleProvider = dagger.internal.DoubleCheck.provider(new ViewModelLifecycleProvider());
    }

    /** The lifecycle the retained component's view models share. */
    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (dagger.hilt.android.ActivityRetainedLifecycle) viewModelLifecycleProvider.get();
    }

    /** Each activity's component hangs off the retained component of that activity. */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ActivityComponentBuilder() {
            private android.app.Activity activity;

            @Override
            public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(android.app.Activity activity) {
                // A null activity is rejected here, before build is reached.
                this.activity = dagger.internal.Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // Throws IllegalStateException if activity(...) was never called.
                dagger.internal.Preconditions.checkBuilderRequirement(activity, android.app.Activity.class);
                // Each build makes a new component that shares this retained component and its
                // lifecycle.
                return new ViewModelFactoryComponent(singletonComponent, ActivityRetainedComponentImpl.this);
            }
        };
    }

    /** The builder the singleton component hands to each activity's retained component manager. */
    public static final class Builder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        private final SingletonComponentImpl singletonComponent;
        private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

        public Builder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
            // A null holder is rejected immediately.
            this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public dagger.hilt.android.components.ActivityRetainedComponent build() {
            // Throws IllegalStateException if savedStateHandleHolder(...) was not called before
            // build.
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
            // Every build returns a new retained component with its own memoized lifecycle.
            return new ActivityRetainedComponentImpl(singletonComponent);
        }
    }
}
