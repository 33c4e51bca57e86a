/*
 * A selectable filter button that inflates a separate layout, wraps its highlight and text
 * children in an ItemTwoViewBinding and adds that layout's root as its only child. The label comes
 * from the fixtureFilterButton styleable at construction, and everything from the first line break
 * onwards is drawn in a bold font where the platform allows it. Callers toggle filterSelected to
 * switch the background between green and white.
 */
package uk.co.taldavo.thehundred.views

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import kotlin.jvm.internal.j
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.Styleables
import uk.co.taldavo.thehundred.databinding.ItemTwoViewBinding

class FixtureFilterButton(context: Context, attributeSet: AttributeSet?): FrameLayout(context, attributeSet, 0) {

    val binding: ItemTwoViewBinding

    /**
     * Only the background colour follows this flag; the label styling stays the same.
     */
    var filterSelected: Boolean = false
        set(selected) {
            field = selected
            binding.background.setBackgroundColor(
                androidx.core.content.ContextCompat.getColor(
                    context,
                    if(selected)
                        R.color.the_hundred_green
                    else
                        R.color.white
                )
            )
        }

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_fixture_filter_button, null, false
        )
        // Each required child is looked up in the freshly inflated view, and a missing one fails
        // construction with its resource name in the message.
        val highlightView = j.Z(R.id.fixtureFilterButtonHighlight, view) as View?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.fixtureFilterButtonHighlight)
            )
        val textView = j.Z(R.id.fixtureFilterButtonText, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.fixtureFilterButtonText)
            )
        binding = ItemTwoViewBinding(view as LinearLayout, highlightView, textView, 6)

        // Index 0 of the styleable is the label text. setFilterText takes a non-null CharSequence,
        // so this attribute is expected to be set.
        context.obtainStyledAttributes(
            attributeSet,
            Styleables.fixtureFilterButton, 0, 0
        ).apply {
            setFilterText(getText(0))
            recycle()
        }

        addView(binding.root)
    }

    private fun setFilterText(text: CharSequence) {
        val newLineIndex = text.indexOf('\n')
        val methodTextView = binding.logo as TextView
        val sb = SpannableString.valueOf(text)

        // Text from the line break onwards is shown in the bold font
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && newLineIndex >= 0) {
            // TypefaceSpan's Typeface constructor exists only from API 28, so older devices show
            // the whole label in the regular font. For "Men's\nFixtures" the newline is at index 5
            // and the span covers 5 to 14, so only the second line is bold.
            ResourcesCompat.getFont(context, R.font.styrene_a_bold)?.let { tf ->
                sb.setSpan(
                    TypefaceSpan(
                        tf
                    ), newLineIndex, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        methodTextView.text = sb
    }
}
