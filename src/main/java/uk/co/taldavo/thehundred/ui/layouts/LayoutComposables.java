/*
 * At class load, passes two composable content values, each with a fixed numeric key, to g1.Q.
 * Only the first result is kept, as shareComposable.
 */
package uk.co.taldavo.thehundred.ui.layouts;

import androidx.compose.foundation.text.g1;

import uk.co.taldavo.thehundred.features.polls.PollsComposableLambda;
import uk.co.taldavo.thehundred.features.ticketing.share.ShareTicketsComposables;

public abstract class LayoutComposables {
    public static final androidx.compose.runtime.internal.b shareComposable = g1.Q(-589099000, ShareTicketsComposables.SHOW_QR_BUTTON, false);

    static {
        g1.Q(-1579820757, PollsComposableLambda.ticketingThemeContentF, false);
    }
}
