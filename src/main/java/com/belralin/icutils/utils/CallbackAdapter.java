/*
 * Adapts one stored function to several callback interfaces, so a single object can serve as an
 * RxJava function, a lifecycle callback and a Play services task listener. Every callback passes
 * its argument unchanged to function.invoke. The kind field matters in only two places: apply uses
 * it to choose the cast for the result, and a uses it to decide whether null arguments are
 * forwarded. onFailure and onSuccess behave the same for every kind. The kind must match what the
 * function returns, because apply casts the result to the type that kind names and a mismatch
 * throws ClassCastException.
 */
package com.belralin.icutils.utils;

import androidx.lifecycle.h0;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import io.reactivex.m;

import java.util.List;

import kotlin.j;
import kotlin.jvm.functions.k;

import uk.co.taldavo.thehundred.common.AppInitializer;
import uk.co.taldavo.thehundred.common.OktaUserDetails;
import uk.co.taldavo.thehundred.entities.NewsCarouselItem;
import uk.co.taldavo.thehundred.features.preferences.PreferencesFragment;

// Shared callback whose behaviour is selected by kind.
public final class CallbackAdapter implements h0, io.reactivex.functions.c, OnSuccessListener, com.google.android.gms.tasks.OnSuccessListener, OnFailureListener {
    /**
     * Set once by the constructor. Values 0 to 12 each have their own branch in apply, and any
     * other value falls to the default branch.
     */
    public final int kind;
    /**
     * The single function shared by every callback this object implements.
     */
    public final k function;

    public CallbackAdapter(int kind, k function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Every branch invokes function the same way and differs only in the cast: 0 and 6 give
        // List, 1 to 5 give m, 7 and 10 give Boolean, 8 gives j, 9 gives the user details type,
        // and 11, 12 and default give NewsCarouselItem. A null result passes every one of these
        // casts unchanged.
        switch (this.kind) {
            case 0:
                Preconditions.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 1:
                Preconditions.checkNotNullParameter(this.function, "$tmp0");
                return (m) this.function.invoke(obj);
            case 2:
                Preconditions.checkNotNullParameter(this.function, "$tmp0");
                return (m) this.function.invoke(obj);
            case 3:
                Preconditions.checkNotNullParameter(this.function, "$tmp0");
                return (m) this.function.invoke(obj);
            case 4:
                Preconditions.checkNotNullParameter(this.function, "$tmp0");
                return (m) this.function.invoke(obj);
            case 5:
                Preconditions.checkNotNullParameter(this.function, "$tmp0");
                return (m) this.function.invoke(obj);
            case 6:
                Preconditions.checkNotNullParameter(this.function, "$tmp0");
                return (List) this.function.invoke(obj);
            case 7:
                Preconditions.checkNotNullParameter(this.function, "$tmp0");
                return (Boolean) this.function.invoke(obj);
            case 8:
                Preconditions.checkNotNullParameter(this.function, "$tmp0");
                return (j) this.function.invoke(obj);
            case 9:
                {
                    AppInitializer appInitializer = AppInitializer.INSTANCE;
                    Preconditions.checkNotNullParameter(this.function, "$tmp0");
                    return (OktaUserDetails) this.function.invoke(obj);
                }
            case 10:
                {
                    AppInitializer appInitializer = AppInitializer.INSTANCE;
                    Preconditions.checkNotNullParameter(this.function, "$tmp0");
                    return (Boolean) this.function.invoke(obj);
                }
            case 11:
                Preconditions.checkNotNullParameter(this.function, "$tmp0");
                return (NewsCarouselItem) this.function.invoke(obj);
            case 12:
                Preconditions.checkNotNullParameter(this.function, "$tmp0");
                return (NewsCarouselItem) this.function.invoke(obj);
            default:
                Preconditions.checkNotNullParameter(this.function, "$tmp0");
                return (NewsCarouselItem) this.function.invoke(obj);
        }
    }

    @Override
    public final void a(Object obj) {
        // Kind 0 drops null arguments so that function never sees them, while every other kind
        // forwards null as well.
        switch (this.kind) {
            case 0:
                Preconditions.checkNotNullParameter(this.function, "$observer");
                if (obj != null) {
                    this.function.invoke(obj);
                }
                return;
            default:
                Preconditions.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        int initialIndex = PreferencesFragment.INITIAL_INDEX;
        Preconditions.checkNotNullParameter(this.function, "$enableLocationAction");
        Preconditions.checkNotNullParameter(exc, "exception");
        // The kind field is not consulted here, so every instance filters failures the same way:
        // only a ResolvableApiException reaches function, and any other exception is ignored.
        if (exc instanceof ResolvableApiException) {
            this.function.invoke(exc);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both branches make the same call, so the outcome does not depend on kind.
        switch (this.kind) {
            case 0:
                Preconditions.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
            default:
                int initialIndex = PreferencesFragment.INITIAL_INDEX;
                Preconditions.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(obj);
                return;
        }
    }
}
