/*
 * Builds composable content values once, at class initialization, by passing g1.Q an integer key,
 * a lambda and false. Four results are kept in public static fields: title, body, footer and
 * action content.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem;

import androidx.compose.foundation.text.g1;
import androidx.compose.runtime.internal.b;

import dev.chrisbanes.snapper.d;

import uk.co.taldavo.thehundred.features.polls.PollsComposableLambda;

public abstract class RedeemComposables {
    /**
     * Field initializers run in textual order before the static block, so these two are set before
     * footerContent and actionContent.
     */
    public static final b titleContent = g1.Q(25190215, d.X, false);
    public static final b bodyContent = g1.Q(1605380018, PollsComposableLambda.bodyLambda, false);
    public static final b footerContent;
    public static final b actionContent;

    static {
        g1.Q(2078014685, d.Y, false);
        footerContent = g1.Q(1191096148, PollsComposableLambda.footerLambda, false);
        g1.Q(-1956478647, d.Z, false);
        actionContent = g1.Q(-686710976, PollsComposableLambda.actionLambda, false);
        g1.Q(1933544747, d.a0, false);
    }

}
