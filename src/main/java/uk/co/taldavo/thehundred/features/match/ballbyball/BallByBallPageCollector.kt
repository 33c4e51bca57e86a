/*
 * Applies each BallByBallViewState to the sheet. It shows the tabs only when there is more than
 * one innings and keeps the pager in step with the view model's selected page. It then hands the
 * tab and innings lists to the pager adapter and either rebinds every page or updates the existing
 * pages in place. Scrolling is reapplied for the selected page once the pager has processed the
 * update.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.belralin.icutils.utils.applyVisibility

class BallByBallPageCollector(
    private val fragment: BallByBallBottomSheetFragment,
    private val adapter: BallByBallPagerAdapter
) {

    suspend fun collect(
        it: BallByBallViewState
    ) {
        val binding = fragment.binding

        binding.tabs.applyVisibility(it.tabs.size > 1, false)

        if (it.tabs.isNotEmpty()) {
            binding.viewPager.run {
                // Keeping every tab's page alive keeps the page holders attached, which the
                // in-place update below needs in order to find them.
                offscreenPageLimit = it.tabs.size.coerceAtLeast(1)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        fragment.model.pageSelected = position
                    }
                })

                if (it.tabs.isNotEmpty()) {
                    val vm = fragment.model
                    // pageSelected uses a notNull delegate, so it must be assigned before the
                    // first state with tabs arrives, or this read throws IllegalStateException.
                    val page = vm.pageSelected
                    // Posted so the page switch runs once the adapter holds the new tabs, and
                    // scrolling is set after the page switch has been applied.
                    post {
                        setCurrentItem(page, false)
                        fragment.setInningsScrolling(currentItem)
                    }
                }
            }
            TabLayoutMediator(binding.tabs, binding.viewPager) { _, _ -> }.attach()
        }

        val inningsItems = it.firstInningBallByBallItems
        val inningsTwoItems = it.secondInningBallByBallItems

        // List equality decides the path. When the tabs differ, for example one tab becoming two,
        // every page is rebound; when they are equal, only the innings rows change and each page
        // keeps its scroll position.
        val fullRefresh = adapter.items != it.tabs

        adapter.items = it.tabs
        adapter.firstInningItems = inningsItems
        adapter.secondInningItems = inningsTwoItems

        if (fullRefresh) {
            adapter.notifyDataSetChanged()
        } else if (it.tabs.isNotEmpty()) {
            // Child 0 of ViewPager2 is its internal RecyclerView. Positions 0 and 1 hold the first
            // and second innings pages, and a page whose holder is not found returns null and is
            // skipped.
            val firstHolder = (adapter.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)
            val secondHolder = (adapter.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)
            (firstHolder as? BallByBallItemsViewHolder)?.setItems(inningsItems)
            (secondHolder as? BallByBallItemsViewHolder)?.setItems(inningsTwoItems)
        }

        with(binding) {
            if (it.tabs.isNotEmpty()) {
                viewPager.post {
                    fragment.setInningsScrolling(fragment.model.pageSelected)
                }
            }
        }
    }
}
