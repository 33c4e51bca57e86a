package com.pl.library.fdp.core.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import org.markdownj.MarkdownProcessor

/**
 * Text view that renders markdown by converting it to HTML and then to Android spans.
 */
class MarkdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialTextView(context, attrs, defStyleAttr) {
    /**
     * Converts markdown to HTML, then to spans, and shows the result trimmed of leading and
     * trailing whitespace.
     */
    fun loadMarkdown(markdown: String) {
        // MarkdownProcessor standardises line endings, empties whitespace-only lines, strips link
        // reference definitions and runs the block and span passes before giving back the HTML.
        val html = MarkdownProcessor().markdown(markdown)
        // The legacy mode separates block elements with blank lines.
        val spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        text = spanned.trim()
    }
}
