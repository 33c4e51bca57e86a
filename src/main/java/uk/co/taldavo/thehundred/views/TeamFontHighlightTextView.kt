/*
 * A frame wrapping a single TextView that shows text in a team's font and letter case over a
 * coloured background. Construction reads default colours from the theme's colorPrimary and
 * colorOnPrimary, then reads the text height, fill flag and initial text from the
 * teamFontHighlightTextView styleable. setTeam stores the team and any colour overrides, while
 * setText stores the raw string and applies size, colour and background. Both end in
 * applyTeamFont, which sets font, padding, case and layout size. Because the raw text is kept
 * separately, the case change can be redone when the team changes.
 */
package uk.co.taldavo.thehundred.views

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat as p
import androidx.core.view.updateLayoutParams
import com.google.android.material.R
import com.cysanix.bridge.ui.compose.blocks.getColorFromAttr
import java.util.Locale
import uk.co.taldavo.thehundred.Styleables
import uk.co.taldavo.thehundred.domain.Team

class TeamFontHighlightTextView(context: Context, attributeSet: AttributeSet?): FrameLayout(context, attributeSet, 0) {

    private val textView: TextView
    private var team: Team? = null
    var bgColor : Int = Color.BLACK
    var textColor : Int = Color.WHITE
    private var text : String? = null
    private var fillBackground = true
    /**
     * A pixel value used both as the text size and as the child's initial layout height.
     */
    private val textHeight: Int

    init {
        textView = TextView(context, attributeSet, 0)
        context.obtainStyledAttributes(
            TypedValue().data,
            intArrayOf(R.attr.colorPrimary)
        ).apply {
            val color = getResourceId(0, 0)
            bgColor = androidx.core.content.ContextCompat.getColor(context, color)
            recycle()
        }
        context.obtainStyledAttributes(
            TypedValue().data,
            intArrayOf(R.attr.colorOnPrimary)
        ).apply {
            val color = getResourceId(0, 0)
            textColor = androidx.core.content.ContextCompat.getColor(context, color)
            recycle()
        }
        val attributes = context.obtainStyledAttributes(
            attributeSet,
            Styleables.teamFontHighlightTextView, 0, 0
        )
        textHeight = attributes.getDimensionPixelSize(2, 0)
        fillBackground = attributes.getBoolean(1, true)
        // setText runs before addView, so the child has no layout params yet and applyTeamFont
        // leaves its size alone; the fixed height is set just afterwards.
        setText(attributes.getString(0))
        attributes.recycle()
        textView.includeFontPadding = false
        addView(textView)
        textView.updateLayoutParams {
            height = textHeight
        }
    }

    /**
     * The child's text is written only here, and only when a TeamFont entry matches the current
     * team. For the raw text "Final", MANCHESTER gives "final", BIRMINGHAM keeps "Final" and other
     * teams give "FINAL", with case following the default locale.
     */
    fun applyTeamFont() {
        TeamFont.values().find {
            it.team == team
        }?.let {
            textView.apply {
                typeface = p.getFont(context, it.font)
                setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, it.paddingBottom)
                val raw = this@TeamFontHighlightTextView.text
                // Letter case depends on the team's font style
                text = when (this@TeamFontHighlightTextView.team) {
                    Team.MANCHESTER -> raw?.lowercase(Locale.getDefault())
                    Team.BIRMINGHAM -> raw
                    else -> raw?.uppercase(Locale.getDefault())
                }
                if (it == TeamFont.MANCHESTER) {
                    isAllCaps = false
                    text = text.toString().lowercase(Locale.getDefault())
                }
                Paint().apply {
                    typeface = p.getFont(context, it.font)
                    textSize = textView.textSize
                }
                // Replaces the fixed height set at construction with wrap_content in both
                // directions.
                layoutParams?.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    textView.layoutParams = this
                }
            }
        }
    }

    /**
     * New colours reach the view only on the next setText, because only setText applies textColor
     * and the background.
     */
    fun setTeam(team: Team?, bgColor: Int?, textColor: Int?) {

        this.team = team
        team?.let {
            val themedAttributeContext = ContextThemeWrapper(context, team.squadTheme)
            this.bgColor = bgColor ?: themedAttributeContext.getColorFromAttr(R.attr.colorPrimary)
            this.textColor = textColor ?: themedAttributeContext.getColorFromAttr(
                R.attr.colorOnPrimary)
        }
        applyTeamFont()
    }

    fun setText(text: String?) {

        textView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TeamFontHighlightTextView.textHeight.toFloat())
            setTextColor(textColor)
            if (this@TeamFontHighlightTextView.fillBackground) {
                this@TeamFontHighlightTextView.setBackgroundColor(bgColor)
            }
        }
        // The original text is kept; letter case is applied in applyTeamFont
        this.text = text
        applyTeamFont()
    }
}
