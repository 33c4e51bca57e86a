/*
 * Binds the home fixtures strip, whose root is a LinearLayout exposed as container rather than
 * root. inflate builds the view detached, optionally adds it to parent, then calls bind. bind
 * casts the root and fetches the toggle, its separator, the card list, the page indicator and the
 * action button through required, failing on the first absent id.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.views.ViewPagerIndicator

/**
 * Binding of item_home_fixtures: the home match strip (fixtures / results toggle, the list of
 * match cards with its page dots, the button to all fixtures).
 */
class ItemHomeFixturesBinding(
    @JvmField val container: LinearLayout,
    @JvmField val homeFixturesButtonToggle: MaterialButtonToggleGroup,
    @JvmField val homeFixturesButtonToggleSeparator: View,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val pagerIndicator: ViewPagerIndicator,
    @JvmField val actionButton: MaterialButton,
) : ViewBinding {
    /**
     * ViewBinding users get the same LinearLayout that callers reach through container.
     */
    override fun getRoot(): LinearLayout = container

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemHomeFixturesBinding {
            // Inflating with attachToRoot true would return the parent instead of the row, so the
            // row is attached by hand below.
            val view = inflater.inflate(R.layout.item_home_fixtures, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemHomeFixturesBinding = ItemHomeFixturesBinding(
            view as LinearLayout,
            view.required(R.id.homeFixturesButtonToggle),
            view.required(R.id.homeFixturesButtonToggleSeparator),
            view.required(R.id.recyclerView),
            view.required(R.id.pagerIndicator),
            view.required(R.id.actionButton),
        )
    }
}
