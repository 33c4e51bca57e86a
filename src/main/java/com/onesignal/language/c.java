/*
 * Hilt's manager calls get to obtain a component, and each call here builds a new one, so keeping
 * a single instance is up to that manager.
 */
package com.onesignal.language;

import android.content.Context;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import uk.co.taldavo.thehundred.common.SingletonComponentImpl;

/**
 * Supplies a component to Hilt's component managers; [kind] picks which. Kind 18 is the
 * application's singleton component, built once by the application's component manager from the
 * application itself.
 */
public final class c implements ComponentSupplier {
    public final Object owner;
    public final int kind;

    public c(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 18:
                // owner must be a Context for this kind, or the cast throws ClassCastException.
                return new SingletonComponentImpl(new ApplicationContextModule((Context) owner));
            default:
                // Any kind without a case fails at once with an AssertionError carrying the kind.
                throw new AssertionError(kind);
        }
    }
}
