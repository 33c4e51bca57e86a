package uk.co.taldavo.thehundred.features.match.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.ViewUtils
import com.belralin.icutils.utils.recyclerview.Insets
import com.belralin.icutils.utils.recyclerview.ItemOffsetDecoration
import com.belralin.icutils.utils.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.FragmentRecyclerBinding
import uk.co.taldavo.thehundred.features.match.MatchCentreViewModel

@AndroidEntryPoint
class MatchStatsFragment : Fragment() {

    private var viewBinding: FragmentRecyclerBinding by viewBinding(BindRecyclerFunction)
    private val matchStatsViewModel: MatchStatsViewModel by viewModels()
    /**
     * Scoped to the parent fragment so venue changes come from the match centre shared with
     * sibling tabs.
     */
    private val matchCentreViewModel: MatchCentreViewModel by viewModels(
        { requireParentFragment() }
    )
    val viewModel: MatchStatsViewModel get() = matchStatsViewModel
    @Inject
    lateinit var utilsHelper: CoroutineDispatchers

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRecyclerBinding.inflate(inflater)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MatchStatsAdapter(lifecycle)
        viewBinding.recycler.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                ItemOffsetDecoration(
                    mapOf(
                        0 to Insets(
                            start = ViewUtils.dpToPx(16),
                            bottom = ViewUtils.dpToPx(16),
                            top = ViewUtils.dpToPx(16)
                        )
                    ),
                    Insets(ViewUtils.dpToPx(16)),
                    ViewUtils.dpToPx(16),
                    ViewUtils.dpToPx(16)
                )
            )
        }
        // Collection stops below STARTED on the view lifecycle, so venue updates reach the stats
        // view model only while this view is visible.
        matchCentreViewModel
            .venueFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(viewModel::onVenueChange)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel
            .state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                it.stats?.let { stats ->
                    adapter.submitList(
                        stats.filter {
                            // Player of the match is left out of the team rows and appended once
                            // at the end; groups where every stat string is empty get no row.
                            it.group != MatchStatGroup.PLAYER_OF_THE_MATCH &&
                                    it.stats.any { stat -> stat.second.isNotEmpty() }
                        }.map {
                            MatchStatsListItem.TeamStatsRow(
                                statTitle = it.group.getName(requireContext()),
                                homeTeam = it.stats.firstOrNull { it.first.isHome?.let { it } ?: false },
                                awayTeam = it.stats.firstOrNull { !(it.first.isHome?.let { it } ?: false) },
                            )
                        }.plus(
                            stats.firstOrNull {
                                // Only the first player of the match group and its first stat are
                                // shown; with none, nothing is appended.
                                it.group == MatchStatGroup.PLAYER_OF_THE_MATCH
                            }?.stats?.firstOrNull()?.let { pom ->
                                listOf(
                                    MatchStatsListItem.PlayerSection(
                                        title = "PLAYER OF THE MATCH",
                                        stat = pom
                                    )
                                )
                            } ?: emptyList()
                        )

                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Unlike state, events follow the fragment lifecycle rather than the view's, and snackbars
        // attach to the current view binding.
        viewModel.events
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                when (event) {
                    is MatchStatsEvent.ShowError -> {
                        Snackbar
                            .make(
                                viewBinding.root,
                                getString(R.string.network_error_message),
                                Snackbar.LENGTH_SHORT
                            )
                            .show()
                    }
                }
            }
            .launchIn(lifecycleScope)
    }
}
