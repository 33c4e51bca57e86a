/*
 * Holds one static value built once at class load by g1.Q from
 * ShareTicketsComposables.SHARE_BUTTON and a fixed integer key.
 */
package uk.co.taldavo.thehundred.features.ticketing.share;

import androidx.compose.foundation.text.g1;

public abstract class ShareComposableSingletons {

    public static final androidx.compose.runtime.internal.b lambda2
        = g1.Q(-1376282493, ShareTicketsComposables.SHARE_BUTTON, false);
}
