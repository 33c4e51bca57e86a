/*
 * A play item row that inflates its layout into itself, finds its image, subtitle and title
 * children, and fills them once from the playItemView styleable. No references to the children are
 * kept, so the content is fixed at construction.
 */
package uk.co.taldavo.thehundred.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.j
import com.cysanix.network2.image.loader.url
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.Styleables

class PlayItemView(context: Context, attributeSet: AttributeSet?): LinearLayout(context, attributeSet, 0) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_play_item, this)
        // A missing child fails construction with its resource name in the message.
        val imageView = j.Z(R.id.playItemImage, this) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.playItemImage)
            )
        val subtitleView = j.Z(R.id.playItemSubtitle, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.playItemSubtitle)
            )
        val titleView = j.Z(R.id.playItemTitle, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.playItemTitle)
            )

        context.obtainStyledAttributes(
            attributeSet,
            Styleables.playItemView, 0, 0
        ).apply {
            // Styleable indices are 2 for the title, 1 for the subtitle and 0 for the image
            // address, which is passed as a string to the url loader extension.
            titleView.text = getText(2)
            subtitleView.text = getText(1)
            imageView.url(getText(0).toString())
            recycle()
        }
    }
}
