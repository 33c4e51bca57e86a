/*
 * Draws a 24-unit navigation arrow tinted with the stored color: the previous arrow for mode 0 and
 * the next arrow for any other mode. The outer invoke only casts the untyped arguments. Both of
 * its branches call the same typed invoke, which switches on mode again to pick the drawable.
 */
package com.cysanix.bridge.ui.compose.gallery

import androidx.compose.foundation.layout.e1
import androidx.compose.material.m1
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.fasterxml.jackson.databind.annotation.n
import uk.co.taldavo.thehundred.R

class PreviewNavIcon(
    private val flags: Int,
    private val mode: Int,
    private val tint: Long
) : Function2<Any, Any, Unit> {
    /**
     * Both branches are identical; the choice of arrow is made inside the typed invoke.
     */
    override fun invoke(p1: Any, p2: Any) = when (mode) {
        0 -> invoke(p1 as Composer, (p2 as Number).toInt())
        else -> invoke(p1 as Composer, (p2 as Number).toInt())
    }

    // Mode 0 draws the "previous" arrow, any other mode the "next" arrow.
    fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Skips when the masked bits equal 2 and the composer is skipping. For example,
                // changed = 2 skips, while changed = 3 masks to 3 and redraws.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = e1.i(Modifier, 24f)
                // The icon call gets flags shifted right three and masked to 0x1c00, with 0x1b8
                // always set.
                m1.a(
                    n.V(R.drawable.bridge_ui_compose_gallery_preview_prev_icon, composer),
                    null,
                    modifier,
                    tint,
                    composer,
                    (flags shr 3) and 0x1c00 or 0x1b8,
                    0
                )
            }

            else -> {
                // Same skip rule as the previous-arrow branch; only the drawable resource differs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = e1.i(Modifier, 24f)
                m1.a(
                    n.V(R.drawable.bridge_ui_compose_gallery_preview_next_icon, composer),
                    null,
                    modifier,
                    tint,
                    composer,
                    (flags shr 3) and 0x1c00 or 0x1b8,
                    0
                )
            }
        }
    }
}
