/*
 * Shows the scorecard summary tab for a match. It inflates its layout and wires a vertical list to
 * a ScorecardAdapter. While its view is started, it collects two streams. Venue updates from the
 * parent's shared MatchCentreViewModel go to MatchScorecardStateCollector, and this tab's own
 * scorecard state goes to MatchScorecardSummaryCollector together with the adapter.
 * showFullScorecard opens the full scorecard as a bottom sheet.
 */
package uk.co.taldavo.thehundred.features.match.scorecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.FragmentMatchScorecardBinding
import uk.co.taldavo.thehundred.features.match.MatchCentreViewModel
import uk.co.taldavo.thehundred.features.match.scorecard.summary.ScorecardAdapter

@AndroidEntryPoint
class MatchScorecardFragment : MatchScorecardBaseFragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated, so onViewCreated depends on onCreateView
     * having run first.
     */
    private var viewBinding by viewBinding(FragmentMatchScorecardBinding::bind)

    @Inject
    lateinit var dispatchers: CoroutineDispatchers
    internal val scorecardViewModel: MatchScorecardViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this tab shares the parent's MatchCentreViewModel
     * instance; this fragment must be added as a child of another fragment, or the cast fails.
     */
    private val matchCentreViewModel: MatchCentreViewModel by viewModels({ parentFragment as Fragment })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with no parent and attachToRoot false, because the fragment
        // framework attaches the returned root view itself.
        viewBinding = FragmentMatchScorecardBinding.bind(
            inflater.inflate(R.layout.fragment_match_scorecard, null, false)
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh adapter is made for each view creation and handed to the summary collector,
        // which fills it with rows.
        val scorecardAdapter = ScorecardAdapter()
        // Change animations are turned off so that rows updated in place redraw directly, without
        // a cross-fade on every state emission.
        viewBinding.scoreCardRecycler.apply {
            adapter = scorecardAdapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Collection runs only while the view is at least STARTED: it is cancelled on stop and
        // restarted on start, and it ends when the view's lifecycle scope is destroyed.
        matchCentreViewModel.venueFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // A new collector is built for each emission, so no collector state carries over
                // between venues.
                MatchScorecardStateCollector(this@MatchScorecardFragment).collect(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        scorecardViewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // The adapter is passed in so that the collector can submit scorecard rows to the
                // list.
                MatchScorecardSummaryCollector(this@MatchScorecardFragment, scorecardAdapter).collect(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** The summary's "full scorecard" button: the full scorecard sheet, a child of this tab. */
    fun showFullScorecard() {
        // Shown through childFragmentManager, so the sheet is owned by this tab and goes away with
        // it.
        uk.co.taldavo.thehundred.features.match.scorecard.full.ScorecardBottomSheetFragment()
            .show(childFragmentManager, "ScorecardBottomSheetFragment")
    }

    companion object
}
