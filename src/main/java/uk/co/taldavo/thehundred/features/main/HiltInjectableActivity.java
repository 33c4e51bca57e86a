/*
 * Lazily builds one Hilt ActivityComponentManager per activity instance and hands out its
 * generated component. The constructor registers a context-available listener, the manager is
 * created on first demand under a lock, and inject, guarded by a flag, casts the component and the
 * activity to the types fixed by variant at most once. Every switch dispatches on the same variant
 * field. In generatedComponent, getDefaultViewModelProviderFactory, getComponentManager and
 * createComponentManager, all branches run identical code, so a change there must be made in each
 * branch.
 */
package uk.co.taldavo.thehundred.features.main;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import uk.co.taldavo.thehundred.features.onboarding.OnboardingActivity;
import uk.co.taldavo.thehundred.features.onboarding.OnboardingStep;
import uk.co.taldavo.thehundred.features.splash.SplashActivity;
import uk.co.taldavo.thehundred.features.splash.SplashContract;

// Shared Hilt base: variant 0 is MainActivity, 1 is OnboardingActivity, anything else SplashActivity.
public abstract class HiltInjectableActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile, so a manager published inside the lock is seen fully built by threads that read it
     * without locking.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Fixed at construction; it picks the listener argument and the casts in inject, so it must
     * match the concrete subclass.
     */
    public final int variant;
    public final Object lock = new Object();
    /**
     * Set before the component is fetched, so a repeated inject call skips the body.
     */
    public boolean injected = false;

    public HiltInjectableActivity(int variant) {
        this.variant = variant;
        // Registered from the constructor so the listener is in place before the activity's
        // context becomes available.
        registerInjector();
    }

    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                // Passes this activity and the superclass default factory to l.P; the three
                // branches make the same call.
                return okhttp3.internal.platform.l.P(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return okhttp3.internal.platform.l.P(this, super.getDefaultViewModelProviderFactory());
            default:
                return okhttp3.internal.platform.l.P(this, super.getDefaultViewModelProviderFactory());
        }
    }

    public final void registerInjector() {
        switch (this.variant) {
            case 0:
                // The second argument is variant plus one: 1, 2 or 3.
                addOnContextAvailableListener(new androidx.appcompat.app.q(this, 1));
                return;
            case 1:
                addOnContextAvailableListener(new androidx.appcompat.app.q(this, 2));
                return;
            default:
                addOnContextAvailableListener(new androidx.appcompat.app.q(this, 3));
                return;
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        switch (this.variant) {
            case 0:
                // Double-checked locking: the first null test skips the lock once the manager
                // exists, and the second stops two racing threads from each creating one.
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        switch (this.variant) {
            case 0:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
            case 1:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
            default:
                return new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
        }
    }

    public final void inject() {
        switch (this.variant) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // A ClassCastException here means variant does not match this subclass's
                    // component or activity type.
                    MainComponent component = (MainComponent) generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    // getClass() throws NullPointerException if generatedComponent returned null.
                    component.getClass();
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    OnboardingStep component = (OnboardingStep) generatedComponent();
                    OnboardingActivity activity = (OnboardingActivity) this;
                    component.getClass();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    SplashContract component = (SplashContract) generatedComponent();
                    SplashActivity activity = (SplashActivity) this;
                    component.getClass();
                }
                return;
        }
    }
}
