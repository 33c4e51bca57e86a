/*
 * Binds a LinearLayout-rooted screen that has a title, an icon button, a progress indicator, a tab
 * strip and a pager to typed fields. bind checks each child ID in turn and throws a
 * NullPointerException naming the first one it cannot find, so an instance exists only when every
 * view is present. bind also requires a divider, but no field keeps it.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import uk.co.taldavo.thehundred.R

class TabbedProgressBinding(
        val rootView: LinearLayout,
        val iconButton: ImageView,
        val progressBar: ProgressBar,
        val progressView: View,
        val tabs: TabLayout,
        val tabsDivider: View,
        val title: TextView,
        val viewPager: ViewPager2
) : ViewBinding {

    override fun getRoot(): LinearLayout {
        return rootView
    }

    companion object {

        /**
         * A missing divider is reported before any other missing view, since its lookup runs
         * first.
         */
        fun bind(rootView: View): TabbedProgressBinding {
            // This is a presence check only: the divider result is discarded, so the layout must
            // contain it even though nothing here exposes it.
            rootView.findViewById<View?>(R.id.divider) ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.divider)}"
            )

            val iconButton: ImageView = rootView.findViewById(R.id.iconButton) ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.iconButton)}"
            )

            val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
                    ?: throw NullPointerException(
                            "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.progressBar)}"
                    )

            // progressView is typed as plain View, unlike progressBar, so a view of any class with
            // this ID is accepted.
            val progressView: View = rootView.findViewById(R.id.progressView) ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.progressView)}"
            )

            val tabs: TabLayout = rootView.findViewById(R.id.tabs) ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.tabs)}"
            )

            val tabsDivider: View = rootView.findViewById(R.id.tabsDivider) ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.tabsDivider)}"
            )

            val title: TextView = rootView.findViewById(R.id.title) ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.title)}"
            )

            val viewPager: ViewPager2 = rootView.findViewById(R.id.viewPager) ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.viewPager)}"
            )

            // The cast throws ClassCastException when the root is not a LinearLayout. Arguments
            // follow the constructor's parameter order.
            return TabbedProgressBinding(
                    rootView as LinearLayout, iconButton, progressBar, progressView, tabs, tabsDivider,
                    title, viewPager
            )
        }
    }
}
