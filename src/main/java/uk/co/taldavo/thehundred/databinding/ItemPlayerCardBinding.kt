/*
 * Wraps the player header card, holding eighteen child views plus the ConstraintLayout root. bind
 * collects them in one pass: it walks a fixed id list, looks each id up below the root, and stops
 * with a NullPointerException at the first one absent. Only after every view is found are they
 * cast by position into the constructor, so the id list and the casts form one ordered pair.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.views.TeamFontHighlightTextView

/**
 * Binding for the player page's header card: the team crest and the player's picture, the names
 * and role in the team's font, the ratings, age, shirt number, overseas badge and nationality
 * flag, and the social buttons with their label.
 */
class ItemPlayerCardBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val cardContainer: ConstraintLayout,
    @JvmField val teamCrest: ImageView,
    @JvmField val playerImage: ImageView,
    @JvmField val firstName: TeamFontHighlightTextView,
    @JvmField val lastName: TeamFontHighlightTextView,
    @JvmField val role: TeamFontHighlightTextView,
    @JvmField val overall: TextView,
    @JvmField val batting: TextView,
    @JvmField val bowling: TextView,
    @JvmField val fielding: TextView,
    @JvmField val age: TextView,
    @JvmField val shirt: TextView,
    @JvmField val overseas: TextView,
    @JvmField val nationalityImage: ImageView,
    @JvmField val facebookButton: ImageView,
    @JvmField val twitterButton: ImageView,
    @JvmField val instagramButton: ImageView,
    @JvmField val socialMediaText: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemPlayerCardBinding {
            // The card is sized for parent but stays detached unless attachToParent is true.
            val view = inflater.inflate(R.layout.item_player_card, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemPlayerCardBinding {
            // The order here is the contract: position 0 is cardContainer and 17 is
            // socialMediaText, matching the indices read below.
            val ids = intArrayOf(
                R.id.cardContainer, R.id.teamCrest, R.id.playerImage, R.id.firstName, R.id.lastName, R.id.role,
                R.id.overall, R.id.batting, R.id.bowling, R.id.fielding, R.id.age, R.id.shirt, R.id.overseas,
                R.id.nationalityImage, R.id.facebookButton, R.id.twitterButton, R.id.instagramButton, R.id.socialMediaText,
            )
            // Views are fetched as plain View, so a missing id throws here, while a view of the
            // wrong type only fails later at its cast.
            val views = ids.map { id ->
                ViewBindings.findChildViewById<View>(view, id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            // Each index reads the id at that position; for example, views[13] is nationalityImage
            // cast to ImageView. Inserting an id without shifting the later indices puts views in
            // the wrong fields or throws ClassCastException.
            return ItemPlayerCardBinding(
                view as ConstraintLayout, views[0] as ConstraintLayout, views[1] as ImageView, views[2] as ImageView,
                views[3] as TeamFontHighlightTextView, views[4] as TeamFontHighlightTextView, views[5] as TeamFontHighlightTextView,
                views[6] as TextView, views[7] as TextView, views[8] as TextView, views[9] as TextView, views[10] as TextView,
                views[11] as TextView, views[12] as TextView, views[13] as ImageView, views[14] as ImageView,
                views[15] as ImageView, views[16] as ImageView, views[17] as TextView,
            )
        }
    }
}
