/*
 * A row for a "more" menu that inflates its layout into itself and then sets up its chevron, icon
 * and label from the moreMenuItemView styleable. After those per-item attributes are applied, it
 * reads theme colours: colorOnBackground tints the chevron, icon and text, and backgroundColor
 * fills the row. A ripple drawable is laid on top as the foreground. The binding keeps the three
 * children so they can be changed later, as setText does.
 */
package uk.co.taldavo.thehundred.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belralin.icutils.utils.applyVisibility
import com.cysanix.video2.brightcove.databinding.VideoActivityBinding
import kotlin.jvm.internal.j
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.Styleables

class MoreMenuItemView(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr, 0) {

    val binding: VideoActivityBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_more_item, this)
        val chevronView = j.Z(R.id.moreItemChevron, this) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.moreItemChevron)
            )
        val iconView = j.Z(R.id.moreItemIcon, this) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.moreItemIcon)
            )
        val textView = j.Z(R.id.moreItemText, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.moreItemText)
            )
        binding = VideoActivityBinding(this, chevronView, iconView, textView, 9)

        context.obtainStyledAttributes(
            attr,
            Styleables.moreMenuItemView, 0, 0
        ).apply {
            // Index 0 chooses the chevron image: ic_link_out_1 when the item opens outside and
            // ic_link_out_2 otherwise. Index 2 is the label, and index 1 is an optional icon that
            // is hidden when no drawable is given.
            val openOutside = getBoolean(0, false)
            textView.text = getText(2)
            if (openOutside) {
                chevronView.setImageResource(R.drawable.ic_link_out_1)
            }
            else {
                chevronView.setImageResource(R.drawable.ic_link_out_2)
            }
            getDrawable(1)?.let {
                iconView.setImageDrawable(it)
                iconView.applyVisibility(true, false)
            } ?: kotlin.run {
                iconView.applyVisibility(false, false)
            }
            recycle()
        }
        // This runs after the images are set so that the tint lands on the drawables actually
        // shown. Passing a fresh TypedValue's data gives style resource 0, so the colour values
        // come from the theme.
        context.obtainStyledAttributes(
            TypedValue().data,
            intArrayOf(com.google.android.material.R.attr.colorOnBackground)
        ).apply {
            val color = androidx.core.content.ContextCompat.getColor(context, getResourceId(0, 0))
            chevronView.drawable?.setTint(color)
            iconView.drawable?.setTint(color)
            textView.setTextColor(color)
            recycle()
        }

        context.obtainStyledAttributes(
            TypedValue().data,
            intArrayOf(com.google.android.material.R.attr.backgroundColor)
        ).apply {
            setBackgroundColor(
                androidx.core.content.ContextCompat.getColor(context, getResourceId(0, 0))
            )
            recycle()
        }

        foreground = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.more_item_ripple)
    }

    /**
     * Replaces the label read from the attributes with a string resource.
     */
    fun setText(stringId: Int) {
        (binding.label as TextView).setText(stringId)
    }
}
