/*
 * On each page selection, first records the position in the fragment's view model. It then looks
 * up that page's tab and updates the floating button from the venue state's live video and that
 * tab.
 */
package androidx.viewpager2.widget

import uk.co.taldavo.thehundred.features.match.MatchCentreFragment
import uk.co.taldavo.thehundred.features.match.MatchPagerAdapter
import uk.co.taldavo.thehundred.features.match.MatchTab

/**
 * The match centre's page callback (the optimizer filed it under this name): a selected page is
 * kept in the view model, so later states restore it, and the live button follows the page's tab.
 */
class b(private val fragment: MatchCentreFragment, private val adapter: MatchPagerAdapter) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.viewModel.pageSelected = position
        // A position with no tab returns here, with the position already recorded and the button
        // left as it was.
        val tab = adapter.tabs.getOrNull(position) as MatchTab? ?: return
        fragment.updateFabVisibility(fragment.viewModel.venueState.value.liveVideo, tab)
    }
}
