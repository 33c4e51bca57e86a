/*
 * Shows a team's players in a vertical RecyclerView. onCreateView inflates the binding and keeps
 * it. onViewCreated then builds a PlayerAdapter from the lifecycle, the team, firstIntArg and four
 * PlayerAdapterCallback selectors, sets up the list, observes viewModel.polls and, last of all,
 * asks the view model to load players. Each polls state starts a PlayerUpdateJob on the main
 * dispatcher with that adapter. The list's scroll state passes through listViewModel: it is
 * written in onPause and read back by loadCarousels.
 */
package uk.co.taldavo.thehundred.features.player

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.recyclerview.Insets
import com.belralin.icutils.utils.recyclerview.ItemOffsetDecoration
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.tracker2.views.ScreenTrackingHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.common.ExpandedToolbarBinder
import uk.co.taldavo.thehundred.common.SavedStateViewModel
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.common.listStateKey
import uk.co.taldavo.thehundred.common.observeData
import uk.co.taldavo.thehundred.databinding.FragmentRecyclerBinding
import uk.co.taldavo.thehundred.domain.Team

class PlayerFragment : HiltPlayerFragment() {

    @Inject
    lateinit var utils: CoroutineDispatchers

    /**
     * Assigned in onCreateView; onViewCreated, onPause and loadCarousels read it, so they rely on
     * onCreateView having run first.
     */
    private var viewBinding: FragmentRecyclerBinding by
        androidx.compose.ui.text.input.j.B0(this, recyclerBinder)

    /**
     * Each lazy value is worked out by PlayerArgumentLoader on first read and kept from then on;
     * the selectors 1, 0 and 2 tell the three values apart.
     */
    private val firstIntArg: Int by lazy(PlayerArgumentLoader(this, 1))
    private val secondIntArg: Int by lazy(PlayerArgumentLoader(this, 0))
    val team: Team by lazy(PlayerArgumentLoader(this, 2))
    val viewModel: PlayerViewModel by viewModels()
    private val listViewModel by viewModels<SavedStateViewModel>()
    val screenTracker: ScreenTrackingHelper =
        okhttp3.internal.platform.d.P0(this, TrackingEvent.Screen.Data("Team Player"))

    override fun createScreenState(): ToolbarConfig =
        ExpandedToolbarBinder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // screenTracker exists from construction, so its screen data can be given here, after
        // super.onCreate and before any view is built.
        screenTracker.updateData(PlayerFragmentScreenData(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentRecyclerBinding.inflate(inflater).let {
            viewBinding = it
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lifecycle = this.lifecycle

        val adapter = PlayerAdapter(
            lifecycle,
            team,
            firstIntArg,
            PlayerAdapterCallback(this, 0),
            PlayerAdapterCallback(this, 1),
            PlayerAdapterCallback(this, 2),
            PlayerAdapterCallback(this, 3)
        )
        viewBinding.recycler.apply {
            // Example: every item gets an 8 dp vertical inset, and the first and last items get 16
            // dp offsets at the list's ends; dpToPx turns these into pixels for the device.
            addItemDecoration(
                ItemOffsetDecoration(
                    defaultDecoration = Insets(vertical = 8.dpToPx()),
                    firstItemOffset = 16.dpToPx(),
                    lastItemOffset = 16.dpToPx()
                )
            )
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            // The list does not pass nested scroll events on to its parents.
            isNestedScrollingEnabled = false
        }

        // Each state gets its own PlayerUpdateJob launched in lifecycleScope, so a quick run of
        // states can start several jobs that all work on the same adapter.
        viewModel.polls.observeData(viewLifecycleOwner) { state ->
            lifecycleScope.launch(dispatchers.mainDispatcher, block = PlayerUpdateJob(state, this, adapter, null))
        }

        // Called only after the adapter and the polls observer are in place.
        viewModel.loadPlayers(firstIntArg, secondIntArg, team)
    }

    override fun onPause() {
        super.onPause()
        // The list's place, kept for loadCarousels when the view is built again.
        okhttp3.internal.platform.l.I0(viewBinding.recycler, listViewModel)
    }

    /**
     * Once the rows are shown, the list goes back to the place it had when the screen was last
     * paused.
     */
    internal fun loadCarousels() {
        if (view == null) return
        // The key comes from the recycler's id; if nothing is stored under it, the list keeps its
        // current place.
        val state = listViewModel.savedStateHandle.get<Parcelable>(listStateKey(viewBinding.recycler.id)) ?: return
        viewBinding.recycler.layoutManager?.onRestoreInstanceState(state)
    }

    companion object
}
