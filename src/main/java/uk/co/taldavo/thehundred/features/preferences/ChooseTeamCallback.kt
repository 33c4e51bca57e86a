/*
 * Packs several unrelated callbacks into one class, chosen by an integer code, so one instance can
 * serve as a function or as a LiveData observer. Each code fixes how the incoming value and the
 * two stored objects are cast. Code 0 starts location updates, 1, 2, 5 and the fallback react to
 * screen states, 3 picks a list, 4 posts a team change, 6 and 8 forward ticket items, and 7
 * handles a tap on annotated text. The casts are unchecked, so a code paired with the wrong
 * objects fails with ClassCastException when called.
 */
package uk.co.taldavo.thehundred.features.preferences

import android.os.Looper
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.cysanix.network2.core.resource.isLoading
import com.cysanix.ticketing.ui.entities.TicketShareInfoItem
import com.cysanix.ticketing.ui.entities.TicketTransferInfoItem
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.TeamSelectedAction as TeamChangedAction
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.domain.TeamSquad
import uk.co.taldavo.thehundred.features.player.io
import uk.co.taldavo.thehundred.features.tables.TablesViewState
import uk.co.taldavo.thehundred.features.tables.CompTableFragment
import uk.co.taldavo.thehundred.features.tables.TableAdapter
import uk.co.taldavo.thehundred.features.tables.dispatchers
import uk.co.taldavo.thehundred.features.team.myTeam.MyTeamViewModel
import uk.co.taldavo.thehundred.features.team.myTeam.MyTeamFragment
import uk.co.taldavo.thehundred.features.team.myTeam.MyTeamAdapter
import uk.co.taldavo.thehundred.features.team.myTeam.MatchesPayload
import uk.co.taldavo.thehundred.features.team.myTeam.ViewState
import uk.co.taldavo.thehundred.features.team.squad.SquadAdapter
import uk.co.taldavo.thehundred.features.team.squad.SquadFragment
import uk.co.taldavo.thehundred.features.team.squad.SquadViewState
import uk.co.taldavo.thehundred.features.team.squad.buildSquadItems
import uk.co.taldavo.thehundred.features.ticketing.list.TicketEventItem as TicketListItem
import uk.co.taldavo.thehundred.features.venues.VenueListAdapter
import uk.co.taldavo.thehundred.features.venues.VenueListFragment
import uk.co.taldavo.thehundred.features.venues.ViewState as VenueListViewState

/**
 * The code is fixed at construction, and context and argument carry whatever that code needs, such
 * as a fragment, a view model, a list or a callback.
 */
class ChooseTeamCallback(
    private val type: Int,
    private val context: Any?,
    private val argument: Any?
) : (Any?) -> Any?, androidx.lifecycle.Observer<Any?> {
    /** As a LiveData observer (the screens' states), each new value goes to invoke. */
    override fun onChanged(value: Any?) { invoke(value) }

    /**
     * Every code returns Unit except 3, which returns a list, and any code outside 0 to 8 is
     * treated as the venue list state.
     */
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val response = p1 as LocationSettingsResponse
                val fragment = context as PreferencesFragment
                with(fragment) {
                    // Updates go to the fragment's locationCallback with the caller's request;
                    // Looper.myLooper() is null on a thread without a looper, so delivery then
                    // falls back to the main thread.
                    locationClient.requestLocationUpdates(
                        argument as LocationRequest,
                        locationCallback,
                        Looper.myLooper() ?: Looper.getMainLooper()
                    )
                }
            }
            1 -> {
                val state = p1 as TablesViewState
                val fragment = context as CompTableFragment
                val adapter = argument as TableAdapter
                with(fragment) {
                    lifecycleScope.launch(dispatchers.io) {

                    }
                }
            }
            2 -> {
                val state = p1 as ViewState
                val fragment = context as MyTeamFragment
                val adapter = argument as MyTeamAdapter
                with(fragment) {
                    // The refresh spinner shows while state.initialLoad is true and hides
                    // otherwise.
                    viewBinding.refreshLayout.isRefreshing = state.initialLoad
                    lifecycleScope.launch(coroutineDispatchers.io) {

                    }
                }
            }
            3 -> {
                p1 as MatchesPayload
                // A non-null list passed as context wins, and only when it is null are the
                // fixtures' data from the ViewState in argument returned, which may itself be
                // null.
                return (context as List<*>?) ?: (argument as ViewState).fixtures?.data
            }
            4 -> {
                val team = p1 as Team
                val viewModel = context as MyTeamViewModel
                val argTeam = argument as Team
                // The change is posted only when the chosen team differs from the one in argument,
                // so choosing the current team again sends nothing.
                if(argTeam != team) {
                    viewModel.eventBus.post(TeamChangedAction(team))
                }
            }
            5 -> {
                val state = p1 as SquadViewState
                val fragment = context as SquadFragment
                val adapter = argument as SquadAdapter
                with(fragment) {
                    lifecycleScope.launch(dispatchers.io) {
                        state.buildSquadItems(fragment, adapter)
                    }

                    // The when is exhaustive over MEN, WOMEN and ALL, so a new TeamSquad value
                    // needs its own toggle id here.
                    val checkedId = when (state.selectedTeamSquad) {
                        TeamSquad.MEN -> R.id.squadToggleMen
                        TeamSquad.WOMEN -> R.id.squadToggleWomen
                        TeamSquad.ALL -> R.id.squadToggleAll
                    }

                    viewBinding.squadButtonToggle.check(checkedId)
                    if (viewBinding.squadButtonToggle.checkedButtonId != checkedId) {
                        viewBinding.squadRecycler.smoothScrollToPosition(0)
                    }
                }
            }
            6 -> {
                val info = p1 as TicketTransferInfoItem
                val action = context as (Any?, TicketTransferInfoItem) -> Unit
                action((argument as TicketListItem).data, info)
            }
            7 -> {
                val offset = p1 as Int
                // Only annotations tagged URL that cover the tapped offset count: a tap at offset
                // 12 inside a URL span from 5 to 20 runs the action, while a tap at 30 outside any
                // span does nothing.
                val annotations = (context as AnnotatedString).getStringAnnotations("URL", offset, offset)
                if(annotations.firstOrNull() != null) {
                    val action = argument as () -> Unit
                    action()
                }
            }
            // The share item in argument is passed to the callback in context.
            8 -> {
                val share = p1 as Boolean
                (context as (TicketShareInfoItem) -> Unit).invoke(argument as TicketShareInfoItem)
            }
            else -> {
                val state = p1 as VenueListViewState
                val fragment = context as VenueListFragment
                val adapter = argument as VenueListAdapter
                with(fragment) {
                    lifecycleScope.launch(dispatchers.io) {

                    }
                }
            }
        }
        return Unit
    }
}
