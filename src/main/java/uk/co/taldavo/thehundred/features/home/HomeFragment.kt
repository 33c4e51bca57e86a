/*
 * Shows the home screen as a list inside a swipe-to-refresh layout, driven by HomeViewModel's
 * state. On resume it loads venue data for the initial items and starts live updates, and on pause
 * it cancels the live job. Each state emission sets the refresh spinner and launches a
 * HomeUpdateJob on the main dispatcher with the state, this fragment and the adapter. The
 * adapter's click callbacks either go to HomeActionHandler or ActionInvoker instances or post
 * screen events on the view model's event bus. onHomeItemsSubmitted restores a layout position
 * kept in listViewModel's saved state handle under a key built from the recycler's id.
 */
package uk.co.taldavo.thehundred.features.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.common.WebLinkScreenEvent
import uk.co.taldavo.thehundred.common.StatsDetailScreenEvent
import uk.co.taldavo.thehundred.common.listStateKey
import uk.co.taldavo.thehundred.common.observeData
import uk.co.taldavo.thehundred.entities.Gender
import uk.co.taldavo.thehundred.entities.PlayerStat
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
    /**
     * Must be set before onViewCreated's state observer first fires, since reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var dispatchers: CoroutineDispatchers

    /** The screen's view model, as the list's callbacks reach it. */
    val viewModel get() = homeViewModel

    /** The list's binding, read by the main screen's tab reselect. */
    val binding get() = viewBinding

    /**
     * Built once, on first access, by invoking VenuesProvider(this); a null result becomes an
     * empty list and null entries are dropped, and the same list is reused for every load, live
     * update and refresh.
     */
    private val initialItems by lazy { VenuesProvider(this)().orEmpty().filterNotNull() }

    init {
        // Screen view tracking for the home screen
        okhttp3.internal.platform.d.P0(this, TrackingEvent.Screen.Data("Home"))
    }

    override fun createScreenState(): ToolbarConfig = CollapsedToolbarBinder()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentRecyclerSwipeBinding.inflate(inflater)
        // Stored so that binding, onPause, onViewCreated and onHomeItemsSubmitted all use this
        // inflated view.
        viewBinding = binding
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The safe call lets a pause with no running job pass, and onResume starts a new job, so
        // live updates only run while the screen is resumed.
        homeViewModel.liveJob?.cancel()
        okhttp3.internal.platform.l.I0(viewBinding.recycler, listViewModel)
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.loadVenueData(initialItems)
        homeViewModel.startLiveUpdates(0, initialItems)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = HomeAdapter(
            lifecycle = viewLifecycleOwner,
            onCmsItemClicked = HomeActionHandler(this, 1),
            onCmsLinkClicked = HomeActionHandler(this, 2),
            onTeamClicked = HomeActionHandler(this, 3),
            onFixturesMoreClicked = ActionInvoker(this, 0),
            onMatchCentreClicked = HomeActionHandler(this, 4),
            onTicketsClicked = { url: String -> homeViewModel.eventBus.post(WebLinkScreenEvent(url)) },
            onFavTeamClicked = { header: HeaderBlock -> HomeActionHandler(this, 5)(header.myTeam) },
            onProfileClicked = ActionInvoker(this, 1),
            onAllStatsClicked = { gender: Gender -> HomeActionHandler(this, 6)(gender == Gender.WOMEN) },
            onStatClicked = { stat: PlayerStat, gender: Gender -> homeViewModel.eventBus.post(StatsDetailScreenEvent(null, gender, stat)) },
            onTrendingItemClicked = HomeActionHandler(this, 0),
        )
        viewBinding.recycler.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Every item gets an 8dp bottom inset and the last item a 16dp offset, both converted
            // to pixels.
            addItemDecoration(
                ItemOffsetDecoration(
                    defaultDecoration = Insets(bottom = ViewUtils.dpToPx(8)),
                    lastItemOffset = ViewUtils.dpToPx(16)
                )
            )
            // Tied to the view's lifecycle, so the observer stops, and jobs launched in its scope
            // are cancelled, when the view is destroyed.
            homeViewModel.state.observeData(viewLifecycleOwner) { state ->
                // The spinner follows the fixtures' load; the rows are built and handed to the list.
                viewBinding.refreshLayout.isRefreshing = androidx.compose.foundation.text.g1.y0(state.fixtures)
                // this@HomeFragment is needed because inside apply the bare this is the
                // RecyclerView.
                viewLifecycleOwner.lifecycleScope.launch(dispatchers.mainDispatcher, block = HomeUpdateJob(state, this@HomeFragment, adapter, null))
            }
        }

        viewBinding.refreshLayout.apply {
            // A pull only reloads the venue data; it does not restart the live updates begun in
            // onResume.
            setOnRefreshListener { homeViewModel.loadVenueData(initialItems) }
            setProgressBackgroundColorSchemeResource(R.color.the_hundred_pink)
            setColorSchemeResources(R.color.white)
        }
    }

    /**
     * Once the rows are shown, the list goes back to the place it had when the screen was last
     * paused (kept in the list's saved-state view model on pause).
     */
    internal fun onHomeItemsSubmitted() {
        // Returns if there is no view, because the binding and recycler belong to the view's
        // lifetime.
        if (view == null) return
        // If nothing was saved under the recycler's key, the list keeps its current position.
        val state = listViewModel.savedStateHandle.get<Parcelable>(listStateKey(viewBinding.recycler.id)) ?: return
        viewBinding.recycler.layoutManager?.onRestoreInstanceState(state)
    }

    companion object
}
