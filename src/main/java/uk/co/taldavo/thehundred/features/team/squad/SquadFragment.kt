/*
 * Shows one team's squad as a two-column grid of player cards, styled with the team's squad theme,
 * and has a toggle to choose the men's, the women's or all players. onViewCreated connects the
 * adapter, the toggle and the view model's state observer, then asks the view model for the team's
 * squads; the toggle calls loadSquad to filter again. When a card is tapped, a player screen event
 * is posted through the view model's navigator. The list position is saved on pause and is
 * restored after each list submission.
 */
package uk.co.taldavo.thehundred.features.team.squad

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.ViewUtils
import com.belralin.icutils.utils.recyclerview.SpacingItemDecoration
import com.cysanix.tracker2.models.TrackingEvent
import dagger.hilt.android.AndroidEntryPoint
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.common.TeamInfo
import uk.co.taldavo.thehundred.common.SavedStateViewModel
import uk.co.taldavo.thehundred.databinding.FragmentSquadBinding
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.domain.TeamSquad
import uk.co.taldavo.thehundred.features.preferences.ChooseTeamCallback
import uk.co.taldavo.thehundred.entities.PlayerItem
import uk.co.taldavo.thehundred.common.PlayerScreenEvent
import uk.co.taldavo.thehundred.common.listStateKey
import android.os.Parcelable
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

@AndroidEntryPoint
class SquadFragment : InjectableFragment() {

    /**
     * Set by injectOnce when the fragment attaches; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dispatchers: CoroutineDispatchers

    private val squadViewModel: SquadViewModel by viewModels()
    private val sharedViewModel: SavedStateViewModel by viewModels()
    private val viewBindingDelegate = androidx.compose.ui.text.input.j.B0(this, FragmentSquadBinding::bind)
    internal var viewBinding: FragmentSquadBinding by viewBindingDelegate

    /**
     * The team argument is an index into Team.values(): a missing key reads as 0, which is the
     * first team, and an index out of range throws.
     */
    private val team by lazy { Team.values()[requireArguments().getInt(EXTRA_TEAM)] }
    private val teamInfo by lazy { TeamInfo(team) }
    private val screenTracker = okhttp3.internal.platform.d.P0(
        this,
        TrackingEvent.Screen.Data(screenName = "Team Squad")
    )

    override fun createScreenState(): ToolbarConfig {
        return teamInfo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(team) {
            // The tracking data gets the team's men's id and the team name, which is resolved from
            // a string resource.
            screenTracker.updateData { data ->
                data.copy(
                    teamId = menTeamId.toString(),
                    teamName = getString(teamName)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ContextThemeWrapper applies the team's squad theme to this layout only; a null
        // parent with attachToRoot false leaves the attaching to the fragment.
        val squadBinding = FragmentSquadBinding.bind(
            LayoutInflater.from(
                ContextThemeWrapper(
                    requireContext(),
                    team.squadTheme
                )
            ).inflate(R.layout.fragment_squad, null, false)
        )
        viewBinding = squadBinding
        return squadBinding.root
    }

    override fun onPause() {
        super.onPause()
        okhttp3.internal.platform.l.I0(viewBinding.squadRecycler, sharedViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val squadAdapter = SquadAdapter(
            lifecycle,
            { player: PlayerItem -> onPlayerSelected(player) },
            -1,
            -2
        )

        viewBinding.squadRecycler.adapter = squadAdapter
        viewBinding.squadRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(SpacingItemDecoration(ViewUtils.dpToPx(8)))
        }

        // Both checking and unchecking a button call this listener; onSquadChecked ignores the
        // unchecks.
        viewBinding.squadButtonToggle.addOnButtonCheckedListener { _, checkedId, isChecked -> onSquadChecked(checkedId, isChecked) }
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed; it
        // gets the adapter that the rows are submitted to.
        squadViewModel.state.observe(viewLifecycleOwner, ChooseTeamCallback(5, this, squadAdapter))
        // This runs each time the view is created, so a view recreated from the back stack
        // requests the squads again.
        squadViewModel.loadSquadList(team)
    }

    /** A toggle button turned on picks its squad; one turned off does nothing. */
    private fun onSquadChecked(checkedId: Int, isChecked: Boolean) {
        if (!isChecked) return
        val squad = when (checkedId) {
            R.id.squadToggleMen -> TeamSquad.MEN
            R.id.squadToggleWomen -> TeamSquad.WOMEN
            R.id.squadToggleAll -> TeamSquad.ALL
            else -> return
        }
        squadViewModel.loadSquad(squad)
    }

    /**
     * A tapped card opens the player's screen, in the competition of the player's squad (the
     * women's or the men's competition id from remote config).
     */
    private fun onPlayerSelected(player: PlayerItem) {
        val compKey = if (player.isFemale) "womens_team_comp_id" else "mens_team_comp_id"
        // A remote config key that has no value reads as 0, and the long is narrowed to an Int.
        val compId = FirebaseRemoteConfig.getInstance().getLong(compKey).toInt()
        squadViewModel.navigator.post(PlayerScreenEvent(player.playerId, compId, team))
    }

    /**
     * Once the cards are shown, the list goes back to the place it had when the screen was last
     * paused (kept in the shared view model on pause).
     */
    internal fun onSquadItemsSubmitted() {
        // The commit callback can run after the view is destroyed, and viewBinding can't be read
        // then.
        if (view == null) return
        // The saved state is keyed by the recycler's id; when nothing was saved, the list stays
        // where it is.
        val state = sharedViewModel.savedStateHandle.get<Parcelable>(listStateKey(viewBinding.squadRecycler.id)) ?: return
        viewBinding.squadRecycler.layoutManager?.onRestoreInstanceState(state)
    }

    companion object {
        private const val EXTRA_TEAM = "team"
    }
}
