/*
 * Shows a competition's tables in one RecyclerView. onCreate reads the competition id and starts
 * loading; onViewCreated wires the adapter and spacing, then turns each emitted table state into
 * rows. onPause saves the list's scroll state into a view model scoped to the activity, and
 * onTableItemsSubmitted restores it once rows arrive, so the position survives leaving and
 * returning to the screen. Fragments should come from newInstance so the id is in the arguments.
 */
package uk.co.taldavo.thehundred.features.tables

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.recyclerview.Insets
import com.belralin.icutils.utils.recyclerview.ItemOffsetDecoration
import com.belralin.icutils.utils.ui.viewBinding
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.tracker2.views.ScreenTrackingHelper
import uk.co.taldavo.thehundred.common.SavedStateViewModel
import uk.co.taldavo.thehundred.common.bindSharedState
import uk.co.taldavo.thehundred.common.listStateKey
import uk.co.taldavo.thehundred.common.observeData
import uk.co.taldavo.thehundred.databinding.FragmentCompTableBinding

class CompTableFragment : CompTableFragmentBase() {

    /**
     * Set in onCreateView; onPause and onTableItemsSubmitted reach tableRv through it, so neither
     * may run before the view exists.
     */
    private var viewBinding: FragmentCompTableBinding by viewBinding(CompTableBinder.instance)

    internal val viewModel: CompTableViewModel by viewModels()
    /**
     * Read lazily, so only after arguments are set; with no arguments or no id stored the value is
     * 0.
     */
    private val competitionId: Int by lazy { arguments?.getInt(Extras.COMP_ID) ?: 0 }

    /**
     * Scoped to the activity, so the saved scroll state outlives this fragment's view and is there
     * when a new view is built.
     */
    private val sharedViewModel: SavedStateViewModel by viewModels(ownerProducer = { requireActivity() })

    private val venues by lazy(VenueListProvider(this))
    private val trackingHelper =
        ScreenTrackingHelper(this, TrackingEvent.Screen.Data("League Table"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started in onCreate rather than onViewCreated, so a view rebuilt when returning from the
        // back stack does not trigger another load.
        viewModel.loadTables(competitionId, venues)

        this.trackingHelper.updateData(TrackingGenderMapper(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCompTableBinding.inflate(inflater)
        this.viewBinding = binding
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The state is saved here, before the view can be destroyed, so onTableItemsSubmitted can
        // restore it later.
        viewBinding.tableRv.bindSharedState(sharedViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = TableAdapter()
        viewBinding.tableRv.apply {
            setAdapter(adapter)
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(
                ItemOffsetDecoration(
                    decorations = mapOf(
                        4 to Insets(
                            top = 16.dpToPx(),
                        ),
                        5 to Insets(
                            top = 16.dpToPx(),
                        ),
                        3 to Insets(
                            top = 12.dpToPx(),
                            bottom = 16.dpToPx(),
                        )
                    ),
                    firstItemOffset = 16.dpToPx(),
                    lastItemOffset = 16.dpToPx()
                )
            )

        }

        // Bound to the view lifecycle so the observer is removed with the view and never reaches a
        // destroyed adapter.
        // Each state's rows are built on the main thread, in the order the states come: built on the
        // IO threads, an older state's rows (the loading rows) could land last.
        viewModel.table.observeData(viewLifecycleOwner) {
            viewLifecycleOwner.lifecycleScope.launch(dispatchers.mainDispatcher) { loadTableItems(it, this@CompTableFragment, adapter) }
        }
    }

    companion object {

        /**
         * The id travels in the arguments Bundle, which the system keeps and restores when it
         * recreates the fragment through its no-argument constructor.
         */
        fun newInstance(
            compId: Int
        ): CompTableFragment {

            val fragment = CompTableFragment().apply {
                arguments = Bundle().apply {
                    putInt(Extras.COMP_ID, compId)
                }
            }

            return fragment
        }
    }

    lateinit var navigator: CoroutineDispatchers

    /**
     * Once the rows are shown, the list goes back to the place it had when the screen was last
     * paused (kept by bindSharedState in the activity's shared view model).
     */
    internal fun onTableItemsSubmitted() {
        // Rows may arrive after the view is gone; reaching viewBinding then would fail, so nothing
        // is restored.
        if (view == null) return
        // The key comes from the list's view id, the same one bindSharedState saves under; on a
        // first visit nothing is stored and the list stays at the top.
        val state = sharedViewModel.savedStateHandle.get<Parcelable>(listStateKey(viewBinding.tableRv.id)) ?: return
        viewBinding.tableRv.layoutManager?.onRestoreInstanceState(state)
    }
}
