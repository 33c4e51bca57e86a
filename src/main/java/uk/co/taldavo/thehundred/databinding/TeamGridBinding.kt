/*
 * Binds a GridLayout of eight team cells and binds each cell with ItemTwoViewBinding.bind, so
 * callers get a nested binding per team rather than a raw view. bind handles the teams in a fixed
 * order: Birmingham, London, Manchester, Northern, Oval, Southern, Trent, Welsh. It finds each
 * child and binds it before moving on to the next. A missing child makes bind throw naming that
 * team's ID, and the nested bindings built before it are discarded.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.GridLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

/**
 * Each team field holds the binding that ItemTwoViewBinding.bind returned for that child, not the
 * child View itself.
 */
class TeamGridBinding(
    @JvmField val root: GridLayout,
    @JvmField val teamBirmingham: ItemTwoViewBinding,
    @JvmField val teamLondon: ItemTwoViewBinding,
    @JvmField val teamManchester: ItemTwoViewBinding,
    @JvmField val teamNorthern: ItemTwoViewBinding,
    @JvmField val teamOval: ItemTwoViewBinding,
    @JvmField val teamSouthern: ItemTwoViewBinding,
    @JvmField val teamTrent: ItemTwoViewBinding,
    @JvmField val teamWelsh: ItemTwoViewBinding
) : ViewBinding {
    override fun getRoot(): GridLayout = root

    companion object {
        @JvmStatic
        fun bind(view: View): TeamGridBinding {
            var id = R.id.teamBirmingham
            // The child is looked up as a plain View, and checking its type is left to
            // ItemTwoViewBinding.bind. Any exception that call throws propagates out of this bind
            // uncaught.
            val teamBirminghamView = ViewBindings.findChildViewById<View>(view, id)
            if (teamBirminghamView != null) {
                // Binding happens before the next lookup, so if London is missing, the Birmingham
                // nested binding has already been built and is simply dropped when the exception
                // below is thrown.
                val teamBirmingham = ItemTwoViewBinding.bind(teamBirminghamView)
                id = R.id.teamLondon
                val teamLondonView = ViewBindings.findChildViewById<View>(view, id)
                if (teamLondonView != null) {
                    val teamLondon = ItemTwoViewBinding.bind(teamLondonView)
                    id = R.id.teamManchester
                    val teamManchesterView = ViewBindings.findChildViewById<View>(view, id)
                    if (teamManchesterView != null) {
                        val teamManchester = ItemTwoViewBinding.bind(teamManchesterView)
                        id = R.id.teamNorthern
                        val teamNorthernView = ViewBindings.findChildViewById<View>(view, id)
                        if (teamNorthernView != null) {
                            val teamNorthern = ItemTwoViewBinding.bind(teamNorthernView)
                            id = R.id.teamOval
                            val teamOvalView = ViewBindings.findChildViewById<View>(view, id)
                            if (teamOvalView != null) {
                                val teamOval = ItemTwoViewBinding.bind(teamOvalView)
                                id = R.id.teamSouthern
                                val teamSouthernView = ViewBindings.findChildViewById<View>(view, id)
                                if (teamSouthernView != null) {
                                    val teamSouthern = ItemTwoViewBinding.bind(teamSouthernView)
                                    id = R.id.teamTrent
                                    val teamTrentView = ViewBindings.findChildViewById<View>(view, id)
                                    if (teamTrentView != null) {
                                        val teamTrent = ItemTwoViewBinding.bind(teamTrentView)
                                        id = R.id.teamWelsh
                                        val teamWelshView = ViewBindings.findChildViewById<View>(view, id)
                                        if (teamWelshView != null) {
                                            val teamWelsh = ItemTwoViewBinding.bind(teamWelshView)
                                            // The eight nested bindings are passed in the same
                                            // order as the lookups. The root cast throws
                                            // ClassCastException if the root is not a GridLayout.
                                            return TeamGridBinding(
                                                root = view as GridLayout,
                                                teamBirmingham = teamBirmingham,
                                                teamLondon = teamLondon,
                                                teamManchester = teamManchester,
                                                teamNorthern = teamNorthern,
                                                teamOval = teamOval,
                                                teamSouthern = teamSouthern,
                                                teamTrent = teamTrent,
                                                teamWelsh = teamWelsh
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: with the first five teams found and teamSouthern missing, id is
            // R.id.teamSouthern, the message names it, and teamTrent and teamWelsh are never
            // searched. A failure inside ItemTwoViewBinding.bind does not reach this line.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
