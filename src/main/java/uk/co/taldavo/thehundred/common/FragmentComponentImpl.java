/*
 * Base for fragment components, holding the singleton and activity components that fragment
 * bindings come from; both are fixed at construction.
 */
package uk.co.taldavo.thehundred.common;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A fragment's component: the singleton and activity components it was built from. Fragments take
 * their view models from their activity's factory.
 */
public abstract class FragmentComponentImpl implements DefaultViewModelFactories.FragmentEntryPoint {
    public final SingletonComponentImpl singletonComponent;
    public final ViewModelFactoryComponent activityComponent;

    protected FragmentComponentImpl(SingletonComponentImpl singletonComponent, ViewModelFactoryComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // This component has no factory of its own: each call asks the activity component, so a
        // null activity component fails here rather than at construction.
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
