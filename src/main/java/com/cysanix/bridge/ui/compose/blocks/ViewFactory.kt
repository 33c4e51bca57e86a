/*
 * Turns the captured style into a new view on each call; the text branch decodes packed colour and
 * size through PackedStyleValues, while the web branch reads only webViewFixNeeded.
 */
package com.cysanix.bridge.ui.compose.blocks

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.res.ResourcesCompat
import com.cysanix.bridge.ui.compose.PackedStyleValues

/**
 * Creates the Android view for a block: variant 0 a styled [TextView], any other variant a [WebView].
 */
class ViewFactory(
    val style: BridgeTextBlockStyle,
    val variant: Int,
) : (Context) -> View {

    override fun invoke(context: Context): View {
        when (variant) {
            0 -> {
                val view = TextView(context)
                view.setTextColor(PackedStyleValues.color(style.color).toArgb())
                // Scaled pixels make the size follow the user's font scale.
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, PackedStyleValues.textUnit(style.fontSize).value)
                val fontRes = style.fontResource
                // Without a font resource the default typeface stays; the id is narrowed with
                // toInt().
                if (fontRes != null) {
                    view.typeface = ResourcesCompat.getFont(context, fontRes.toInt())
                }
                return view
            }
            else -> {
                val view = WebView(context)
                // Colour 0 is fully transparent ARGB, so content behind shows through.
                view.setBackgroundColor(0)
                if (style.webViewFixNeeded) {
                    view.alpha = 0.99f
                }
                view.settings.javaScriptEnabled = true
                return view
            }
        }
    }
}
