package com.pl.library.fdp.core.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import com.liulishuo.filedownloader.database.g
import java.util.regex.Pattern
import org.markdownj.d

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
        val markdownJ = org.markdownj.e()
        val out = g(markdown)
        // Line endings become plain newlines and whitespace-only lines are emptied before the
        // markdown is processed.
        out.G("\\r\\n", "\n")
        out.G("\\r", "\n")
        out.G("^[ \\t]+$", "")
        (out.c_2 as StringBuilder).append("\n\n")
        out.x()
        out.w("^[ ]+$")
        markdownJ.g(out)
        // Link reference definitions are handed to the processor
        val referencePattern = Pattern.compile(
            "^[ ]{0,3}\\[(.+)\\]:[ \\t]*\\n?[ \\t]*<?(\\S+?)>?" +
                "[ \\t]*\\n?[ \\t]*(?:[\"(](.+?)[\")][ \\t]*)?(?:\\n+|\\Z)",
            Pattern.MULTILINE,
        )
        // Each link reference definition found in the text is passed to d with the argument 2.
        out.F(referencePattern, d(markdownJ, 2))
        val html = markdownJ.j(out)
        org.markdownj.e.l(html)
        (html.c_2 as StringBuilder).append("\n")
        // The legacy mode separates block elements with blank lines.
        val spanned = Html.fromHtml(html.toString(), Html.FROM_HTML_MODE_LEGACY)
        text = spanned.trim()
    }
}
