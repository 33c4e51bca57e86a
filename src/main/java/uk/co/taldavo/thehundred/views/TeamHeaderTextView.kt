/*
 * A text view that reads the current team from the theme's hundredTeam integer once, at
 * construction, and shows header text in that team's letter case.
 */
package uk.co.taldavo.thehundred.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView as l1
import java.util.Locale
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.Styleables
import uk.co.taldavo.thehundred.domain.Team

class TeamHeaderTextView(context: Context, attributeSet: AttributeSet?):
    l1(context, attributeSet, 0) {

    private val teamIndex: Int

    init {
        val teamAttributes = context.obtainStyledAttributes(
            TypedValue().data,
            intArrayOf(R.attr.hundredTeam))
        // Defaults to 0 when the theme does not set the attribute.
        teamIndex = teamAttributes.getInteger(0, 0)
        teamAttributes.recycle()

        val headerText = context.obtainStyledAttributes(
            attributeSet,
            Styleables.teamHeaderTextView, 0, 0
        ).getString(0)
        setHeaderText(headerText ?: "")
    }

    fun setHeaderText(text: String) {
        // An index outside Team.values() gives null and falls to the uppercase branch. For
        // "Squad", MANCHESTER shows "squad", BIRMINGHAM shows "Squad" and other teams show
        // "SQUAD".
        Team.values().getOrNull(teamIndex).let {
            when (it) {
                Team.MANCHESTER -> text.lowercase(Locale.getDefault())
                Team.BIRMINGHAM -> text
                else -> text.uppercase(Locale.getDefault())
            }
        }.apply {
            setText(this)
        }
    }
}
