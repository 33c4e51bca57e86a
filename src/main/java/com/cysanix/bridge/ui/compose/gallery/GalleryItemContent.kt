/*
 * Adapts a four-argument slot to one of two item renderers, picked by mode. Mode 0 treats the call
 * as a pager page and draws one image of a gallery block. Any other mode treats it as a list item
 * and draws one content block from a list. Both paths cast the untyped arguments, fold the index
 * into the change flags and return early when the composer can skip. content, callback and flags
 * are fixed at construction and must match the mode, or the casts throw.
 */
package com.cysanix.bridge.ui.compose.gallery

import androidx.compose.foundation.layout.e1
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.c
import com.fasterxml.jackson.annotation.g1
import com.google.accompanist.pager.PagerScope
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.ThemeRadiusSpec

class GalleryItemContent(
    private val content: Any,
    private val callback: Any,
    private val flags: Int,
    private val mode: Int
) : Function4<Any, Any, Any, Any, Unit> {
    /**
     * p2 and p4 must be boxed numbers; a value of another type throws ClassCastException at the
     * cast.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any) = when (mode) {
        0 -> invoke(p1 as PagerScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        else -> invoke(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
    }

    // Pager page: one image of the gallery block.
    private fun invoke(
        pagerScope: PagerScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // When the caller left bits 0x70 unset, the composer decides them: 32 if index changed, 16
        // if not. For example, changed = 0 with the same index as before gives dirty = 16.
        val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
        // A dirty value of 16 alone masks to 16, not 144, so skipping also needs the 0x80 bit from
        // the caller.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // index must be within images; the stored flags are shifted left three and masked to
        // 0x380, with 0x40 always set, to form the image call's flags.
        GalleryImageItem(
            null,
            (content as ContentBlock.GalleryBlock).images[index],
            callback as GalleryImageOptions,
            composer,
            (flags shl 3) and 0x380 or 0x40,
            1
        )
    }

    // List item: one content block rendered with the theme.
    private fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // itemScope is checked the same way as index, only when the caller left bits 0xe unset: 4
        // if it changed, 2 if not.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // With both arguments unchanged, dirty holds 18, so matching 146 also needs the caller's
        // 0x80 bit.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // In this mode content must be a List whose element at index is a ContentBlock, or the
        // cast throws.
        val block = (content as List<*>)[index] as ContentBlock
        g1.b(
            callback as ThemeRadiusSpec,
            block,
            e1.f(Modifier),
            c.m(16, 0f, 2),
            composer,
            (flags and 0xe) or 0xdc0,
            0
        )
    }
}
