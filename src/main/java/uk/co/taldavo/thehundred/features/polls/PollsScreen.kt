/*
 * Shows the polls fragment's list in Compose. pollsScreenContent wraps PollsScreen for the
 * fragment. PollsScreen collects the view model's state and places PollsList under pull to
 * refresh. PollsList chooses a spinner, the error text or a lazy list of poll blocks from the
 * resource's status. Each PollItem opens its poll when tapped and shows option percentages only
 * once its results date has been reached.
 */
package uk.co.taldavo.thehundred.features.polls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.blocks.ContentItemClickAction
import com.cysanix.bridge.ui.compose.models.OpenPollEvent
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.Status
import java.time.LocalDateTime
import kotlin.math.roundToInt
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.ui.theme.HundredTextStyles

/** The polls screen as the fragment's scaffold draws it (the tree's content lambda, kind 17). */
internal fun pollsScreenContent(fragment: PollsFragment, @Suppress("UNUSED_PARAMETER") kind: Int): @Composable () -> Unit =
    { PollsScreen(fragment.viewModel) }

/**
 * The polls of the view model's state: the spinner while they load, the error text when the load
 * failed, else each poll with its options (their shares once the poll's results date has passed).
 * A tapped poll opens its poll sheet, as an article's poll block does; pulled down, the list loads
 * again.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun PollsScreen(viewModel: PollsViewModel) {
    val state by viewModel.state.collectAsState()
    val polls = state.pollResource
    // A null resource does not count as refreshing, so the pull indicator stays hidden while the
    // list shows its own centred spinner.
    val refreshing = polls?.status == Status.LOADING
    // A pull calls loadPolls(true). The indicator then tracks the LOADING status of the resulting
    // resource.
    val refreshState = rememberPullRefreshState(refreshing, { viewModel.loadPolls(true) })
    Box(Modifier.fillMaxSize().pullRefresh(refreshState)) {
        PollsList(polls)
        PullRefreshIndicator(refreshing, refreshState, Modifier.align(Alignment.TopCenter))
    }
}

@Composable
private fun PollsList(polls: Resource<*>?) {
    when {
        // While loading, the whole list is replaced by the spinner, so during a pull the old polls
        // disappear until the load ends.
        polls == null || polls.status == Status.LOADING -> Box(Modifier.fillMaxSize()) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        polls.status == Status.ERROR -> Text(
            stringResource(R.string.polls_error_description), Modifier.fillMaxWidth().padding(24.dp), textAlign = TextAlign.Center
        )
        else -> LazyColumn(Modifier.fillMaxSize()) {
            // Data that is not a list gives an empty list, and blocks other than polls are
            // dropped. Rows are keyed by poll id.
            items((polls.data as? List<*>).orEmpty().filterIsInstance<ContentBlock.PollBlock>(), key = { it.id }) {
                PollItem(it)
                Divider()
            }
        }
    }
}

@Composable
private fun PollItem(poll: ContentBlock.PollBlock) {
    // Results show from the results date onward; the exact instant counts, since isBefore is then
    // false. A poll with no results date never shows them.
    val showResults = poll.resultsDate?.let { !LocalDateTime.now().isBefore(it) } ?: false
    // The click action wraps an OpenPollEvent carrying the poll and its client id, and is built
    // anew on each composition.
    val open = ContentItemClickAction(OpenPollEvent(poll, poll.clientId), 0)
    Column(Modifier.fillMaxWidth().clickable(onClick = open).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        (poll.title ?: poll.label)?.let { Text(it, style = HundredTextStyles.headline) }
        poll.summary?.let { Text(it, style = HundredTextStyles.body) }
        // Options are drawn in uiIndex order. A null options list draws none.
        poll.options.orEmpty().sortedBy { it.uiIndex }.forEach { option ->
            Row(Modifier.fillMaxWidth()) {
                // The option label falls back to the team name, then to empty text. Weight 1
                // pushes the percentage to the end of the row.
                Text(option.label ?: option.teamName ?: "", Modifier.weight(1f), style = HundredTextStyles.body)
                // The percentage is rounded to a whole number, and a missing value shows as 0%.
                // For example, 33.5 shows as 34% and 33.4 as 33%.
                if (showResults) Text("${(option.votesPercentage ?: 0f).roundToInt()}%", style = HundredTextStyles.body)
            }
        }
    }
}
