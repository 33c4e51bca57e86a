/*
 * Bottom sheet that shows Who Won Each Ball grids in a ViewPager2, with one page per innings tab.
 * It watches the activity-scoped MatchStatsViewModel and passes each state through
 * WhoWonEachBallLoader into its own view model. It then renders that view model's state as tab
 * strip visibility, pager pages, tab titles and the selected page. setActivePage leaves nested
 * scrolling on only for the chosen page's list. Screen tracking is tagged with the match's
 * cricVizId when the sheet is created.
 */
package uk.co.taldavo.thehundred.features.match.stats.wweb

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.belralin.icutils.utils.ViewUtils
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.tracker2.views.ScreenTrackingHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.entities.InningTabItem
import uk.co.taldavo.thehundred.databinding.FragmentMatchExpandedBottomSheetBinding
import uk.co.taldavo.thehundred.features.match.stats.MatchStatsViewModel

class WhoWonEachBallFullSheet : HiltBottomSheetFragment() {
    companion object


    private val model by viewModels<MatchWhoWonEachBallBottomSheetViewModel>()

    /**
     * Scoped to the activity, so the sheet shares the match stats instance of the screen that
     * opened it.
     */
    private val statsModel by viewModels<MatchStatsViewModel>(ownerProducer = { requireActivity() })

    private var binding: FragmentMatchExpandedBottomSheetBinding by
        androidx.compose.ui.text.input.j.B0(this, FragmentMatchExpandedBottomSheetBinding::bind)

    private val screenTracker: ScreenTrackingHelper = okhttp3.internal.platform.d.P0(
        this,
        TrackingEvent.Screen.Data("Match Centre", null, "Who Won Each Ball Modal")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Hundred_BottomSheetDialog)

        // contentId is taken from the stats state once, at creation; later changes are not pushed
        // to the tracker.
        screenTracker.updateData { data ->
            data.copy(contentId = statsModel.state.value.cricVizId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent; the dialog supplies the container.
        val inflated = FragmentMatchExpandedBottomSheetBinding.bind(
            inflater.inflate(R.layout.fragment_match_expanded_bottom_sheet, null, false)
        )
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = WhoWonEachBallPagerAdapter(binding.viewPager).apply { binding.viewPager.adapter = this }

        with(binding.viewPager) {
            setBackgroundColor(Color.BLACK)
            val padding = ViewUtils.dpToPx(16)
            setPadding(padding, padding, padding, padding)
        }
        binding.title.setText(R.string.match_section_header_wweb)

        binding.iconButton.setOnClickListener {
            dismiss()
        }

        // Each stats update is turned into tabs while the view lifecycle is at least STARTED, and
        // collection pauses when it drops below that.
        statsModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                WhoWonEachBallLoader.loadTabs(it, model)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        model.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state ->
                val tabs = state.tabs

                // The tab strip shows only with two or more tabs; with first innings alone it
                // stays hidden.
                ViewUtils.applyVisibility(binding.tabs, tabs.size > 1, false)

                if (tabs.isNotEmpty()) {
                    with(binding.viewPager) {
                        // Keeps every tab's page alive, never fewer than one.
                        offscreenPageLimit = tabs.size.takeIf { it >= 1 } ?: 1
                        // A callback is registered on every emission that has tabs; each one
                        // stores the page and updates nested scrolling.
                        registerOnPageChangeCallback(object : OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                model.pageSelected = position
                                setActivePage(position)
                            }
                        })

                        if (tabs.isNotEmpty()) {
                            // Jumps without animation to the page chosen by the loader or the user.
                            // Posted so it runs after layout, once the adapter holds the new tabs.
                            val page = model.pageSelected
                            post {
                                setCurrentItem(page, false)
                                setActivePage(currentItem)
                            }
                        }
                    }

                    // A mediator is attached on every emission that has tabs, and each tab's title
                    // is the InningTabItem string resource.
                    TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
                        val tabItem = state.tabs[position]
                        tab.setText((tabItem as InningTabItem).title)
                    }.attach()
                }

                adapter.setItems(
                    tabs,
                    state.firstInningWhoWonEachBallItems,
                    state.secondInningWhoWonEachBallItems
                )

                if (tabs.isNotEmpty()) {
                    // Posted after setItems so that the stored selection is applied again once the
                    // new pages are laid out.
                    binding.viewPager.post {
                        setActivePage(model.pageSelected)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Child 0 of the ViewPager2 is cast to its RecyclerView, which has nested scrolling turned
     * off; among its attached children, only the one at index page keeps nested scrolling. For
     * example, page 1 enables only the second child, if that child is a RecyclerView.
     */
    private fun setActivePage(page: Int) {
        (binding.viewPager.getChildAt(0) as RecyclerView)
            .apply { isNestedScrollingEnabled = false }
            .children
            .forEachIndexed { index, view ->
                (view as? RecyclerView)?.isNestedScrollingEnabled = index == page
            }
        view?.requestLayout()
    }

}
