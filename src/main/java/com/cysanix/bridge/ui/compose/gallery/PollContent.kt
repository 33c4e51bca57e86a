/*
 * Poll sheet body in Compose: PollContent draws the loaded PollViewState, and pollStatusText picks
 * the status line for its state. Whether shares appear depends only on membership in
 * RESULT_STATES, and whether taps count depends only on the view state's isVotable. The two are
 * independent, so a hide-results state can still show the voted line without percentages.
 */
package com.cysanix.bridge.ui.compose.gallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.PollState
import com.cysanix.bridge.ui.compose.sheets.polls.PollViewState
import kotlin.math.roundToInt
import uk.co.taldavo.thehundred.R

/** The states in which a poll shows each option's share of the votes. */
private val RESULT_STATES = setOf(
    PollState.SUCCESS_SHOW_RESULTS,
    PollState.OPEN_SHOW_RESULTS_NOT_VOTED,
    PollState.OPEN_SHOW_RESULTS_HAS_VOTED,
    PollState.CLOSED_SHOW_RESULTS_HAS_VOTED,
    PollState.CLOSED_SHOW_RESULTS_NOT_VOTED,
)

/** What the poll sheet says under the options in [state], if anything. */
internal fun pollStatusText(state: PollState): Int? = when (state) {
    PollState.PENDING -> R.string.bridge_poll_pending
    PollState.CLOSED_SHOW_RESULTS_HAS_VOTED, PollState.CLOSED_SHOW_RESULTS_NOT_VOTED,
    PollState.CLOSED_HIDE_RESULTS_NOT_VOTED, PollState.CLOSED_HIDE_RESULTS_HAS_VOTED -> R.string.bridge_poll_closed
    // SUCCESS_HIDE_RESULTS and the open voted states give the voted line too; the open not-voted
    // states fall to else and show no line.
    PollState.SUCCESS_SHOW_RESULTS, PollState.SUCCESS_HIDE_RESULTS,
    PollState.OPEN_HIDE_RESULTS_HAS_VOTED, PollState.OPEN_SHOW_RESULTS_HAS_VOTED -> R.string.bridge_poll_voted
    else -> null
}

/**
 * The poll sheet's content: a close button ([onDismiss]), then a spinner until the poll is loaded,
 * then its title, summary and options in their order, the chosen one marked, each option's share
 * once the state shows results, and what the state says (not open yet, closed, voted). While the
 * poll is votable a tap on an option goes to [onOptionClick].
 */
@Composable
fun PollContent(
    modifier: Modifier,
    state: PollViewState,
    onDismiss: () -> Unit,
    onOptionClick: (ContentBlock.PollBlock.PollOption) -> Unit,
) {
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) {
            Text(stringResource(R.string.bridge_poll_close))
        }
        val poll = state.poll
        // Until the poll loads, only the close button and a spinner are drawn; return@Column
        // leaves the column's content before any option.
        if (poll == null) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            return@Column
        }
        poll.title?.let { Text(it, style = MaterialTheme.typography.h6) }
        poll.summary?.let { Text(it, style = MaterialTheme.typography.body2) }
        val showResults = state.state in RESULT_STATES
        // A missing option list draws no rows. Options are drawn in uiIndex order, and sortedBy is
        // stable, so options with equal indices keep their list order.
        poll.options.orEmpty().sortedBy { it.uiIndex }.forEach { option ->
            Row(
                Modifier.fillMaxWidth().clickable(enabled = state.isVotable) { onOptionClick(option) }.padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = option.id == state.selectedOption?.id, onClick = null)
                Text(option.label ?: option.teamName ?: "", Modifier.weight(1f).padding(horizontal = 8.dp))
                // Shares are rounded to the nearest whole percent: 37.5 shows 38%, 12.4 shows 12%,
                // and a null share shows 0%.
                if (showResults) Text("${(option.votesPercentage ?: 0f).roundToInt()}%")
            }
        }
        pollStatusText(state.state)?.let { Text(stringResource(it), style = MaterialTheme.typography.caption) }
    }
}
