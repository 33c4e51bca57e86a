/*
 * Packs several different no-argument handlers into one class. kind picks the branch, and target
 * and source are cast to whatever that branch needs, so the constructor arguments must match the
 * kind or invoke throws ClassCastException. The branches serve polls, team choice, squad players,
 * the ticket list and detail screens, and trending items. Branches 0, 4 and 7 write a MutableState
 * flag before starting further work, so the UI sees the change at once.
 */
package uk.co.taldavo.thehundred.features.polls

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.j
import kotlinx.coroutines.flow.update
import okhttp3.internal.platform.d
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.TrendingItem
import uk.co.taldavo.thehundred.entities.UserPrefsTeamItem
import uk.co.taldavo.thehundred.entities.PlayerItem
import uk.co.taldavo.thehundred.features.match.stats.background
import uk.co.taldavo.thehundred.features.preferences.ChooseTeamViewModel
import uk.co.taldavo.thehundred.features.preferences.copy
import uk.co.taldavo.thehundred.features.team.squad.SquadPlayerHolder
import uk.co.taldavo.thehundred.features.ticketing.list.TicketEventItem as TicketData
import uk.co.taldavo.thehundred.features.ticketing.list.TicketListViewModel
import uk.co.taldavo.thehundred.features.ticketing.list.refreshTicketsCoroutine2
import uk.co.taldavo.thehundred.features.ticketing.ticket.TicketDetailViewModel
import uk.co.taldavo.thehundred.features.ticketing.ticket.MarkSwipePromptSeenLambda

internal class PollsActionLambda(private val kind: Int, private val target: Any?, private val source: Any?) : Lambda<Unit>(0), () -> Unit {

    /**
     * Fixes kind 7 and swaps the argument order, so the view model becomes target and the state
     * becomes source.
     */
    constructor(swipePrompt: MutableState<Boolean>, viewModel: TicketDetailViewModel) : this(7, viewModel, swipePrompt)

    override fun invoke() {
        when (kind) {
            0 -> {
                val launchState = source as MutableState<Boolean>
                val pollsViewModel = target as PollsViewModel
                // The flag is set before the reload so the UI reacts immediately; this passes
                // true, while PollsFragment.onCreate passes false.
                launchState.value = true
                pollsViewModel.loadPolls(true)
            }

            1 -> {
                val viewModel = target as ChooseTeamViewModel
                val team = source as UserPrefsTeamItem
                // Tapping the team that is already current clears it, and tapping any other team
                // selects it; the check reads state.value while the write goes through uiState.
                val isCurrentTeam = viewModel.state.value.currentTeam == team
                if (isCurrentTeam) {
                    viewModel.uiState.update { it.copy(currentTeam = null) }
                } else {
                    viewModel.uiState.update { it.copy(currentTeam = team) }
                }
            }

            2 -> {
                // A null team makes this branch do nothing, so the callback only ever receives a
                // non-null Team.
                val team = target as Team?
                if (team != null) {
                    (source as (Team) -> Unit).invoke(team)
                }
            }

            3 -> {
                (target as SquadPlayerHolder).onPlayerSelected
                    .invoke(source as PlayerItem)
            }

            4 -> {
                val loading = source as MutableState<Boolean>
                val ticketListViewModel = target as TicketListViewModel
                // The flag is raised first, then d.z0 is called with the view model's background
                // dispatcher and a block that calls refreshTicketsCoroutine2.
                loading.value = true
                d.z0(
                    j.q0(ticketListViewModel),
                    ticketListViewModel.dispatchers.background,
                    0,
                    { ticketListViewModel.refreshTicketsCoroutine2(this) },
                    2,
                )
            }

            5 -> {
                val data = source as TicketData
                (target as (Any?, Any?) -> Unit).invoke(data.data, null)
            }

            6 -> {
                (target as (String) -> Unit).invoke((source as MutableState<String>).value)
            }

            7 -> {
                val swipePrompt = source as MutableState<Boolean>
                val viewModel = target as TicketDetailViewModel
                // Hides the swipe prompt right away, then passes MarkSwipePromptSeenLambda for the
                // view model to d.z0 on the background dispatcher.
                swipePrompt.value = false
                d.z0(
                    j.q0(viewModel),
                    viewModel.dispatchers.background,
                    0,
                    { MarkSwipePromptSeenLambda(viewModel)() },
                    2,
                )
            }

            else -> {
                // Every kind outside 0 to 7 ends here and expects a TrendingItem source and a
                // one-argument callback target that receives the item's action.
                val item = source as TrendingItem
                (target as (Any?) -> Unit).invoke(item.action)
            }
        }
    }
}
