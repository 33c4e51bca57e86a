/*
 * Each call wraps a new AppDependencyProvider in its own DoubleCheck, so caching holds per
 * returned provider: two calls with the same n build two instances.
 */
package com.google.android.play.core.appupdate;

import dagger.internal.DoubleCheck;

import uk.co.taldavo.thehundred.common.AppDependencyProvider;
import uk.co.taldavo.thehundred.common.SingletonComponentImpl;

/**
 * The singleton component's switching provider: binding n of the component, built by
 * AppDependencyProvider on first use and the same instance from then on.
 */
public final class a {
    private a() {
    }

    public static javax.inject.Provider o(SingletonComponentImpl component, int n) {
        return DoubleCheck.provider(new AppDependencyProvider(component, n));
    }
}
