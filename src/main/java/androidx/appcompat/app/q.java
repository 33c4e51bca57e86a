/*
 * Listener registered with an activity's context-aware helper. When the context becomes available,
 * it casts the stored target to HiltInjectableActivity and calls inject, the same way for kinds 1,
 * 2 and 3.
 */
package androidx.appcompat.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import uk.co.taldavo.thehundred.features.main.HiltInjectableActivity;

/**
 * The app's context-available listener that injects a Hilt activity once its context exists. The
 * kind (1 main, 2 onboarding, 3 splash) follows the activity's variant; each injects its activity.
 */
public final class q implements OnContextAvailableListener {
    public final Object target;
    public final int kind;

    public q(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 1:
            case 2:
            case 3:
                ((HiltInjectableActivity) target).inject();
                return;
            default:
                // Any other kind fails at once, so an activity never goes uninjected without
                // notice.
                throw new IllegalStateException("No context listener of kind " + kind);
        }
    }
}
