/*
 * Variant 0 draws an ActionButton. Any other value hands the same modifier, text and onClick to
 * j.k.
 */
package uk.co.taldavo.thehundred.features.maps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.j

@Composable
internal fun MapLabelContent(
    variant: Int,
    text: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    when (variant) {
        0 -> ActionButton(
            text = text,
            onClick = onClick,
            modifier = modifier
        )

        else -> j.k(modifier, text, onClick)
    }
}
