/*
 * Holds the singleton component's three providers and hands out builders for activity-retained
 * components. The provider fields are plain public fields set from outside.
 * retainedComponentBuilder casts this to SingletonComponentImpl, so any concrete instance must be
 * that class or a subclass, or the call throws ClassCastException. Each call gives a new builder.
 */
package uk.co.taldavo.thehundred.common;

/**
 * The app's singleton component as the Application sees it: the three bindings the App itself is
 * injected with. SingletonComponentImpl fills these with the rest of the graph.
 */
public abstract class App_HiltComponents_SingletonC implements dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    /** The coroutine dispatchers (binding 0). */
    public javax.inject.Provider provider0;
    /** The install's device id (binding 1). */
    public javax.inject.Provider provider1;
    /** The application's coroutine scope (binding 2). */
    public javax.inject.Provider provider2;

    /**
     * Each activity's retained component hangs off this singleton component; Hilt's activity
     * managers ask for it through this entry point.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentImpl.Builder((SingletonComponentImpl) this);
    }
}
