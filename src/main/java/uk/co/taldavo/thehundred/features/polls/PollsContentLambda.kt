/*
 * Composable body that wraps the polls screen in two themes, one layer per mode. PollsFragment
 * starts with mode 1, which provides HundredTheme and nests a new mode-0 PollsContentLambda inside
 * it. Mode 0 applies BridgeTheme around u(fragment, 17). As a result, the Hundred theme is
 * outermost and the Bridge theme sits inside it.
 */
package uk.co.taldavo.thehundred.features.polls

import uk.co.taldavo.thehundred.features.polls.pollsScreenContent as u
import androidx.compose.foundation.text.g1
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import com.cysanix.bridge.ui.compose.BridgeTheme
import uk.co.taldavo.thehundred.ui.theme.HundredTheme

internal class PollsContentLambda(private val fragment: PollsFragment, private val mode: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p0: Composer, p1: Int) {
        // Nothing changed since the last composition
        if ((p1 and 0xb) == 2 && p0.skipping) {
            p0.skipToGroupEnd()
            return
        }
        // Any mode other than 0 takes the else branch; the shown callers pass 1 and 0.
        when (mode) {
            0 -> {
                // The Bridge theme's defaults (the article scaffold's theme) around the polls.
                BridgeTheme.Theme(
                    null, null, null,
                    g1.P(p0, 1454282508, u(fragment, 17)),
                    p0,
                    0,
                    7,
                )
            }

            else -> {
                // Each composition builds a fresh mode-0 lambda and hands it through g1.P under a
                // fixed key.
                HundredTheme.ProvideHundredTheme(
                    null,
                    null,
                    g1.P(p0, -1428007026, PollsContentLambda(fragment, 0)) as (Composer, Int) -> Unit,
                    p0,
                    384,
                    3,
                )
            }
        }
    }
}
