/*
 * Shows a match's stats as one vertical list, driven by two view models. When the view is created,
 * the list gets its adapter and spacing. Three flows are then collected while the view is at least
 * started. Venue changes from the parent match centre go to the stats view model, and its state
 * goes with the adapter to LoadStatsCoroutine. Its one-off events show the vote confirmation or a
 * network error snackbar. Public show methods open the who-won-each-ball sheet and the info sheets
 * for its sections.
 */
package uk.co.taldavo.thehundred.features.match.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.AlertDialog
import androidx.fragment.app.Fragment
import uk.co.taldavo.thehundred.features.match.stats.wweb.WhoWonEachBallFullSheet
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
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
class MatchStatsFragment : HiltFragment() {

    /**
     * Assigned in onCreateView from the freshly inflated binding; BindRecyclerFunction is what the
     * delegate uses to bind a view.
     */
    private var viewBinding: FragmentRecyclerBinding by viewBinding(BindRecyclerFunction)
    /**
     * Scoped to the activity, so every fragment of that activity gets the same instance, and it
     * outlives this fragment's view.
     */
    private val matchStatsViewModel: MatchStatsViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so this fragment must be hosted as a child;
     * requireParentFragment throws otherwise.
     */
    internal val matchCentreViewModel: MatchCentreViewModel by viewModels(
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
        // A new adapter is made for each view, so list contents come back only through the state
        // flow below.
        val adapter = MatchStatsAdapter(lifecycle)
        viewBinding.recycler.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            // All offsets are 16 dp in pixels; the map entry keyed 0 carries its own insets
            // alongside the shared default.
            addItemDecoration(
                ItemOffsetDecoration(
                    mapOf(
                        0 to Insets(
                            left = ViewUtils.dpToPx(16),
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
        // Collection pauses below STARTED, resumes above it and ends with the view's scope, so no
        // update reaches a destroyed binding.
        matchCentreViewModel
            .venueFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(viewModel::onVenueChange)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // LoadStatsCoroutine gets this fragment and the adapter, so each new state reaches the
        // list built above.
        viewModel
            .state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(LoadStatsCoroutine(this, adapter))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Like state, events follow the view's lifecycle, and snackbars
        // attach to the current view binding.
        viewModel.events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { event ->
                when (event) {
                    // A vote the poll service took: the confirmation, whose button reloads the predictor.
                    VoteSuccess -> lazyValue.value.show()
                    is MatchStatsEvent.ShowError -> {
                        // Reads viewBinding when the event arrives, which the lifecycle-bound
                        // collection keeps to a live view.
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
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** The coroutine dispatchers, injected. */
    val dispatchers: CoroutineDispatchers get() = utilsHelper

    /** The vote confirmation, built on first use and shown again for each later vote. */
    val lazyValue: Lazy<AlertDialog> = lazy { MatchStatsSwitchLambda(this, 1)() as AlertDialog }

    /** Every ball of both innings, in a sheet over the match centre. */
    fun showWhoWonEachBallFullBottomSheet() {
        // Shown through the child fragment manager so the sheet belongs to this fragment, with the
        // class name as its tag.
        WhoWonEachBallFullSheet().show(childFragmentManager, WhoWonEachBallFullSheet::class.java.name)
    }

    fun showWhoWonEachBallInfoBottomSheet() =
        showInfoSheet(R.string.match_section_header_wweb, R.string.match_wweb_info)

    fun showPredictorInfoBottomSheet() =
        showInfoSheet(R.string.match_section_header_predictor, R.string.match_predictor_info)

    /** A section's explanation: its title and text in a bottom sheet. */
    private fun showInfoSheet(title: Int, text: Int) {
        val context = requireContext()
        // For example, if 16 dp is 48 px, the column is padded 48 px on each side and the text
        // sits 24 px below the title.
        val padding = ViewUtils.dpToPx(16)
        val content = android.widget.LinearLayout(context).apply {
            orientation = android.widget.LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(android.widget.TextView(context).apply {
                setText(title)
                // Keeps the current typeface family and only adds bold.
                setTypeface(typeface, android.graphics.Typeface.BOLD)
            })
            addView(android.widget.TextView(context).apply {
                setText(text)
                setPadding(0, padding / 2, 0, 0)
            })
        }
        // A plain dialog made afresh on each call, which no fragment manager tracks.
        com.google.android.material.bottomsheet.BottomSheetDialog(context).apply {
            setContentView(content)
            show()
        }
    }
}
