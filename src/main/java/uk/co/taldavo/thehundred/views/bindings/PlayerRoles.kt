@file:JvmName("PlayerRoles")
package uk.co.taldavo.thehundred.views.bindings

import androidx.annotation.StringRes
import java.util.Locale
import uk.co.taldavo.thehundred.R

/**
 * The label of a player's role on a squad card: bowler, batsman, else "other" (null included),
 * matched without regard to case. The same rule as common.DateUtils.getPlayerRoleStringRes, which
 * stays out of the build with its stat-label helper (its text join is in dev/chrisbanes, still out).
 */
@StringRes
fun playerRoleStringRes(role: String?): Int = when (role?.lowercase(Locale.ROOT)) {
    "bowler" -> R.string.player_role_bowler
    "batsman" -> R.string.player_role_batsman
    else -> R.string.player_role_other
}
