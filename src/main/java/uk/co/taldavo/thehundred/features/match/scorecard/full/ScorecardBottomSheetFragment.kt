/*
 * Shows the full scorecard as a bottom sheet dialog, with one ViewPager2 page per innings tab.
 * While the view is at least started, it collects two flows: the match state shared with the
 * parent fragment, passed to ViewStateCollector on each emission, and this sheet's own state,
 * whose every emission rebuilds the pager adapter, the tab titles and the selected page. After a
 * page change or a rebuild, setActiveTabScrolling lets only the selected page's list take part in
 * nested scrolling.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.belralin.icutils.utils.applyVisibility
import com.cysanix.tracker.core.ScreenTracker
import com.cysanix.tracker.core.models.ParcelableItem

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.entities.InningTabItem
import uk.co.taldavo.thehundred.databinding.FragmentMatchExpandedBottomSheetBinding
import uk.co.taldavo.thehundred.features.match.scorecard.MatchScorecardViewModel

class ScorecardBottomSheetFragment : BaseBottomSheetFragment() {

    private var binding: FragmentMatchExpandedBottomSheetBinding by androidx.compose.ui.text.input.j.B0(this, FragmentMatchExpandedBottomSheetBinding::bind)
    internal val scorecardViewModel: ScorecardBottomSheetViewModel by viewModels()
    /**
     * Scoped to the parent fragment so both share one instance; requireParentFragment throws if
     * this sheet is not shown as a child fragment.
     */
    private val matchViewModel: MatchScorecardViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style has to be set before the dialog is created, which is why it is applied
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Hundred_BottomSheetDialog)
        // The match state is read once, at creation, for the subtitle, and the current time serves
        // as the item id.
        ScreenTracker(
            requireActivity(),
            lifecycle,
            ParcelableItem(
                id = System.currentTimeMillis(),
                title = "Match Centre",
                subtitle = matchViewModel.state.value.cricVizId,
                tag = "Scorecard Modal"
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchExpandedBottomSheetBinding.bind(
            inflater.inflate(R.layout.fragment_match_expanded_bottom_sheet, null, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.match_section_header_scorecard)
        binding.iconButton.setOnClickListener {
            dismiss()
        }

        matchViewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { ViewStateCollector(this, it).collect() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        scorecardViewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state: ViewState ->
                binding.tabs.applyVisibility(state.tabs.size > 1, false)
                binding.viewPager.apply {
                    adapter =
                        FullScorecardAdapter(
                            state.tabs,
                            state.firstInningsScorecard,
                            state.secondInningsScorecard
                        )
                    // ViewPager2 rejects limits below 1 other than its default constant, so an
                    // empty tab list still sets 1, while two tabs keep both pages alive.
                    offscreenPageLimit = state.tabs.size.coerceAtLeast(1)
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            setActiveTabScrolling(position)
                        }
                    })
                    if (state.tabs.isNotEmpty()) {
                        setCurrentItem(scorecardViewModel.inningToShow, false)
                        // Posted so the flags are set after the pager has laid out its pages for
                        // the new adapter.
                        post { setActiveTabScrolling(scorecardViewModel.inningToShow) }
                    }
                }
                TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
                    (state.tabs.getOrNull(position) as InningTabItem?)?.let {
                        tab.setText(it.title)
                    }
                }.attach()
                if (state.tabs.isNotEmpty()) {
                    binding.viewPager.post { setActiveTabScrolling(scorecardViewModel.inningToShow) }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Only the page at the given position keeps nested scrolling enabled.
    fun setActiveTabScrolling(position: Int) {
        with(binding.viewPager) {
            (getChildAt(0) as RecyclerView).apply {
                setNestedScrollingEnabled(false)
                children.forEachIndexed { index, view ->
                    (view as? RecyclerView)?.setNestedScrollingEnabled(index == position)
                }
            }
        }
        // Requests a new layout so the sheet is measured again with the changed flags.
        view?.requestLayout()
    }
}
