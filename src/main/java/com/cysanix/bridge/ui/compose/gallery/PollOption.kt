/*
 * Draws one poll option. pollOptionDisplay turns the option, its config and the selected and
 * show-results flags into a PollOptionDisplay of plain values, so colours, text and results are
 * decided outside composition. PollOption then lays those values out, and PollOptionCheck draws
 * the check. The config picks the shape, the font size, the image ratio and whether the layout is
 * a column (horizontal poll) or a row.
 */
package com.cysanix.bridge.ui.compose.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.PackedStyleValues
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollOptionConfig
import kotlin.math.roundToInt
import uk.co.taldavo.thehundred.R

/**
 * What one poll option shows. Colours follow whether it is the chosen option; results (the share
 * in whole percent, the bar's fill and, when the config shows votes, the vote count) only once the
 * poll shows results.
 */
internal data class PollOptionDisplay(
    val label: String,
    val backgroundColor: Color,
    val borderColor: Color,
    val textColor: Color,
    val checked: Boolean,
    val percentage: String?,
    val resultFraction: Float?,
    val votes: Int?,
)

/** An option without a label shows its team's name; a poll without votes shows 0%. */
internal fun pollOptionDisplay(
    option: ContentBlock.PollBlock.PollOption,
    config: BridgePollOptionConfig,
    selected: Boolean,
    showResults: Boolean,
): PollOptionDisplay {
    /**
     * The share is clamped to 0..100 before both uses: 37.5 gives the text 38% and a fraction of
     * 0.375, and a stray 120 is drawn as 100% with a full bar.
     */
    val share = (option.votesPercentage ?: 0f).coerceIn(0f, 100f)
    return PollOptionDisplay(
        label = option.label ?: option.teamName ?: "",
        backgroundColor = PackedStyleValues.color(if (selected) config.selectedBackgroundColor else config.unselectedBackgroundColor),
        borderColor = PackedStyleValues.color(if (selected) config.selectedBorderColor else config.unselectedBorderColor),
        textColor = PackedStyleValues.color(if (selected) config.selectedTextColor else config.unselectedTextColor),
        checked = selected,
        percentage = if (showResults) "${share.roundToInt()}%" else null,
        resultFraction = if (showResults) share / 100f else null,
        votes = if (showResults && config.showVotes) option.votes else null,
    )
}

/**
 * One option of a poll: its image (portrait or landscape as the config says; above the label in a
 * horizontal poll, beside it otherwise), its label, the result bar and share once results show, and
 * a check that is filled for the chosen option.
 */
@Composable
fun PollOption(
    modifier: Modifier,
    option: ContentBlock.PollBlock.PollOption,
    state: BridgePollOptionConfig,
    selected: Boolean,
    showResults: Boolean,
    onClick: () -> Unit,
) {
    val display = pollOptionDisplay(option, state, selected, showResults)
    val shape = state.backgroundShape ?: RectangleShape
    // Font size comes from the config, or is 16sp when the config has no font or size.
    val textStyle = TextStyle(color = display.textColor, fontSize = state.font?.size?.sp ?: 16.sp)
    // aspectRatio is width over height, so portrait 3/4 makes an image taller than wide and
    // landscape 4/3 makes it wider than tall.
    val imageRatio = if (state.portraitImages) 3f / 4f else 4f / 3f
    // Clipping before the background keeps the result bar and the tap ripple inside the option's
    // shape, and the border follows the same shape.
    Box(
        modifier
            .padding(vertical = 4.dp)
            .clip(shape)
            .background(display.backgroundColor, shape)
            .border(1.dp, display.borderColor, shape)
            .clickable(onClick = onClick)
    ) {
        // The bar is drawn only for a positive fraction. matchParentSize lets it span the option
        // without changing the option's size, and fillMaxWidth(0.375) fills 37.5% of the width in
        // the border colour at a quarter alpha.
        display.resultFraction?.takeIf { it > 0f }?.let { fraction ->
            Box(Modifier.matchParentSize()) {
                Box(Modifier.fillMaxHeight().fillMaxWidth(fraction).background(display.borderColor.copy(alpha = 0.25f)))
            }
        }
        // Without an image URL the image slot draws nothing; in a horizontal poll the spacer after
        // it still adds 8dp.
        val image: @Composable (Modifier) -> Unit = { imageModifier ->
            if (option.imageUrl != null) {
                AsyncImage(
                    model = option.imageUrl,
                    contentDescription = display.label,
                    contentScale = ContentScale.Crop,
                    modifier = imageModifier.aspectRatio(imageRatio),
                )
            }
        }
        // Only non-null values show: both are null until results show, and votes also needs
        // config.showVotes; the vote count picks its plural form.
        val results: @Composable () -> Unit = {
            display.percentage?.let { Text(it, style = textStyle) }
            display.votes?.let { votes ->
                Text(pluralStringResource(R.plurals.bridge_ui_compose_poll_option_votes, votes, votes), style = textStyle)
            }
        }
        if (state.isHorizontalPoll) {
            Column(Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                image(Modifier.fillMaxWidth())
                Spacer(Modifier.height(8.dp))
                Text(display.label, style = textStyle)
                results()
                Spacer(Modifier.height(8.dp))
                PollOptionCheck(display.checked, state)
            }
        } else {
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // With a 56dp height the ratio sets the width: 42dp for portrait images and about
                // 74.7dp for landscape.
                image(Modifier.height(56.dp))
                Text(display.label, style = textStyle, modifier = Modifier.weight(1f).padding(horizontal = 8.dp))
                // The results sit in an end-aligned column, so percentage and vote count stack to
                // the right of the label.
                Column(horizontalAlignment = Alignment.End) { results() }
                Spacer(Modifier.width(8.dp))
                PollOptionCheck(display.checked, state)
            }
        }
    }
}

/**
 * A 20dp ring with a 2dp border; the 4dp padding leaves a 12dp centre that is filled with the
 * check colour when checked and left transparent otherwise.
 */
@Composable
private fun PollOptionCheck(checked: Boolean, state: BridgePollOptionConfig) {
    Box(
        Modifier
            .size(20.dp)
            .border(2.dp, PackedStyleValues.color(state.checkBorderColor), CircleShape)
            .padding(4.dp)
            .background(if (checked) PackedStyleValues.color(state.checkBackgroundColor) else Color.Transparent, CircleShape)
    )
}
