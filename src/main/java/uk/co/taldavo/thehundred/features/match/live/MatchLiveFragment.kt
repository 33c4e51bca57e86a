/*
 * Hosts the live tab as a single RecyclerView fed by two flows. Each match snapshot from the
 * parent's MatchCentreViewModel is passed to MatchLiveViewModel.buildLiveState, and the live view
 * model's state is rendered into the adapter by LiveStateCollector. Both collections are tied to
 * the view lifecycle, so they pause when the view leaves the started state and are cancelled when
 * the view is destroyed.
 */
package uk.co.taldavo.thehundred.features.match.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belralin.icutils.utils.CoroutineDispatchers as UtilsHelper
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.recyclerview.Insets
import com.belralin.icutils.utils.recyclerview.ItemOffsetDecoration
import com.belralin.icutils.utils.ui.fragmentViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uk.co.taldavo.thehundred.databinding.FragmentRecyclerBinding
import uk.co.taldavo.thehundred.features.match.MatchCentreViewModel

@AndroidEntryPoint
class MatchLiveFragment : HiltBaseFragment() {

    /**
     * Scoped to the parent fragment, so this tab reads the parent's instance;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val matchCentreViewModel: MatchCentreViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val viewModel: MatchLiveViewModel by viewModels()
    private var viewBinding: FragmentRecyclerBinding by fragmentViewBinding(FragmentRecyclerBinding::bind)

    @Inject
    lateinit var utilsHelper: UtilsHelper

    /** The dispatchers under the name the list builders read them by. */
    val dispatchers: UtilsHelper get() = utilsHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRecyclerBinding.inflate(inflater)
        // The binding is stored before onViewCreated reads viewBinding.recycler.
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each view creation gets a new adapter, and the state collector below is given this same
        // instance.
        val adapter = createAdapter()
        with(viewBinding.recycler) {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)

            val innerScorecardOffsets = mapOf(
                0 to Insets(
                    left = 16.dpToPx,
                    top = 16.dpToPx,
                    right = 16.dpToPx
                )
            )

            // Offsets are in pixels, converted from 16dp with dpToPx; the map singles out the
            // entry keyed 0 with left, top and right insets.
            val scorecardItemOffsets = Insets(16.dpToPx, 16.dpToPx)
            addItemDecoration(
                ItemOffsetDecoration(
                    innerScorecardOffsets,
                    scorecardItemOffsets,
                    16.dpToPx,
                    16.dpToPx
                )
            )
        }

        // Observe match data changes to load ball-by-ball when available
        matchCentreViewModel.venueState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { matchViewState ->
                viewModel.buildLiveState(matchViewState)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A new LiveStateCollector wraps each emission, so it keeps nothing between states.
        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { uiState ->
                LiveStateCollector(this@MatchLiveFragment, adapter)(uiState)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun createAdapter() = MatchLiveAdapter(lifecycle)

    /**
     * The live list's "more" button: the full ball-by-ball sheet, a child of this tab so that it
     * shares the tab's live view model.
     */
    fun showBallByBallFullBottomSheet() {
        // Each call makes a new sheet instance, and the tag names it in childFragmentManager.
        uk.co.taldavo.thehundred.features.match.ballbyball.BallByBallBottomSheetFragment()
            .show(childFragmentManager, "BallByBallBottomSheetFragment")
    }

    companion object
}
