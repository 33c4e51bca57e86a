/*
 * Maps a feed profile to the player page's item, trimming strings and turning unreadable numbers
 * into defaults rather than failing.
 */
package com.fasterxml.jackson.annotation

import com.cysanix.cricviz.core.domain.PlayerProfile
import uk.co.taldavo.thehundred.features.player.PlayerProfileItem
import uk.co.taldavo.thehundred.features.player.PlayerRatings
import uk.co.taldavo.thehundred.features.player.SocialLinks
import uk.co.taldavo.thehundred.common.DateUtils

/**
 * The player page's header as the player view model shows it: the shown name split into first
 * names and surname (as a squad entry splits it), the role's label, the numbers read from the
 * feed's strings, and whether the player counts as overseas, that is, has a nationality outside
 * [nonOverseasNationalities] (remote config's list).
 */
fun PlayerProfile.p0(nonOverseasNationalities: List<String>): PlayerProfileItem {
    // Splitting at the last space, "A B C" gives first names "A B" and surname "C"; a one-word
    // name gives empty first names and the whole word as surname.
    val shownName = name?.trim().orEmpty()
    val nationality = nationality?.trim().orEmpty()
    // A blank nationality never counts as overseas; list entries are trimmed and compared ignoring
    // case, so " england" matches "England".
    val isOverseas = nationality.isNotEmpty() &&
        nonOverseasNationalities.none { it.trim().equals(nationality, ignoreCase = true) }
    // An id that is missing or not an integer becomes 0, while such an age becomes null.
    return PlayerProfileItem(
        id?.trim()?.toIntOrNull() ?: 0,
        shownName.substringBeforeLast(" ", ""),
        shownName.substringAfterLast(" "),
        DateUtils.getPlayerRoleStringRes(role?.name),
        age?.trim()?.toIntOrNull(),
        shirt?.number,
        nationalityURL,
        PlayerRatings(ratings?.overall, ratings?.batting, ratings?.bowling, ratings?.fielding),
        SocialLinks(),
        bio?.text,
        isCaptain,
        isFemale,
        isOverseas,
    )
}
