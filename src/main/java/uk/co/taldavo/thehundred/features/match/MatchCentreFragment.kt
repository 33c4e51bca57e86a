/*
 * Shows one match as a tabbed pager with a live button, a back button and an alert button, built
 * from a match id and a stats flag read from its arguments. The arguments must come from
 * newInstance, because the lazy properties read them with require calls. onCreate asks the view
 * model to load the match, onResume starts polling and onPause cancels it, so polling runs only
 * while the screen is resumed. The wiring in onViewCreated uses the binding assigned in
 * onCreateView. The venue flow is collected only while the view lifecycle is at least started.
 */
package uk.co.taldavo.thehundred.features.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.belralin.icutils.utils.readRawResource as readRawText
import com.belralin.icutils.utils.ui.viewBinding
import com.cysanix.tracker2.views.ViewPager2TrackingHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.CollapsedToolbarBinder
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.databinding.MatchCentreBinding as FragmentMatchCentreBinding
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.entities.ContentBlockItem

class MatchCentreFragment : BaseMatchFragment() {
    var viewBinding by viewBinding(FragmentMatchCentreBinding::bind)

    /**
     * Throws if the fragment has no arguments or the id is missing; once read, the value is cached
     * for the life of the fragment.
     */
    val matchId by lazy { requireNotNull(requireArguments().getString(MATCH_ID_KEY)) }

    private val landOnStats by lazy { requireArguments().getBoolean(LAND_ON_STATS_KEY) }

    /**
     * Parsed from a raw resource on first use, which happens in onCreate, so resources must be
     * reachable by then; the parsed list is then reused for polling and for the live button.
     */
    private val venues by lazy {
        Venue.getVenues(resources.readRawText(R.raw.venues))
    }

    val viewModel: MatchCentreViewModel by viewModels()

    override fun createScreenState(): ToolbarConfig = CollapsedToolbarBinder()

    /**
     * Shows the live button only when there is a current item and the selected tab is a LiveTab; a
     * null item or any other tab hides it, so a current item on the Stats tab still hides it.
     */
    fun updateFabVisibility(
        current: ContentBlockItem?,
        currentTab: MatchTab,
    ) {
        if (current != null && currentTab is LiveTab) {
            viewBinding.liveFAB.show()
        } else {
            viewBinding.liveFAB.hide()
        }
    }

    /**
     * Built when the fragment is constructed, from the fragment's own lifecycle rather than the
     * view lifecycle.
     */
    val trackingHelper = ViewPager2TrackingHelper(lifecycle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on each fragment creation, including recreation; landOnStats is passed only here,
        // and polling is started without it.
        viewModel.loadMatch(matchId, venues, landOnStats)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentMatchCentreBinding.inflate(inflater).also { viewBinding = it }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding.root) {
            // forward windowInsets
            ViewCompat.setOnApplyWindowInsetsListener(this, ToolbarInsetsListener(this@MatchCentreFragment))
            val matchCentreAdapter = MatchPagerAdapter(this@MatchCentreFragment)
            val pager2 = viewBinding.matchCentrePager
            // The adapter must be set before TabLayoutMediator.attach, which throws
            // IllegalStateException when the pager has no adapter.
            pager2.adapter = matchCentreAdapter
            pager2.registerOnPageChangeCallback(androidx.viewpager2.widget.b(this@MatchCentreFragment, matchCentreAdapter))
            TabLayoutMediator(
                viewBinding.matchCentreTabs,
                viewBinding.matchCentrePager,
                androidx.mediarouter.media.a1(18, this@MatchCentreFragment, matchCentreAdapter),
            ).attach()
            viewBinding.liveFAB
                .apply {
                    // Lets a show call animate even when it comes before the button's first
                    // layout, as can happen when the venue flow emits early.
                    setAnimateShowBeforeLayout(true)
                    setOnClickListener {
                        // The button plays the match's live video.
                        MatchCentreClickListener(this@MatchCentreFragment, 2).onClick(it)

                        // An empty list is taken to mean venues have not loaded yet. (The ticket
                        // page of a venue selling this match is not opened: Venue holds no match id,
                        // availability or ticket link.)
                        if (venues.isEmpty()) {
                            Loggly.e { "Venues not yet loaded" }
                        }
                    }
                }
            addTransitionListener(ToolbarTransitionListener(this@MatchCentreFragment))
            // flowWithLifecycle pauses collection below STARTED, and the view lifecycle scope
            // cancels it when the view is destroyed, so updates stop reaching a view that is gone.
            viewModel
                .venueFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {
                    Loggly.e { "Update FAB visibility $it" }
                    MatchCentreStateCollector(this@MatchCentreFragment).collect(it)
                }.launchIn(viewLifecycleOwner.lifecycleScope)
            viewBinding.backButton.setOnClickListener {
                // The null checks make the tap do nothing once the fragment has no activity.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            // The bell turns the match's alerts on or off.
            viewBinding.notifierButton.setOnClickListener(MatchCentreClickListener(this@MatchCentreFragment, 1))
        }
    }

    override fun onResume() {
        super.onResume()
        // Started on every resume; the cancel in onPause keeps pause and resume cycles from
        // leaving an earlier job running.
        viewModel.startPolling(matchId, venues, 0)
    }

    override fun onPause() {
        super.onPause()
        // pollingJob is nullable, so pausing before any poll has started does nothing.
        viewModel.pollingJob?.cancel()
    }

    companion object {
        /**
         * These keys link newInstance to the lazy readers above; if one side is renamed, matchId
         * fails its requireNotNull.
         */
        const val MATCH_ID_KEY = "MATCH_ID_KEY"
        const val LAND_ON_STATS_KEY = "LAND_ON_STATS_KEY"

        /** The match centre of the match [matchId], opening on its stats tab when [landOnStats]. */
        fun newInstance(matchId: String, landOnStats: Boolean) = MatchCentreFragment().apply {
            arguments = android.os.Bundle().apply {
                putString(MATCH_ID_KEY, matchId)
                putBoolean(LAND_ON_STATS_KEY, landOnStats)
            }
        }
    }
}
