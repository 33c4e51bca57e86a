/*
 * Each team's entry pairs its Team value with a font resource and four paddings that default to
 * zero; the entry names match the Team constants one for one.
 */
package uk.co.taldavo.thehundred.views

import androidx.annotation.FontRes
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.domain.Team

/**
 * The font a team's highlighted labels are set in, with the padding around the text, one entry
 * per team (the font of the team's text appearance, Team.font). Manchester's labels are set in
 * lower case.
 */
enum class TeamFont(
    val team: Team,
    @FontRes val font: Int,
    val paddingLeft: Int = 0,
    val paddingTop: Int = 0,
    val paddingRight: Int = 0,
    val paddingBottom: Int = 0,
) {
    /**
     * Every entry passes only a team and a font, so all eight share hundred_display and zero
     * padding.
     */
    BIRMINGHAM(Team.BIRMINGHAM, R.font.hundred_display),
    LONDON(Team.LONDON, R.font.hundred_display),
    MANCHESTER(Team.MANCHESTER, R.font.hundred_display),
    NORTHERN(Team.NORTHERN, R.font.hundred_display),
    OVAL(Team.OVAL, R.font.hundred_display),
    SOUTHERN(Team.SOUTHERN, R.font.hundred_display),
    TRENT(Team.TRENT, R.font.hundred_display),
    WELSH(Team.WELSH, R.font.hundred_display),
}
