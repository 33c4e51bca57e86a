/*
 * Binds the team picker's ScrollView to eight team cards, each an ItemTwoViewBinding built from an
 * included layout found by id. The first card that is absent stops binding with a
 * NullPointerException naming its id.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * Binds fragment_select_team: one team card (an included item_select_team) per team.
 */
class FragmentSelectTeamBinding(
    private val root: ScrollView,
    val teamBirmingham: ItemTwoViewBinding,
    val teamLondon: ItemTwoViewBinding,
    val teamManchester: ItemTwoViewBinding,
    val teamNorthern: ItemTwoViewBinding,
    val teamOval: ItemTwoViewBinding,
    val teamSouthern: ItemTwoViewBinding,
    val teamTrent: ItemTwoViewBinding,
    val teamWelsh: ItemTwoViewBinding,
) : ViewBinding {

    override fun getRoot(): ScrollView = root

    companion object {
        @JvmStatic
        fun bind(rootView: View): FragmentSelectTeamBinding {
            // A local helper shared by all eight lookups: it searches below the root, not the root
            // itself, and passes the view it finds to ItemTwoViewBinding.bind.
            fun card(id: Int): ItemTwoViewBinding = ItemTwoViewBinding.bind(
                ViewBindings.findChildViewById<View>(rootView, id)
                    ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            )
            // Arguments are evaluated left to right: the ScrollView cast comes first, then the
            // cards from Birmingham through Welsh.
            return FragmentSelectTeamBinding(
                rootView as ScrollView,
                card(R.id.teamBirmingham),
                card(R.id.teamLondon),
                card(R.id.teamManchester),
                card(R.id.teamNorthern),
                card(R.id.teamOval),
                card(R.id.teamSouthern),
                card(R.id.teamTrent),
                card(R.id.teamWelsh),
            )
        }
    }
}
