/*
 * Holds references to the views of a player row whose root is a ConstraintLayout, through a
 * primary constructor and a second constructor that reorders its arguments. Two factories build it
 * from an inflated view. bind reads the player row IDs and calls the secondary constructor in its
 * own parameter order. bindSquad reads a different set of squad IDs and fills the primary
 * constructor positionally. Both throw a NullPointerException naming the first ID they cannot
 * find, and both cast the root to ConstraintLayout.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.views.TeamFontHighlightTextView

class PlayerItemBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val statName: TextView,
    @JvmField val statValue: View,
    @JvmField val divider: View,
    @JvmField val playerBackground: View,
    @JvmField val playerImage: View,
    @JvmField val playerName: View,
    @JvmField val playerSurname: View,
    @JvmField val teamCrest: View
) : ViewBinding {

    /**
     * Takes the narrower types that bind finds and forwards them in primary order: statName and
     * statValue move to just after rootView, and the rest keep their relative order. bind's
     * arguments match only this constructor, because its divider is a plain View where the primary
     * expects a TextView in that position.
     */
    constructor(
        rootView: ConstraintLayout,
        divider: View,
        playerBackground: ImageView,
        playerImage: ImageView,
        playerName: TeamFontHighlightTextView,
        playerSurname: TeamFontHighlightTextView,
        statName: TextView,
        statValue: TextView,
        teamCrest: ImageView
    ) : this(
        rootView, statName, statValue, divider, playerBackground,
        playerImage, playerName, playerSurname, teamCrest
    )

    override fun getRoot(): ConstraintLayout = rootView

    companion object {

        @JvmStatic fun bindSquad(rootView: View): PlayerItemBinding =
            rootView.run {
                // Each squad ID fills the primary constructor slot named by its local; for
                // example, squadCaptain fills statName and squadSurname fills teamCrest.
                val statName = findViewById<TextView?>(R.id.squadCaptain)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(R.id.squadCaptain)}"
                    )

                val statValue = findViewById<View?>(R.id.squadFooter)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(R.id.squadFooter)}"
                    )

                val divider = findViewById<TeamFontHighlightTextView?>(R.id.squadName)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(R.id.squadName)}"
                    )

                val playerBackground = findViewById<ImageView?>(R.id.squadOverseas)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(R.id.squadOverseas)}"
                    )

                val playerImage = findViewById<ImageView?>(R.id.squadPlayer)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(R.id.squadPlayer)}"
                    )

                val playerName = findViewById<ImageView?>(R.id.squadPlayerBackground)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(R.id.squadPlayerBackground)}"
                    )

                val playerSurname = findViewById<TeamFontHighlightTextView?>(R.id.squadPosition)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(R.id.squadPosition)}"
                    )

                val teamCrest = findViewById<TeamFontHighlightTextView?>(R.id.squadSurname)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(R.id.squadSurname)}"
                    )

                // The binding is the last expression of run and so becomes bindSquad's return
                // value. The cast throws ClassCastException for a root that is not a
                // ConstraintLayout.
                PlayerItemBinding(
                    rootView as ConstraintLayout, statName, statValue, divider, playerBackground,
                    playerImage, playerName, playerSurname, teamCrest
                )
            }

        /**
         * bind mixes elvis throws with if/else null checks. Both forms throw before any binding is
         * built, and the first missing ID in lookup order is the one reported.
         */
        fun bind(rootView: View): PlayerItemBinding {
            // divider is required but checked only as a View, so a view of any class carrying this
            // ID passes.
            val divider = rootView.findViewById<View>(R.id.divider) ?: throw NullPointerException(
                "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.divider)}"
            )

            val playerBackground: ImageView? = rootView.findViewById(R.id.playerBackground)
            if (playerBackground == null) {
                throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.playerBackground)}"
                )
            } else {
                val playerImage: ImageView = rootView.findViewById(R.id.playerImage)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.playerImage)}"
                    )

                val playerName = rootView.findViewById<TeamFontHighlightTextView>(R.id.playerName) ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.playerName)}"
                )

                val playerSurname = rootView.findViewById<TeamFontHighlightTextView>(R.id.playerSurname) ?: throw NullPointerException(
                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.playerSurname)}"
                )

                val statName: TextView? = rootView.findViewById(R.id.statName)
                if (statName == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.statName)}"
                    )
                } else {
                    // statValue must be a TextView here, narrower than the View field that ends up
                    // storing it.
                    val statValue = rootView.findViewById<TextView>(R.id.statValue) ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.statValue)}"
                    )

                    val teamCrest: ImageView = rootView.findViewById(R.id.teamCrest) ?: throw NullPointerException(
                        "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.teamCrest)}"
                    )

                    // Arguments follow the secondary constructor's order, which hands them on to
                    // the primary constructor in its order.
                    return PlayerItemBinding(
                        rootView as ConstraintLayout, divider, playerBackground, playerImage,
                        playerName, playerSurname, statName, statValue, teamCrest
                    )
                }
            }
        }
    }
}
