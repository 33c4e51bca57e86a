/*
 * Builds a PlayerItem from a Player: it picks a display name, splits it at its last space, and
 * sets the overseas flag by a case-insensitive match against a list.
 */
package com.snowplowanalytics.core.emitter

import com.cysanix.cricviz.core.domain.Player
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.PlayerItem

/**
 * The squad entry as the app lists it: the shown name split into first names and surname, the
 * player's side and competition, and whether the player counts as overseas, that is, has a
 * nationality outside [nonOverseasNationalities] (remote config's comma-separated list).
 */
fun Player.W(isWomens: Boolean, team: Team, nonOverseasNationalities: List<String>): PlayerItem {
    // A blank knownAs falls back to name. For example, " Mary Ann Jones " gives first names "Mary
    // Ann" and surname "Jones", while a single word "Jones" gives "" and "Jones".
    val shownName = knownAs?.takeIf { it.isNotBlank() }?.trim() ?: name?.trim().orEmpty()
    val nationality = nationality?.trim().orEmpty()
    // A missing or blank nationality never counts as overseas, and a null playerId becomes 0.
    val isOverseas = nationality.isNotEmpty() &&
        nonOverseasNationalities.none { it.trim().equals(nationality, ignoreCase = true) }
    return PlayerItem(
        playerId ?: 0,
        shownName.substringBeforeLast(" ", ""),
        shownName.substringAfterLast(" "),
        isCaptain,
        isWomens,
        isOverseas,
        role,
        team,
        mvp?.rank,
    )
}
