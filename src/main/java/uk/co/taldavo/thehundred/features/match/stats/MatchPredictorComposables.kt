/*
 * Builds the match predictor card in Compose: a header, the poll question, two team badges for
 * picking a side, a vote button, and two percentage breakdowns, each with a bar. PredictorItemCard
 * holds the picked side in remembered local state and passes it down to TeamsRow. TeamsRow reports
 * badge taps back through onVoteSelected, and the button sends the held side to
 * predictorItem.voteOnPoll. PredictionBreakdown turns each VoteStats into a home and away
 * percentage pair and hands it to VoteBar. All colours are read from composition locals through
 * HundredTheme, so these composables must run inside that theme's provider.
 */
package uk.co.taldavo.thehundred.features.match.stats

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.PollSide
import uk.co.taldavo.thehundred.entities.PredictorItem
import uk.co.taldavo.thehundred.entities.VoteStats
import uk.co.taldavo.thehundred.features.match.stats.PredictorTheme as HundredTheme
import uk.co.taldavo.thehundred.features.match.stats.PredictorHeaderBackground
import uk.co.taldavo.thehundred.features.match.stats.SelectedTeamBorder

@Composable
fun PredictorHeader(modifier: Modifier = Modifier, onHelpClicked: () -> Unit) {
    // The background image is placed first and the Row second, so the Row draws on top of the
    // image. The Row is centred vertically inside the Box, whose height the caller sets (the card
    // passes 64dp).
    Box(modifier = modifier) {
        Image(
            painter = painterResource(id = R.drawable.predictor_header_background),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 8.dp)
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically
        ){
            Text(
                text = stringResource(id = R.string.match_section_header_predictor).uppercase(),
                color = HundredTheme.LocalHundredColors.current.onPrimary,
                style = MaterialTheme.typography.h6
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.match_predictor_powered_by),
                color = HundredTheme.LocalHundredColors.current.onPrimary,
                style = MaterialTheme.typography.body2.copy(fontSize = 11.sp, letterSpacing = (-0.4).sp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The sponsor image is loaded by Coil from a URL kept in string resources. Its height
            // is fixed at 24dp, while its width comes from the loaded image.
            AsyncImage(
                model = stringResource(id = R.string.match_predictor_sponsor_image_url),
                contentDescription = null,
                modifier = Modifier.height(24.dp)
            )
            // This weighted spacer takes all remaining width, which pushes the info icon to the
            // end edge.
            Spacer(modifier = Modifier.weight(1f))
            // Only the icon itself is clickable, so the tap target is the icon's own size.
            Icon(
                painter = painterResource(R.drawable.ic_info),
                modifier = Modifier.clickable(onClick = onHelpClicked),
                contentDescription = null,
                tint = HundredTheme.LocalHundredColors.current.surface
            )
        }
    }
}

/**
 * The card is seeded from predictorItem.voteState only on first composition, because remember has
 * no key. Later changes to predictorItem.voteState do not replace the local selection while this
 * card stays in composition.
 */
@Composable
fun PredictorItemCard(
    modifier: Modifier = Modifier,
    predictorItem: PredictorItem,
    onHelpClicked: () -> Unit
){
    // Locally used internal state to represent the user's vote state at the time of interaction.
    val voteState = remember { mutableStateOf(predictorItem.voteState) }

    // used for showing the change vote text
    val showVoteButton = !predictorItem.isPollInactive()
    // An active poll shows the change-vote hint and an inactive poll shows the closed message. The
    // text below is shown in both cases, unlike the button.
    val changeVoteText = if (showVoteButton) { R.string.match_predictor_change_vote } else { R.string.match_predictor_vote_closed }

    Column(modifier = modifier.background(HundredTheme.LocalHundredColors.current.surface)) {

        PredictorHeader(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .background(PredictorHeaderBackground),
            onHelpClicked = onHelpClicked
        )

        Divider(color = HundredTheme.LocalHundredColors.current.secondary, thickness = 4.dp)

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = predictorItem.question,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = HundredTheme.LocalHundredColors.current.onSurface,
            style = MaterialTheme.typography.body2
        )

        Spacer(modifier = Modifier.height(16.dp))

        // A badge tap only updates the local voteState. Nothing is sent until the vote button is
        // pressed.
        TeamsRow(
            modifier = Modifier,
            homeTeam = predictorItem.homeTeam,
            awayTeam = predictorItem.awayTeam,
            voteState = voteState.value,
            onVoteSelected = {
                voteState.value = it
            },
            voteEnabled = !predictorItem.isPollInactive()
        )

        // The vote button and its spacer exist only while the poll is active. When the poll is
        // inactive, the layout goes straight from the teams to the closed message.
        if (!predictorItem.isPollInactive()) {
            Spacer(modifier = Modifier.height(16.dp))
            // On press, the locally held side is passed to voteOnPoll. The button is enabled only
            // when the item allows voting and a side other than NONE is picked, so an empty vote
            // cannot be submitted.
            Button(
                onClick = {
                    predictorItem.voteOnPoll(voteState.value)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                enabled = predictorItem.voteButtonEnabled && voteState.value != PollSide.NONE,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = HundredTheme.LocalHundredColors.current.secondary,
                    contentColor = HundredTheme.LocalHundredColors.current.onPrimary,
                    disabledBackgroundColor = HundredTheme.LocalHundredColors.current.secondary
                        .compositeOver(MaterialTheme.colors.surface),
                    disabledContentColor = HundredTheme.LocalHundredColors.current.onPrimary
                )
            ) {
                Text(text = stringResource(R.string.match_predictor_vote_button).uppercase())
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = stringResource(changeVoteText),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = HundredTheme.LocalHundredColors.current.onSurface,
            style = MaterialTheme.typography.body2
        )

        Spacer(modifier = Modifier.height(16.dp))

        Divider(color = HundredTheme.LocalHundredColors.current.divider)

        Spacer(modifier = Modifier.height(8.dp))

        // The fan results come first and the second breakdown follows. Each VoteStats drives its
        // own label, percentages and bar independently.
        PredictionBreakdown(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            predictionBreakdown = predictorItem.fanPredictorResults
        )

        Spacer(modifier = Modifier.height(16.dp))

        PredictionBreakdown(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            predictionBreakdown = predictorItem.winvizPredictorResults
        )

        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Draws the two icons side by side, with widths weighted by voteA and voteB. For example, 60 and
 * 40 give the images 60% and 40% of the row width, each less its 2dp padding. A side with zero
 * votes is left out, because Compose weights must be greater than zero. If both are zero, an empty
 * Row remains.
 */
@Composable
fun VoteBar(modifier: Modifier = Modifier, voteA: Int, voteB: Int, @DrawableRes iconA: Int?, @DrawableRes iconB: Int?){
    // remember is keyed on the votes, so widthA and widthB follow the current voteA and voteB and
    // the image weights stay in step with the shown percentages.
    val widthA = remember(voteA) { voteA.toFloat() }
    val widthB = remember(voteB) { voteB.toFloat() }
    // If either icon is null, nothing is emitted at all, not even the empty Row. The remember
    // calls above still run first on every composition.
    if(iconA == null || iconB == null){
        return
    }
    Row(modifier = modifier) {
       if (voteA > 0){
           Image(
               painter = painterResource(id = iconA),
               modifier = Modifier
                   .height(24.dp)
                   .weight(widthA)
                   .padding(end = 2.dp),
               contentScale = ContentScale.FillWidth,
               contentDescription = null,
           )
       }
       if (voteB > 0){
           Image(
               painter = painterResource(id = iconB),
               modifier = Modifier
                   .height(24.dp)
                   .weight(widthB)
                   .padding(start = 2.dp),
               contentScale = ContentScale.FillWidth,
               contentDescription = null,
           )
       }
    }
}

@Composable
fun PredictionBreakdown(modifier: Modifier = Modifier, predictionBreakdown: VoteStats) {

    // The bar is shown at full opacity only when the stats are enabled and both icons exist.
    // Otherwise the alpha animates to 0.38.
    val voteBarEnabled = predictionBreakdown.enabled && predictionBreakdown.fanIcon != null && predictionBreakdown.winvizIcon != null
    val voteBarAlpha by animateFloatAsState(if (voteBarEnabled) 1f else 0.38f)

    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(predictionBreakdown.label.titleRes).uppercase(),
            color = HundredTheme.LocalHundredColors.current.onSurface,
            style = MaterialTheme.typography.caption
        )

        // This is the same condition as voteBarEnabled. For example, if homePercentage() returns
        // 62, the row shows "62%" on the left and "38%" on the right; otherwise the disabled
        // message appears.
        if (predictionBreakdown.enabled && predictionBreakdown.fanIcon != null && predictionBreakdown.winvizIcon != null){
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = "${predictionBreakdown.homePercentage()}%",
                    color = HundredTheme.LocalHundredColors.current.onSurface,
                    style = MaterialTheme.typography.body1
                )
                Spacer(modifier = Modifier
                    .weight(1f)
                )
                Text(
                    text = "${100 - predictionBreakdown.homePercentage()}%",
                    color = HundredTheme.LocalHundredColors.current.onSurface,
                    style = MaterialTheme.typography.body1
                )
            }
        } else {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.match_predictor_disabled_prediction),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = HundredTheme.LocalHundredColors.current.onSurface,
                style = MaterialTheme.typography.body2
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // VoteBar is composed in both branches. When the stats are disabled but both icons exist,
        // the bar is still drawn, faded to 0.38 alpha. When an icon is missing, VoteBar draws
        // nothing.
        VoteBar(
            modifier = Modifier.alpha(voteBarAlpha),
            voteA = predictionBreakdown.homePercentage(),
            voteB = 100 - predictionBreakdown.homePercentage(),
            iconA = predictionBreakdown.fanIcon,
            iconB = predictionBreakdown.winvizIcon
        )
    }
}

/**
 * Shows one team's background and crest in a square box with the name below it. When picked, the
 * badge grows and gains a border. When the other side is picked, it is dimmed.
 */
@Composable
fun TeamBadge(
    modifier: Modifier = Modifier,
    team: Team, selected: Boolean, dimmed: Boolean, alignEnd: Boolean, onClick: () -> Unit
) {
    // the badge is faded out while the other team is picked
    val alphaValue by animateFloatAsState(if (dimmed) 0.38f else 1f)
    // The animated size sets the box width, both images and the name's width, so they all grow
    // together from 88dp to 100dp.
    val teamIconSize by animateDpAsState(if (selected) 100.dp else 88.dp)
    // A zero-width border is used when the badge is not selected, so the border modifier stays in
    // the chain in every state.
    val borderWidth = if (selected) 4.dp else 0.dp
    val borderColor = if (selected) { SelectedTeamBorder } else { HundredTheme.LocalHundredColors.current.onSurface }
    // The gap shrinks as the icon grows, which partly offsets the change: 88 + 8 = 96dp versus 100
    // + 4 = 104dp, so a selected badge is 8dp taller.
    val detailDescriptionPadding = if (selected) 4.dp else 8.dp

    Column(
        modifier = modifier
            .alpha(alphaValue),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = if (alignEnd) { Alignment.End } else { Alignment.Start }
    ) {
        // aspectRatio(1f) makes the box square at the animated width. The crest is drawn over the
        // background image, and the whole square takes the click.
        Box(modifier = Modifier
            .width(teamIconSize)
            .aspectRatio(1f)
            .border(BorderStroke(borderWidth, borderColor))
            .clickable(onClick = onClick)){
            Image(
                painter = painterResource(id = team.teamBackground),
                contentDescription = stringResource(id = team.teamName),
                modifier = Modifier.width(teamIconSize),
                contentScale = ContentScale.FillWidth
            )
            Image(
                painter = painterResource(id = team.chooseTeamCrest),
                contentDescription = stringResource(id = team.teamName),
                modifier = Modifier.width(teamIconSize)
            )
        }

        Spacer(modifier = Modifier.height(detailDescriptionPadding))
        // Spaces are replaced with line breaks, so each word of the team name sits on its own
        // centred line within the icon width.
        Text(
            text = stringResource(id = team.teamName).replace(" ", "\n"),
            modifier = Modifier.width(teamIconSize),
            color = HundredTheme.LocalHundredColors.current.onSurface,
            style = HundredTheme.LocalHundredTypography.current.caption2.copy(letterSpacing = (-0.4).sp),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Places the two team badges in equal-weight halves and overlays a "vs" label at the top centre.
 * The current voteState decides which badge is selected or dimmed.
 */
@Composable
fun TeamsRow(
    modifier: Modifier = Modifier,
    homeTeam: Team,
    awayTeam: Team,
    voteState: PollSide,
    onVoteSelected: (PollSide) -> Unit,
    voteEnabled: Boolean
) {
    // the "vs" label moves down once a team has been picked
    val vsTopPadding by animateDpAsState(if (voteState == PollSide.NONE) 28.dp else 36.dp)

    Box(modifier = modifier) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // With NONE, neither badge is selected or dimmed. With HOME or AWAY, one badge is
            // selected and the other is dimmed.
            val selectedHomeTeam = voteState == PollSide.HOME
            val selectedAwayTeam = voteState == PollSide.AWAY

            // The home badge aligns its content to the end, toward the centre gap. Taps are
            // ignored when voting is disabled, so the selection cannot change.
            TeamBadge(
                modifier = Modifier.weight(1f),
                team = homeTeam,
                selected = selectedHomeTeam,
                dimmed = selectedAwayTeam,
                alignEnd = true,
                onClick = { if (voteEnabled) onVoteSelected(PollSide.HOME) }
            )

            Spacer(modifier = Modifier.width(4.dp))

            // The away badge mirrors the home badge and aligns its content to the start.
            TeamBadge(
                modifier = Modifier.weight(1f),
                team = awayTeam,
                selected = selectedAwayTeam,
                dimmed = selectedHomeTeam,
                alignEnd = false,
                onClick = { if (voteEnabled) onVoteSelected(PollSide.AWAY) }
            )
        }
        // The label comes after the Row in the Box, so it draws over the badges. The background
        // sits between the two paddings, so it covers the text plus its 4dp inset but not the
        // animated top gap.
        Text(
            text = stringResource(id = R.string.match_predictor_vs).uppercase(),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = vsTopPadding)
                .background(HundredTheme.LocalHundredColors.current.surface)
                .padding(4.dp),
            color = HundredTheme.LocalHundredColors.current.primary,
            style = MaterialTheme.typography.caption
        )
    }
}
