/*
 * Adapts the article scaffold to a plain (Composer, Int) function, so a caller without a
 * composable context can render it with a given hero flag and content.
 */
package uk.co.taldavo.thehundred.features.bridge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.g1
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class BridgeGalleryPreviewWrapper(private val showHero: Boolean,
                                           private val content: @Composable (PaddingValues) -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val scaffold: @Composable () -> Unit = {
        ArticleScaffold(
            showHero = showHero,
            content = content
        )
        }
        // The scaffold lambda, a constant and true go to g1.Q. The result is invoked with the
        // caller's composer and changed flags.
        g1.Q(-1128960862, scaffold, true).invoke(composer, changed)
    }
}
