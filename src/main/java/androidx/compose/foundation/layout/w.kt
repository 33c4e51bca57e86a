/*
 * Recomposition callback that replays one of two composable calls with the captured arguments,
 * setting the lowest bit of width. Variant 0 casts content to an Alignment and block to a
 * three-argument function for kotlin.reflect.g0.K. Any other variant casts content to a String and
 * block to a no-argument function for ClickableTextBlock.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cysanix.bridge.ui.compose.blocks.ClickableTextBlock
import kotlin.jvm.internal.Lambda

class w(
    val modifier: Modifier,
    val content: Any,
    val propagateMinConstraints: Boolean,
    val block: Function<*>,
    val width: Int,
    val defaults: Int,
    val variant: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> kotlin.reflect.g0.K(
                modifier,
                content as Alignment,
                propagateMinConstraints,
                block as Function3<Any?, Any?, Any?, Any?>,
                composer,
                width or 1,
                defaults
            )
            else -> ClickableTextBlock(
                modifier,
                content as String,
                propagateMinConstraints,
                block as () -> Unit,
                composer,
                width or 1,
                defaults
            )
        }
    }
}
