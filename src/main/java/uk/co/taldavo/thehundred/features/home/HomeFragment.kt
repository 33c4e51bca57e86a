package uk.co.taldavo.thehundred.features.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.ViewUtils
import com.belralin.icutils.utils.recyclerview.Insets
import com.belralin.icutils.utils.recyclerview.ItemOffsetDecoration
import com.cysanix.tracker2.models.TrackingEvent
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.CollapsedToolbarBinder
import uk.co.taldavo.thehundred.common.SavedStateViewModel
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.databinding.FragmentRecyclerSwipeBinding

class HomeFragment : HomeComponentFragment() {
    private val homeViewModel by viewModels<HomeViewModel>()
    private val listViewModel by viewModels<SavedStateViewModel>()
    private var viewBinding: FragmentRecyclerSwipeBinding by androidx.compose.ui.text.input.j.B0(this, FragmentRecyclerSwipeBinding::bind)
    private lateinit var imageLoader: CoroutineDispatchers

    private val initialItems by lazy { VenuesProvider(this).getDummyVenues() }

    init {
        // Screen view tracking for the home screen
        okhttp3.internal.platform.d.P0(this, TrackingEvent.Screen.Data("Home"))
    }

    override fun createScreenState(): ToolbarConfig = CollapsedToolbarBinder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRecyclerSwipeBinding.inflate(inflater)
        viewBinding = binding
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops live updates while the screen is not visible; onResume starts them again.
        homeViewModel.liveJob?.cancel()
        // Hands the recycler and the saved-state view model over on pause, so the list state can
        // be restored when the view is rebuilt.
        okhttp3.internal.platform.l.I0(viewBinding.recycler, listViewModel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so returning to the screen reloads venues and
        // restarts the live job cancelled in onPause.
        homeViewModel.loadVenueData(initialItems)
        // Live updates start from 0 with the same initial venues that were just passed to
        // loadVenueData.
        homeViewModel.startLiveUpdates(0, initialItems)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = HomeAdapter(
            lifecycle = lifecycle,
            onInfoClicked = this::startVenueInfoActivity,
            onDirectionsClicked = this::startVenueDirectionsActivity,
            onTrackedPlayer = homeViewModel::updateTrackedPlayer,
            onTrackedTeam = this::onLiveTrackedFixtureTeamChanged,
            onTrackedFixture = homeViewModel::setTrackedFixture,
            routeAction = this::startTicketsWebView,
            onTeamChanged = this::onLowerTeamChanged,
            onOfferTrackedItemUpdated = this::onTrackedOfferClicked,
            onGotTicket = homeViewModel::gotTicket,
            onAddHomeScreenWidget = this::addHomeScreenWidget,
            onTrendingItemPressed = this::onTrendingItemPressed
        )
        viewBinding.recycler.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(
                ItemOffsetDecoration(
                    defaultDecoration = Insets(bottom = ViewUtils.dpToPx(8)),
                    lastItemOffset = ViewUtils.dpToPx(16)
                )
            )
            // Bound to the view lifecycle rather than the fragment, so list updates stop when the
            // view is destroyed.
            kotlinx.coroutines.a0.c1(homeViewModel.state, viewLifecycleOwner) { adapter.submitList(it) }
        }

        viewBinding.refreshLayout.apply {
            // A pull to refresh reloads the required data through the view model instead of the
            // resume path.
            setOnRefreshListener { homeViewModel.refreshRequiredData() }
            setProgressBackgroundColorSchemeResource(R.color.the_hundred_pink)
            setColorSchemeResources(R.color.white)
        }
    }

    companion object
}
