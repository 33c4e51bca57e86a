/*
 * Stores the arguments of one sponsor-logo call and replays it with the composer supplied at
 * invoke time. Every mode branch, in the outer and in the typed invoke, makes the same call, so
 * mode does not change the output.
 */
package com.cysanix.bridge.ui.compose.layouts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.z
import com.cysanix.bridge.core.domain.models.Sponsor
import kotlin.reflect.g0

// Re-invokes the sponsor logo on recomposition.
class SponsorLogoContent(
    private val modifier: Modifier,
    private val sponsor: Sponsor,
    private val textStyle: z,
    private val changed: Int,
    private val defaults: Int,
    private val mode: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) = when (mode) {
        0 -> invoke(p1 as Composer, (p2 as Number).toInt())
        else -> invoke(p1 as Composer, (p2 as Number).toInt())
    }

    /**
     * The flags sent on come from construction (this.changed) with the lowest bit set, not from
     * the changed parameter.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> g0.Q(modifier, sponsor, textStyle, composer, this.changed or 1, defaults)
            else -> g0.Q(modifier, sponsor, textStyle, composer, this.changed or 1, defaults)
        }
    }
}
