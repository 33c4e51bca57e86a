/*
 * Binds a squad screen with a button toggle group and a recycler under a ConstraintLayout root.
 * bind requires five children, checked in this order: the toggle group, the recycler, and the All,
 * Men and Women toggle buttons. It keeps only the group and the recycler.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import uk.co.taldavo.thehundred.R

class SquadBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val squadButtonToggle: MaterialButtonToggleGroup,
    @JvmField val squadRecycler: RecyclerView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun bind(view: View): SquadBinding {
            // The toggle group is checked first, so if several children are missing the error
            // names squadButtonToggle.
            var id = R.id.squadButtonToggle
            val squadButtonToggle = ViewBindings.findChildViewById<MaterialButtonToggleGroup>(view, id)
            if (squadButtonToggle != null) {
                id = R.id.squadRecycler
                val squadRecycler = ViewBindings.findChildViewById<RecyclerView>(view, id)
                if (squadRecycler != null) {
                    // The three toggle buttons are checked for presence only, and the binding
                    // keeps no reference to them.
                    id = R.id.squadToggleAll
                    if (ViewBindings.findChildViewById<MaterialButton>(view, id) != null) {
                        id = R.id.squadToggleMen
                        if (ViewBindings.findChildViewById<MaterialButton>(view, id) != null) {
                            id = R.id.squadToggleWomen
                            if (ViewBindings.findChildViewById<MaterialButton>(view, id) != null) {
                                // The root is cast without a check, so a non-ConstraintLayout root
                                // throws ClassCastException here.
                                return SquadBinding(
                                    root = view as ConstraintLayout,
                                    squadButtonToggle = squadButtonToggle,
                                    squadRecycler = squadRecycler
                                )
                            }
                        }
                    }
                }
            }
            // Example: with the group, the recycler and squadToggleAll present but squadToggleMen
            // missing, id is R.id.squadToggleMen, the exception names it, and squadToggleWomen is
            // never searched.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
