/*
 * Draws the item at index from the captured list, casting the two captures to types fixed by
 * variant. Each branch first builds change flags for scope and index so it can skip work, then
 * renders either an image with the captured style or a team entry whose selection comes from the
 * captured state.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.cysanix.bridge.core.domain.models.ContentBlock
import uk.co.taldavo.thehundred.entities.UserPrefsTeamItem
import uk.co.taldavo.thehundred.features.polls.PollsActionLambda
import uk.co.taldavo.thehundred.features.preferences.ChooseTeamViewModel
import uk.co.taldavo.thehundred.features.preferences.PreferencesViewState

/**
 * Item content for lazy lists and grids.
 * Variant 0 renders a gallery image (captures: gallery style, gallery block);
 * any other variant renders a team tile (captures: view state, view model).
 */
class LazyItemsContent(
    val items: List<*>,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val variant: Int,
) : (Any, Int, Composer, Int) -> Unit {

    override fun invoke(scope: Any, index: Int, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                var dirty = changed
                // When the caller left the scope bits (0xe) unset, the composer is asked: 4 means
                // changed, 2 means unchanged.
                if ((changed and 0xe) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                // Index flags work alike in the 0x70 bits: 32 changed, 16 unchanged.
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Skip when neither the scope nor the index changed
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    // Example: changed 0x80 with scope and index unchanged gives dirty 0x92, and
                    // 0x92 and 0x2db is 146, so work stops here; a changed scope gives 0x94 and
                    // renders.
                    composer.skipToGroupEnd()
                    return
                }
                // Casts throw if the list or captures do not match variant 0; index must lie
                // within items.
                val block = items[index] as ContentBlock.ImageBlock
                val style = firstCapture as GalleryBlockStyle
                style.imageContent(block, secondCapture as ContentBlock.GalleryBlock, style.imageStyle, composer, 72)
            }
            else -> {
                // Same scope and index flag computation and skip test as variant 0.
                var dirty = changed
                if ((changed and 0xe) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val team = items[index] as UserPrefsTeamItem
                val state = firstCapture as State<*>
                // With selectedTeam A: item A is selected and not dimmed, item B is dimmed; with
                // no selection neither flag is set.
                val selected = team == (state.value as PreferencesViewState).selectedTeam
                val dimmed = (state.value as PreferencesViewState).selectedTeam != null &&
                    team != (state.value as PreferencesViewState).selectedTeam
                com.snowplowanalytics.core.emitter.d.t(
                    kotlin.jvm.internal.j.M(
                        Modifier,
                        false,
                        PollsActionLambda(1, secondCapture as ChooseTeamViewModel, team),
                        7,
                    ),
                    team,
                    dimmed,
                    selected,
                    composer,
                    dirty and 0xe and 0x70,
                    0,
                )
            }
        }
    }
}
