/*
 * Binds one filter row from an inflated view, finding its button, name and switch by nested null
 * checks rather than elvis throws. Each level runs only when the previous lookup succeeded. The
 * binding is therefore built only when all three views exist, and any miss falls through to the
 * single throw at the end.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.switchmaterial.SwitchMaterial
import uk.co.taldavo.thehundred.R

/**
 * Binding for one row of the fixture filter sheet: the row button, the filter's name and the
 * switch that shows whether it is on.
 */
class ItemFixtureFilterBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val fixtureFilterButton: View,
    @JvmField val fixtureFilterName: TextView,
    @JvmField val fixtureFilterSwitch: SwitchMaterial
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun bind(view: View): ItemFixtureFilterBinding {
            // id always holds the id of the most recent lookup, so when a lookup returns null the
            // throw names that id; for example, a missing name leaves id at fixtureFilterName even
            // though the switch was never searched.
            var id = R.id.fixtureFilterButton
            val fixtureFilterButton = ViewBindings.findChildViewById<View>(view, id)
            if (fixtureFilterButton != null) {
                id = R.id.fixtureFilterName
                val fixtureFilterName = ViewBindings.findChildViewById<TextView>(view, id)
                if (fixtureFilterName != null) {
                    id = R.id.fixtureFilterSwitch
                    val fixtureFilterSwitch = ViewBindings.findChildViewById<SwitchMaterial>(view, id)
                    if (fixtureFilterSwitch != null) {
                        return ItemFixtureFilterBinding(
                            view as ConstraintLayout,
                            fixtureFilterButton,
                            fixtureFilterName,
                            fixtureFilterSwitch
                        )
                    }
                }
            }
            // Names the first view the layout lacks.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
    }
}
