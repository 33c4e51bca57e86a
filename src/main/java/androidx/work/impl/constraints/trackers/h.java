/*
 * A Dagger builder for the view model component. Hilt calls savedStateHandle and
 * viewModelLifecycle, each of which stores a non-null value and returns the builder for chaining,
 * and then calls build. build checks that both values were set and creates a DependencyProvider
 * from the singleton and activity-retained components.
 */
package androidx.work.impl.constraints.trackers;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

import uk.co.taldavo.thehundred.common.ActivityRetainedComponentImpl;
import uk.co.taldavo.thehundred.common.DependencyProvider;
import uk.co.taldavo.thehundred.common.SingletonComponentImpl;

/**
 * Builds the view model component (DependencyProvider) for each Hilt view model an activity or
 * fragment asks for, under the activity's retained component.
 */
public final class h implements ViewModelComponentBuilder {
    private final SingletonComponentImpl singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    public h(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle fails here with a NullPointerException, not later at build.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Throws IllegalStateException if either setter was never called. The order of the two
        // setter calls does not matter.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        // A new provider is made on every build call, so each view model gets its own component
        // over the shared parent components.
        return new DependencyProvider(singletonComponent, activityRetainedComponent);
    }
}
