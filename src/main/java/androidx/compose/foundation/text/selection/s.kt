/*
 * Wraps a composable call as a two-argument lambda so it can be invoked again with a composer,
 * picking one of three target functions by variant.
 */
package androidx.compose.foundation.text.selection

import kotlin.jvm.internal.Lambda

class s(
    val modifier: androidx.compose.ui.m?,
    val content: (Any?, Any?) -> Unit,
    val changed: Int,
    val flags: Int,
    val variant: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

  override fun invoke(p1: Any?, p2: Any?) {
    invoke(p1 as androidx.compose.runtime.j, (p2 as Number).toInt())
  }

  /**
   * changedValue is ignored. The stored changed value gets its lowest bit set, so 6 becomes 7 and
   * 7 stays 7. Variants other than 0 and 1 go to GalleryContainer.
   */
  operator fun invoke(composer: androidx.compose.runtime.j, changedValue: Int) {
    val mergedChanged = changed or 1
    when (variant) {
      0 -> kotlin.jvm.internal.j.r(modifier, content, composer, mergedChanged, flags)
      1 -> kotlin.jvm.internal.j.t(modifier, content, composer, mergedChanged, flags)
      else -> com.cysanix.bridge.ui.compose.gallery.GalleryContainer(modifier, content, composer, mergedChanged, flags)
    }
  }
}
