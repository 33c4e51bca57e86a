package uk.co.taldavo.thehundred.common;

/**
 * The app's singleton component as the Application sees it: the three bindings the App itself is
 * injected with. SingletonComponentImpl fills these with the rest of the graph.
 */
public abstract class App_HiltComponents_SingletonC {
    /** The coroutine dispatchers (binding 0). */
    public javax.inject.Provider provider0;
    /** The install's device id (binding 1). */
    public javax.inject.Provider provider1;
    /** The application's coroutine scope (binding 2). */
    public javax.inject.Provider provider2;
}
