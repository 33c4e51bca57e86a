/*
 * Holds references to a match header's views: the root, home and away background, image, name and
 * score views, and the vs label. bind looks up nine children, away side first and then home, and
 * passes them to the ImageView/TextView constructor. It throws naming the first child it cannot
 * find. Whichever constructor runs sets every field once, nothing here reassigns them, and getRoot
 * returns the ConstraintLayout root.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.cysanix.video2.brightcove.databinding.VideoActivityBinding
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.views.TeamHeaderTextView

// Shared by several header layouts; bind() fills it from the layout with home and away player views.
class MatchHeaderBinding : ViewBinding {
    @JvmField
    val root: ConstraintLayout
    /**
     * Typed View, which accepts the View or ImageView the constructors pass; reading it as an
     * ImageView needs a cast.
     */
    @JvmField
    val awayPlayerBackground: View
    @JvmField
    val awayPlayerImage: View
    @JvmField
    val awayPlayerName: TextView
    /**
     * homePlayerImage, homePlayerName and homePlayerScore are typed Any, which accepts every
     * argument type the three constructors pass. Callers must cast them before using them as
     * views.
     */
    @JvmField
    val homePlayerImage: Any
    @JvmField
    val homePlayerName: Any
    /**
     * Typed View, so code that sets text on the vs label must first cast it to the TextView that
     * bind stores.
     */
    @JvmField
    val vsText: View
    /**
     * Every constructor passes a TextView or a subtype of it here, so this field keeps the
     * narrower type.
     */
    @JvmField
    val awayPlayerScore: TextView
    @JvmField
    val homePlayerScore: Any
    @JvmField
    val homePlayerBackground: View

    /**
     * Takes TextViews for most slots and a plain View for the away background. bind never reaches
     * this overload, because its second parameter is a TextView and bind passes an ImageView in
     * that position.
     */
    constructor(
        root: ConstraintLayout,
        awayPlayerImage: TextView,
        awayPlayerName: TextView,
        awayPlayerBackground: View,
        awayPlayerScore: TextView,
        homePlayerBackground: TextView,
        homePlayerImage: TextView,
        homePlayerName: TextView,
        homePlayerScore: TextView,
        vsText: TextView
    ) {
        this.root = root
        this.awayPlayerImage = awayPlayerImage
        this.awayPlayerName = awayPlayerName
        this.awayPlayerBackground = awayPlayerBackground
        this.awayPlayerScore = awayPlayerScore
        this.homePlayerBackground = homePlayerBackground
        this.homePlayerImage = homePlayerImage
        this.homePlayerName = homePlayerName
        this.homePlayerScore = homePlayerScore
        this.vsText = vsText
    }

    /**
     * The overload bind uses. Its parameter types match the views bind finds: backgrounds and
     * images as ImageView, and names, scores and vsText as TextView.
     */
    constructor(
        root: ConstraintLayout,
        awayPlayerBackground: ImageView,
        awayPlayerImage: ImageView,
        awayPlayerName: TextView,
        awayPlayerScore: TextView,
        homePlayerBackground: ImageView,
        homePlayerImage: ImageView,
        homePlayerName: TextView,
        homePlayerScore: TextView,
        vsText: TextView
    ) {
        this.root = root
        this.awayPlayerBackground = awayPlayerBackground
        this.awayPlayerImage = awayPlayerImage
        this.awayPlayerName = awayPlayerName
        this.awayPlayerScore = awayPlayerScore
        this.homePlayerBackground = homePlayerBackground
        this.homePlayerImage = homePlayerImage
        this.homePlayerName = homePlayerName
        this.homePlayerScore = homePlayerScore
        this.vsText = vsText
    }

    /**
     * Its parameters come in a different order from the other two constructors and include a
     * toggle group and binding objects. Each argument is stored in the field of the same name,
     * typed View or Any.
     */
    constructor(
        root: ConstraintLayout,
        awayPlayerBackground: View,
        awayPlayerImage: TeamHeaderTextView,
        awayPlayerName: MaterialButton,
        homePlayerImage: PlayerItemBinding,
        homePlayerName: VideoActivityBinding,
        vsText: MaterialButtonToggleGroup,
        awayPlayerScore: MaterialButton,
        homePlayerScore: VideoActivityBinding,
        homePlayerBackground: MaterialButton
    ) {
        this.root = root
        this.awayPlayerBackground = awayPlayerBackground
        this.awayPlayerImage = awayPlayerImage
        this.awayPlayerName = awayPlayerName
        this.homePlayerImage = homePlayerImage
        this.homePlayerName = homePlayerName
        this.vsText = vsText
        this.awayPlayerScore = awayPlayerScore
        this.homePlayerScore = homePlayerScore
        this.homePlayerBackground = homePlayerBackground
    }

    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun bind(view: View): MatchHeaderBinding {
            // Lookups run through the away views, then the home views, then vsText. id tracks the
            // current lookup, so a failure anywhere reports the right resource name.
            var id = R.id.awayPlayerBackgroundImageView
            val awayPlayerBackground = ViewBindings.findChildViewById<ImageView>(view, id)
            if (awayPlayerBackground != null) {
                id = R.id.awayPlayerImageView
                val awayPlayerImage = ViewBindings.findChildViewById<ImageView>(view, id)
                if (awayPlayerImage != null) {
                    id = R.id.awayPlayerName
                    val awayPlayerName = ViewBindings.findChildViewById<TextView>(view, id)
                    if (awayPlayerName != null) {
                        id = R.id.awayPlayerScore
                        val awayPlayerScore = ViewBindings.findChildViewById<TextView>(view, id)
                        if (awayPlayerScore != null) {
                            id = R.id.homePlayerBackgroundImageView
                            val homePlayerBackground = ViewBindings.findChildViewById<ImageView>(view, id)
                            if (homePlayerBackground != null) {
                                id = R.id.homePlayerImageView
                                val homePlayerImage = ViewBindings.findChildViewById<ImageView>(view, id)
                                if (homePlayerImage != null) {
                                    id = R.id.homePlayerName
                                    val homePlayerName = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (homePlayerName != null) {
                                        id = R.id.homePlayerScore
                                        val homePlayerScore = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (homePlayerScore != null) {
                                            id = R.id.vsText
                                            val vsText = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (vsText != null) {
                                                // The argument types, in order ImageView, ImageView,
                                                // TextView, TextView, ImageView, ImageView,
                                                // TextView, TextView, TextView, select the second
                                                // constructor. Reordering them could select a
                                                // different overload or fail to compile.
                                                return MatchHeaderBinding(
                                                    view as ConstraintLayout,
                                                    awayPlayerBackground,
                                                    awayPlayerImage,
                                                    awayPlayerName,
                                                    awayPlayerScore,
                                                    homePlayerBackground,
                                                    homePlayerImage,
                                                    homePlayerName,
                                                    homePlayerScore,
                                                    vsText
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: if every away view exists but homePlayerBackgroundImageView is missing, id
            // is R.id.homePlayerBackgroundImageView and the message carries that resource name.
            val resourceName = view.resources.getResourceName(id)
            // Thrown as NullPointerException, so callers that want to handle a layout mismatch
            // must catch that type.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
