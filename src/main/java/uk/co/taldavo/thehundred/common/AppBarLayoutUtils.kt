/*
 * Turns scrolling of a collapsing app bar on and off: one method sets the scrollEnabled flag on
 * the app bar's BlockableAppBarLayoutBehavior, and the other rewrites the scroll flags of a
 * CollapsingToolbarLayout.
 */
package uk.co.taldavo.thehundred.common

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import uk.co.taldavo.thehundred.utils.BlockableAppBarLayoutBehavior

object AppBarLayoutUtils {
    @JvmStatic
    fun setAppBarScrollBlocked(appBarLayout: AppBarLayout, status: Boolean) {
            ((appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as BlockableAppBarLayoutBehavior).let {
                it.scrollEnabled = !status
            }
    }
    @JvmStatic
    fun setCollapsingScrollFlags(collapsingToolbarLayout: CollapsingToolbarLayout, status: Boolean) {
        collapsingToolbarLayout.updateLayoutParams<AppBarLayout.LayoutParams> {
            // status true adds EXIT_UNTIL_COLLAPSED, so the toolbar stops at its collapsed height
            // instead of scrolling fully away; both cases snap.
            scrollFlags = when (status) {
                false -> AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                true -> AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            }
        }
    }
}
