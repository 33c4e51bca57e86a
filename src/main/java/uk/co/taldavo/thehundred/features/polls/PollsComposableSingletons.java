/*
 * Holds two static fields, each set once when the class initializes, from g1.Q given a fixed
 * integer, a second argument and false.
 */
package uk.co.taldavo.thehundred.features.polls;

import androidx.compose.foundation.text.g1;

public abstract class PollsComposableSingletons {
    public static final androidx.compose.runtime.internal.b headerComposable = g1.Q(-1271526249, androidx.compose.foundation.lazy.grid.a.G, false);
    public static final androidx.compose.runtime.internal.b footerComposable = g1.Q(-962508332, PollsComposableLambda.itemContent, false);
}
