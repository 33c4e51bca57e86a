/*
 * Labels each tab that a TabLayoutMediator creates. It uses the title resource of the MatchTab at
 * the same position in the adapter's tab list. c must be a MatchPagerAdapter.
 */
package androidx.mediarouter.media

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import uk.co.taldavo.thehundred.features.match.MatchPagerAdapter
import uk.co.taldavo.thehundred.features.match.MatchTab

/**
 * A callback class the optimizer merged under this name; [a] is the caller's code. Code 18 (the
 * match centre, [b] its fragment, [c] its pager adapter) labels each tab with its tab's title. (Code
 * 17, a Sentry scope callback of androidx/activity/compose/b.kt, stays out with that file.)
 */
class a1(private val a: Int, private val b: Any?, private val c: Any?) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val adapter = c as MatchPagerAdapter
        // The mediator's position indexes the adapter's tabs directly, so the adapter must list a
        // tab for every page, or the lookup fails.
        tab.setText((adapter.tabs[position] as MatchTab).titleRes)
    }
}
