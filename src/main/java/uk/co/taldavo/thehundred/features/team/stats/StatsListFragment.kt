/*
 * Shows the stats for one gender group and, optionally, one team as a two-column grid of cards
 * that can be pulled to refresh, where tapping a card asks the view model to open that stat's
 * ranking. Arguments written by the companion factory are read lazily on first use. onCreate
 * starts the load in StatsListViewModel once per instance, and onViewCreated sets up the grid,
 * spacing, padding and refresh control before collecting the view model's state for the view's
 * lifetime. Each state becomes adapter rows and the refresh spinner flag.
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
import androidx.recyclerview.widget.GridLayoutManager
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.ViewUtils
import com.belralin.icutils.utils.recyclerview.Insets
import uk.co.taldavo.thehundred.features.team.stats.statsOffsetDecoration as ItemOffsetDecoration
import com.belralin.icutils.utils.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.FragmentRecyclerSwipeBinding
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.Gender

@AndroidEntryPoint
class StatsListFragment : Hilt_StatsListFragment() {
    companion object {
        /**
         * No stat is stored here, unlike the detail screen; a null team becomes Team.IC_TEAM_ID.
         */
        fun newInstance(statsGroup: Gender, maybeTeam: Team?) : StatsListFragment {
            return StatsListFragment().apply {
                arguments = bundleOf().also {
                    it.putSerializable(
                        STATS_GROUP_KEY, statsGroup
                    )
                    it.putInt(
                        "TEAM_ID_KEY", maybeTeam?.id ?: Team.IC_TEAM_ID
                    )
                }
            }
        }
    }

    @Inject
    lateinit var utils: CoroutineDispatchers
    private var viewBinding: FragmentRecyclerSwipeBinding by viewBinding(FragmentRecyclerSwipeBinding::bind)
    private val binding get() = viewBinding
    private val viewModel: StatsListViewModel by viewModels<StatsListViewModel>()
    private val team: Team? by lazy {
        val teamId = arguments?.getInt("TEAM_ID_KEY")
        return@lazy teamId?.let { Team.fromTeamId(it) }
    }
    private val statsGroup by lazy {
        // Throws IllegalArgumentException when the arguments are missing or hold no Gender under
        // STATS_GROUP_KEY.
        requireNotNull(arguments?.getSerializable(STATS_GROUP_KEY) as? Gender)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads both lazy arguments, so the factory must have set them before the fragment is
        // created.
        viewModel.loadStats(team, statsGroup)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentRecyclerSwipeBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = StatsAdapter(lifecycle)
        // Two spans per row; StatsSpanSizeLookup reads the adapter to decide how many of the two
        // each item takes, which is why the adapter is built first.
        val layoutManager = GridLayoutManager(
            binding.recycler.context,
            2
        ).also { manager ->
            manager.spanSizeLookup = StatsSpanSizeLookup(adapter)
        }
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = layoutManager
        // Offsets are keyed 0, 1 and 2, and only key 0 gets a wider 16 dp right side plus 4 dp
        // above and below; the list also gets 8 dp before its first and after its last item.
        binding.recycler.addItemDecoration(
            ItemOffsetDecoration(
                offsets = mapOf(
                    0 to Insets(
                        left = ViewUtils.dpToPx(4),
                        right = ViewUtils.dpToPx(16),
                        top = ViewUtils.dpToPx(4),
                        bottom = ViewUtils.dpToPx(4)
                    ),
                    1 to Insets(
                        left = ViewUtils.dpToPx(4),
                        right = ViewUtils.dpToPx(4)
                    ),
                    2 to Insets(
                        left = ViewUtils.dpToPx(4),
                        right = ViewUtils.dpToPx(4)
                    )
                ),
                firstItemOffset = ViewUtils.dpToPx(8),
                lastItemOffset = ViewUtils.dpToPx(8)
            )
        )

        // Only the sides change, since the current top and bottom padding are passed back as they
        // are; the 12 dp sides add to the 4 dp item insets.
        binding.recycler.setPadding(
            ViewUtils.dpToPx(12),
            binding.recycler.paddingTop,
            ViewUtils.dpToPx(12),
            binding.recycler.paddingBottom
        )

        binding.refreshLayout.run {
            isNestedScrollingEnabled = true
            // A pull only asks the view model to refresh; the spinner is switched off by the state
            // collector below, not here.
            setOnRefreshListener { viewModel.refresh() }

            val (colorBackgroundRes, colorPrimaryRes) = team?.swipeRefreshColors
                ?: (R.color.the_hundred_pink to R.color.white)

            setProgressBackgroundColorSchemeResource(colorBackgroundRes)
            setColorSchemeResources(colorPrimaryRes)
        }

        // Collects only while the view is at least STARTED and stops for good when the view is
        // destroyed, so each new view starts its own collector.
        viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { statsResource ->
            adapter.submitList(statsResource.asSubmittableList())

            binding.refreshLayout.isRefreshing = statsResource.isLoading
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** The list's rows from the state; a tap on a card opens its stat's ranking. */
    private fun StatsScreenState.asSubmittableList(): List<BaseListItem> =
        statsListItems(this) { stat -> viewModel.openStat(team, statsGroup, stat) }
}
