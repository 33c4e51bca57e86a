/*
 * Application base that gets its singleton component from an ApplicationComponentManager and
 * exposes it through generatedComponent. On the first onCreate it copies the dispatchers, device
 * id and application coroutine scope from the component's providers into fields of the App
 * subclass, and only then runs the platform's own onCreate.
 */
package uk.co.taldavo.thehundred.common;

import android.app.Application;

import com.belralin.icutils.utils.CoroutineDispatchers;

public abstract class BaseApp extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set to true before the casts, so any later onCreate call skips injection.
     */
    public boolean injected = false;
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new com.onesignal.language.c(this, 18));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // These casts require this object to be an App and the component to be the generated
            // singleton component; anything else throws ClassCastException.
            SingletonEntryPoint hiltApp = (SingletonEntryPoint) generatedComponent();
            App app = (App) this;
            App_HiltComponents_SingletonC s = (App_HiltComponents_SingletonC) hiltApp;
            app.dispatchers = (CoroutineDispatchers) s.provider0.get();
            app.deviceId = (String) s.provider1.get();
            app.applicationCoroutineScope = (kotlinx.coroutines.CoroutineScope) s.provider2.get();
        }

        // Called after injection, so the App fields are already filled when Application startup
        // continues.
        super.onCreate();
    }
}
