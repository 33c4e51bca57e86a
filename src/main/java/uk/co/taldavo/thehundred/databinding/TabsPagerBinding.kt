/*
 * Gives typed access to a LinearLayout holding a TabLayout and a ViewPager2. bind looks up both by
 * ID and throws a NullPointerException naming whichever is missing; tabs is checked first, so it
 * is the one reported when both are absent.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import uk.co.taldavo.thehundred.R

class TabsPagerBinding(
        val rootView: LinearLayout,
        val tabs: TabLayout,
        val viewPager: ViewPager2
) : ViewBinding {

    override fun getRoot(): LinearLayout {
        return rootView
    }

    companion object {

        fun bind(rootView: View): TabsPagerBinding {
            val tabs: TabLayout = rootView.findViewById(R.id.tabs) ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.tabs)}"
            )

            val viewPager: ViewPager2 = rootView.findViewById(R.id.viewPager) ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.viewPager)}"
            )
            // The cast throws ClassCastException if rootView is not a LinearLayout, even when both
            // children were found.
            return TabsPagerBinding(rootView as LinearLayout, tabs, viewPager)
        }
    }
}
