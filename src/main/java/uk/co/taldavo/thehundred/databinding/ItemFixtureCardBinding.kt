/*
 * Binds a fixture card and its nested state section in one pass from an already inflated view;
 * there is no inflate here. bind looks up each child with a local find, in argument order, and
 * hands the fixtureStates view to FixtureCardBinding.bind. Unlike the other bindings, its child
 * fields lack @JvmField, so Java callers reach them through getters.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

/**
 * Binds item_fixture_card: the team-coloured header, the date and both crests, the card's state
 * sections ([fixtureStates]), the ticket line and the button.
 */
class ItemFixtureCardBinding(
    @JvmField val rootView: ConstraintLayout,
    val buttonContainer: View,
    val buttonText: TextView,
    val buyTicketsInfoText: TextView,
    val fixtureCardLiveAwayTeamCrest: ImageView,
    val fixtureCardLiveDate: TextView,
    val fixtureCardLiveHomeTeamCrest: ImageView,
    val fixtureCardTeamHeader: View,
    val fixtureContainer: View,
    val fixtureStates: FixtureCardBinding
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /** Throws a NullPointerException naming the first view the layout lacks. */
        @JvmStatic
        fun bind(view: View): ItemFixtureCardBinding {
            // Uses View.findViewById, which also checks the view itself, so an id on the root
            // would match the root; the elvis turns a miss into the named NullPointerException.
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ItemFixtureCardBinding(
                view as ConstraintLayout,
                find(R.id.buttonContainer),
                find(R.id.buttonText),
                find(R.id.buyTicketsInfoText),
                find(R.id.fixtureCardLiveAwayTeamCrest),
                find(R.id.fixtureCardLiveDate),
                find(R.id.fixtureCardLiveHomeTeamCrest),
                find(R.id.fixtureCardTeamHeader),
                find(R.id.fixtureContainer),
                FixtureCardBinding.bind(find(R.id.fixtureStates))
            )
        }
    }
}
