/*
 * Shows the ranking for one player stat within one gender group and, optionally, one team, as a
 * single-column list that the user can pull to refresh. The companion factory packs the group, the
 * stat and a team id into the arguments, and lazy properties unpack them on first use, so nothing
 * that reads them may run before the arguments are set. onCreate asks StatsDetailViewModel to load
 * once per fragment instance. onViewCreated wires the list and refresh control, then collects the
 * view model's state for as long as the view lives, turning each state into rows and a spinner
 * flag.
 */
package uk.co.taldavo.thehundred.features.team.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.ViewUtils
import com.belralin.icutils.utils.recyclerview.Insets
import uk.co.taldavo.thehundred.features.team.stats.statsOffsetDecoration as ItemOffsetDecoration
import com.belralin.icutils.utils.ui.viewBinding
import com.cysanix.tracker2.models.TrackingEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.SavedStateViewModel
import uk.co.taldavo.thehundred.common.bindSharedState as disableGesturePropagation
import androidx.core.content.ContextCompat
import uk.co.taldavo.thehundred.common.SnackbarEvent
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.databinding.FragmentRecyclerSwipeBinding
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.Gender
import uk.co.taldavo.thehundred.entities.PlayerStat

@AndroidEntryPoint
class StatsDetailFragment : Hilt_StatsDetailFragment() {
    companion object {
        /**
         * The team is stored as an id rather than as the object; a null team is written as
         * Team.IC_TEAM_ID, so the key is always present.
         */
        fun newInstance(statsGroup: Gender, team: Team?, statsEntity: PlayerStat) : StatsDetailFragment {
            return StatsDetailFragment().apply {
                arguments = bundleOf().also {
                    it.putSerializable(
                        STATS_GROUP_KEY, statsGroup
                    )
                    it.putSerializable(
                        STATS_ENTITY_KEY, statsEntity
                    )
                    it.putInt(
                        "TEAM_ID_KEY", team?.id ?: Team.IC_TEAM_ID
                    )
                }
            }
        }
    }

    @Inject
    lateinit var utils: CoroutineDispatchers

    private var viewBinding: FragmentRecyclerSwipeBinding by viewBinding(FragmentRecyclerSwipeBinding::bind)
    private val binding get() = viewBinding

    private val viewModel: StatsDetailViewModel by viewModels<StatsDetailViewModel>()
    private val teamViewModel: SavedStateViewModel by viewModels()
    private val statsEntity: PlayerStat by lazy {
        // Throws IllegalArgumentException if the arguments are missing or the entry is not a
        // PlayerStat, because the safe cast then yields null and requireNotNull rejects it.
        requireNotNull(arguments?.getSerializable(STATS_ENTITY_KEY) as? PlayerStat)
    }
    private val team: Team? by lazy {
        // getInt only gives null here when there are no arguments at all; team then stays null and
        // the pink and white refresh colours below are used.
        val teamId = arguments?.getInt("TEAM_ID_KEY")
        return@lazy teamId?.let { Team.fromTeamId(it) }
    }
    private val statsGroup: Gender by lazy {
        requireNotNull(arguments?.getSerializable(STATS_GROUP_KEY) as? Gender)
    }

    init {
        // Runs in the constructor, so it fires once per fragment instance, including each instance
        // the framework re-creates.
        trackScreenView(TrackingEvent.Screen.Data("Statistics Detail"))
    }

    /**
     * Reads the stat argument for the title, so it must not be called before the arguments are
     * set.
     */
    override fun createScreenState(): ToolbarConfig = SnackbarEvent(getString(statsEntity.labelResId), false, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept in onCreate rather than onViewCreated, so rebuilding only the view, as on a return
        // from the back stack, does not start a new load.
        viewModel.loadStats(team, statsGroup, statsEntity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentRecyclerSwipeBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onPause() {
        super.onPause()
        binding.recycler.disableGesturePropagation(teamViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = StatsAdapter2(lifecycle)

        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context)
        // Only the entry keyed 2 drops the right inset to 0; every other key falls back to 16 dp
        // left and 4 dp right, and the first item also gets 8 dp.
        binding.recycler.addItemDecoration(
            ItemOffsetDecoration(
                offsets = mapOf(
                    2 to Insets(
                        left = ViewUtils.dpToPx(16),
                        right = 0
                    )
                ),
                firstItemOffset = ViewUtils.dpToPx(8),
                defaultDecoration = Insets(
                    left = ViewUtils.dpToPx(16),
                    right = ViewUtils.dpToPx(4)
                )
            )
        )

        binding.refreshLayout.run {
            isNestedScrollingEnabled = true
            setOnRefreshListener { viewModel.refresh() }

            // The pair is read as (progress background, spinner colour); with no team the spinner
            // is white on pink.
            val (colorBackgroundRes, colorPrimaryRes) = team?.swipeRefreshColors
                ?: (R.color.the_hundred_pink to R.color.white)

            setProgressBackgroundColorSchemeResource(colorBackgroundRes)
            setColorSchemeResources(colorPrimaryRes)
        }

        // flowWithLifecycle stops collecting when the view drops below STARTED and resubscribes
        // when it returns, and launchIn on the view's scope cancels the job when the view is
        // destroyed, so the collector never outlives the binding it writes to.
        viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { launchItemsResource ->
            adapter.submitList(launchItemsResource.asSubmittableList())

            // The spinner follows the state rather than the pull gesture, so it also shows for
            // loads not started by a pull and hides as soon as a state that is not loading
            // arrives.
            binding.refreshLayout.isRefreshing = launchItemsResource.isLoading
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** The ranking's rows from the state, parted by grey dividers; a tap on a row opens its player. */
    private fun StatsViewState.asSubmittableList(): List<BaseListItem> =
        statDetailItems(this, statsEntity, ContextCompat.getColor(requireContext(), R.color.grey), viewModel::openPlayer)
}
