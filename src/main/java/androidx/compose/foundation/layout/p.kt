/*
 * Recomposition callback that calls t.a or androidx.compose.foundation.text.c.b with the captured
 * modifier, chosen by variant, with the lowest bit of changed set.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class p(
    val modifier: Modifier,
    val changed: Int,
    val variant: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> t.a(modifier, composer, changed or 1)
            else -> androidx.compose.foundation.text.c.b(modifier, composer, changed or 1)
        }
    }
}
