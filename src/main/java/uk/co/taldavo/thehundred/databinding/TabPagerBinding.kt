/*
 * Binds a layout with a LinearLayout root holding a TabLayout and a ViewPager2. bind looks up the
 * tab layout and then the view pager, and either returns the binding or throws naming the first
 * one missing.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import uk.co.taldavo.thehundred.R

class TabPagerBinding(
    @JvmField val root: LinearLayout,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun bind(view: View): TabPagerBinding {
            // The tab layout is looked up first, so if both children are missing the error names
            // tabLayout.
            var id = R.id.tabLayout
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id)
            if (tabLayout != null) {
                id = R.id.viewPager
                val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                if (viewPager != null) {
                    // The root is cast without a check, so a root that is not a LinearLayout
                    // throws ClassCastException here.
                    return TabPagerBinding(
                        root = view as LinearLayout,
                        tabLayout = tabLayout,
                        viewPager = viewPager
                    )
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
