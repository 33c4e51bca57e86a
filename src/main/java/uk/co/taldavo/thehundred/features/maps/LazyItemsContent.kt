/*
 * Renders the list entry at the given index, choosing a status chip, news entry or trending item
 * renderer by variant. Before rendering, it merges the incoming change flags with whether the
 * scope and the index changed, and it skips the whole entry when the result allows. In the news
 * variant, content items become articles with a remembered click lambda. Content blocks go into a
 * bridge container, and any other item emits only an empty group.
 */
package uk.co.taldavo.thehundred.features.maps

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import uk.co.taldavo.thehundred.entities.TrendingItem
import uk.co.taldavo.thehundred.features.bridge.BridgeContainer
import uk.co.taldavo.thehundred.features.news.ContentBlockItem
import uk.co.taldavo.thehundred.features.news.ContentItem
import uk.co.taldavo.thehundred.features.news.NewsArticle
import uk.co.taldavo.thehundred.features.news.NewsListItem

class LazyItemsContent(
    private val changed: Int,
    private val variant: Int,
    private val items: List<*>,
    private val onItemClick: (Any?) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changedFlags: Int) {
        // Compose change flags: skip when neither the scope nor the index changed
        var dirty = changedFlags
        if ((changedFlags and 0xe) == 0) {
            // When the caller left the scope bits (0xe) empty, the composer decides them: 4 means
            // the scope changed and 2 means it is the same. The index bits (0x70) follow the same
            // pattern with 32 and 16.
            dirty = (if (composer.changed(scope)) 4 else 2) or changedFlags
        }
        if ((changedFlags and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The mask 0x2db covers bits 0, 1, 3, 4, 6, 7 and 9, and 146 is bits 1, 4 and 7. For
        // example, changedFlags = 128 with an unchanged scope and index gives 128 or 2 or 16 =
        // 146, so the entry is skipped.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            0 -> StatusChip(
                items[index] as SelectableMapPointTypeItem,
                onItemClick,
                composer,
                (dirty and 0xe) shr 3 and 0xe or (changed and 0x70),
            )
            1 -> {
                // The cast to the news item type fails if the list holds other types for this
                // variant.
                val item = items[index] as NewsListItem
                if (item is ContentItem) {
                    // Each branch opens a replaceable group with its own key, so switching an
                    // entry's type replaces the emitted content instead of reusing it.
                    composer.startReplaceableGroup(-63943231)
                    val content = item.content
                    composer.startReplaceableGroup(511388516)
                    val invalid = composer.changed(onItemClick) or composer.changed(item)
                    var onClick = composer.rememberedValue()
                    // The click lambda is rebuilt and stored only when the callback or the item
                    // changed, or when the remembered value matches the sentinel check. Otherwise
                    // the stored lambda is reused.
                    if (invalid || onClick == retrofit2.a.c_2) {
                        onClick = kotlin.reflect.jvm.internal.impl.builtins.jvm.j(27, onItemClick, item)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    NewsArticle(content, onClick as () -> Unit, null, composer, 8, 4)
                    composer.endReplaceableGroup()
                } else if (item is ContentBlockItem) {
                    composer.startReplaceableGroup(-63942967)
                    BridgeContainer(
                        false,
                        androidx.compose.foundation.text.g1.P(composer, -1730551630, androidx.compose.animation.u(item, 16)),
                        composer,
                        48,
                        1,
                    )
                    composer.endReplaceableGroup()
                } else {
                    // Unmatched item types still open and close a group, so every branch leaves
                    // the group structure balanced.
                    composer.startReplaceableGroup(-63942636)
                    composer.endReplaceableGroup()
                }
            }
            else -> com.fasterxml.jackson.databind.annotation.n.p(
                null,
                items[index] as TrendingItem,
                onItemClick,
                composer,
                dirty and 0xe and 0x70 or (changed and 0x380),
                1,
            )
        }
    }

}
