/*
 * Routes bottom-navigation taps and window insets to the main activity. A new selection goes
 * straight to the activity. Reselecting the tab whose fragment is the primary navigation fragment
 * scrolls that fragment back to its start instead, and any other reselection is handled like a new
 * selection. Insets move the toolbar and logo below the status bar and add the same top inset to
 * both heights of the collapsing toolbar.
 */
package uk.co.taldavo.thehundred.features.main

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.features.fixtures.FixturesFragment
import uk.co.taldavo.thehundred.features.home.HomeFragment
import uk.co.taldavo.thehundred.databinding.recyclerView
import uk.co.taldavo.thehundred.features.more.MoreFragment
import uk.co.taldavo.thehundred.features.play.PlayFragment

class MainActivityListener(private val mainActivity: MainActivity) : BottomNavigationView.OnNavigationItemSelectedListener,
    BottomNavigationView.OnNavigationItemReselectedListener, OnApplyWindowInsetsListener {
    /**
     * Returning true tells the bottom bar to show the tapped item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        mainActivity.onNavItemSelected(item)
        return true
    }

    /**
     * Each toolbar height grows by the top inset. For example, a 24px inset with a 56px collapsed
     * height gives a minimum height of 80px.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        with(mainActivity.viewBinding) {
            toolbar.updateLayoutParams<CollapsingToolbarLayout.LayoutParams> {
                topMargin = insets.systemWindowInsetTop
            }

            toolbarLogo.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                topMargin = insets.systemWindowInsetTop
            }

            collapsingToolbarLayout.minimumHeight = insets.systemWindowInsetTop +
                    mainActivity.resources.getDimension(R.dimen.toolbar_collapsed_height)
                        .toInt()

            collapsingToolbarLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                this.height = insets.systemWindowInsetTop + mainActivity.resources.getDimension(
                    R.dimen.toolbar_expanded_height
                ).toInt()
            }
        }

        // The insets are returned unchanged, so this listener does not consume them.
        return insets
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        // The scroll-to-top branches apply only when this fragment's type matches the reselected
        // item.
        val currentFragment = mainActivity.supportFragmentManager.primaryNavigationFragment

        when {
            item.itemId == R.id.nav_home && currentFragment is HomeFragment -> {
                // A matching fragment that is not visible still takes this branch, so the
                // reselection does nothing rather than falling through to else.
                if (currentFragment.isVisible) {
                    currentFragment.binding.recyclerView.smoothScrollToPosition(0)
                }
            }
            item.itemId == R.id.nav_play && currentFragment is PlayFragment -> {
                if (currentFragment.isVisible) {
                    with(currentFragment.binding.root) {
                        // Scrolling by the negated offsets returns the view to its origin. For
                        // example, a scrollY of 300 scrolls by -300.
                        smoothScrollBy(-scrollX, -scrollY)
                    }
                }
            }
            item.itemId == R.id.nav_fixtures && currentFragment is FixturesFragment -> {
                if (currentFragment.isVisible) {
                    currentFragment.binding.recyclerView.smoothScrollToPosition(0)
                }
            }
            item.itemId == R.id.nav_more && currentFragment is MoreFragment -> {
                if (currentFragment.isVisible) {
                    with(currentFragment.binding.root) {
                        smoothScrollBy(-scrollX, -scrollY)
                    }
                }
            }
            else -> {
                // A mismatch, such as home being reselected while another fragment is primary, is
                // handled as a fresh selection.
                mainActivity.onNavItemSelected(item)
            }
        }
    }
}
