/*
 * Holds two static fields set from g1.Q with a fixed integer, a second argument and false, and
 * makes four more such calls.
 */
package uk.co.taldavo.thehundred.features.preferences;

import androidx.compose.foundation.text.g1;

public abstract class PreferencesComposableSingletons {
    public static final androidx.compose.runtime.internal.b headerComposable = g1.Q(-476666187, androidx.compose.foundation.lazy.grid.a.H, false);
    public static final androidx.compose.runtime.internal.b itemComposable = g1.Q(-619137266, uk.co.taldavo.thehundred.features.polls.PollsComposableLambda.ticketingThemeContentA, false);

    static {
        // Static initializers run in text order, so these four calls follow the two field
        // initializers; their results are not kept.
        g1.Q(-1019962835, dev.chrisbanes.snapper.d.T, false);
        g1.Q(-637413594, dev.chrisbanes.snapper.d.U, false);
        g1.Q(1479783610, dev.chrisbanes.snapper.d.V, false);
        g1.Q(-497230577, dev.chrisbanes.snapper.d.W, false);
    }
}
