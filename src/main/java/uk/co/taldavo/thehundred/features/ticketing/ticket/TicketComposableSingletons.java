/*
 * Builds two static values at class load through g1.Q, one from
 * PollsComposableLambda.ticketLayoutContent and one from ShareTicketsComposables.SWIPE_PROMPT,
 * each with a fixed integer key.
 */
package uk.co.taldavo.thehundred.features.ticketing.ticket;

import androidx.compose.foundation.text.g1;

import uk.co.taldavo.thehundred.features.polls.PollsComposableLambda;
import uk.co.taldavo.thehundred.features.ticketing.share.ShareTicketsComposables;

public abstract class TicketComposableSingletons {

    public static final androidx.compose.runtime.internal.b lambda1
        = g1.Q(563005836, PollsComposableLambda.ticketLayoutContent, false);

    public static final androidx.compose.runtime.internal.b lambda2
        = g1.Q(-1234384619, ShareTicketsComposables.SWIPE_PROMPT, false);

    static {
        // These two g1.Q calls also run when the class loads, but neither result is stored in a
        // field.
        g1.Q(199982534, PollsComposableLambda.ticketingThemeContentD, false);
        g1.Q(1381001160, PollsComposableLambda.ticketingThemeContentE, false);
    }
}
