/*
 * Holds two static values built once at class load by g1.Q. Each is built from a fixed integer key
 * and a content object: one from PollsComposableLambda.emptyListContent and one from
 * ShareTicketsComposables.NOOP_CONTENT.
 */
package uk.co.taldavo.thehundred.features.ticketing.share;

import androidx.compose.foundation.text.g1;

import uk.co.taldavo.thehundred.features.polls.PollsComposableLambda;

public abstract class ShareTabComposableSingletons {

    public static final androidx.compose.runtime.internal.b lambda1
        = g1.Q(1298596968, PollsComposableLambda.emptyListContent, false);

    public static final androidx.compose.runtime.internal.b lambda2
        = g1.Q(-1064082393, ShareTicketsComposables.NOOP_CONTENT, false);
}
