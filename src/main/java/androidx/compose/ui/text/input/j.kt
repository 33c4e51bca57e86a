/*
 * A singleton whose members Java reaches as statics through JvmField and JvmStatic. It holds one
 * mutable slot, c_2, shared by whoever sets and reads it. M, B0 and t0 forward to library calls,
 * while p builds its styled text itself.
 */
package androidx.compose.ui.text.input

import android.database.Cursor
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.room.util.getColumnIndexOrThrow
import androidx.viewbinding.ViewBinding
import com.belralin.icutils.utils.ui.viewBinding
import com.cysanix.cricviz.core.domain.CricVizDataSource
import kotlin.properties.ReadWriteProperty

/**
 * The app's shared holder that the optimizer filed under this name. c_2 is the cricket data
 * feed's data source, set by the App at start and read by CricVizDataSourceProvider. M is Room's
 * column lookup, which the generated DAO code calls under this name. B0 is a fragment's view
 * binding delegate; p builds a styled-suffix text.
 */
object j {
    /**
     * Starts null, and readers see null until something assigns it.
     */
    @JvmField
    var c_2: CricVizDataSource? = null

    /**
     * Throws when the cursor has no column of that name, rather than returning -1.
     */
    @JvmStatic
    fun M(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)

    /**
     * The fragment's view binding as a delegate (`by j.B0(this, XBinding::bind)`, or held as a
     * val and delegated to): see [viewBinding]. A binding set through it is kept until the view
     * is destroyed.
     */
    @JvmStatic
    fun <T : ViewBinding> B0(fragment: Fragment, viewBinder: (View) -> T): ReadWriteProperty<Fragment, T> =
        fragment.viewBinding(viewBinder)

    /**
     * The text that [join] makes of [text] and [suffix] (e.g. "4" and "nb" side by side, or a
     * label over its subscript), with each of [styles] on the suffix part only.
     */
    @JvmStatic
    fun p(
        styles: Array<out CharacterStyle>,
        text: String,
        suffix: String,
        join: (String, String) -> Any?
    ): SpannableString {
        // toString is applied to the result of join, so a join that returns null yields the text
        // "null".
        val joined = join(text, suffix).toString()
        val spannable = SpannableString(joined)
        // Example: text "4", suffix "nb", joined to "4nb", gives start 1, and each style covers
        // indices 1 to 3. Only the last copy of a repeated suffix is styled.
        val start = joined.lastIndexOf(suffix)
        // An empty suffix, or one that join left out of its output, leaves the text unstyled.
        if (suffix.isNotEmpty() && start >= 0) {
            for (style in styles) {
                // A span object can occupy only one place in a Spannable, so each style is wrapped
                // to let the caller's style objects be reused.
                spannable.setSpan(CharacterStyle.wrap(style), start, start + suffix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    /**
     * androidx.core's Drawable.toBitmap as compiled code calls it: bit 1 of [defaults] takes the
     * drawable's intrinsic width instead of [width], bit 2 its intrinsic height, bit 4 the default
     * config.
     */
    @JvmStatic
    fun t0(drawable: android.graphics.drawable.Drawable, width: Int, height: Int, defaults: Int): android.graphics.Bitmap =
        drawable.toBitmap(
            if (defaults and 1 != 0) drawable.intrinsicWidth else width,
            if (defaults and 2 != 0) drawable.intrinsicHeight else height,
            null,
        )
}
