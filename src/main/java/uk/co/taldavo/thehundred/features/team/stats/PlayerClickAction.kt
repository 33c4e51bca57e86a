/*
 * Adapts a player click callback into a no-argument action that passes the bound PlayerStatsItem
 * to it, whatever the position value.
 */
package uk.co.taldavo.thehundred.features.team.stats

import uk.co.taldavo.thehundred.entities.PlayerStatsItem

class PlayerClickAction(
    private val onClick: (PlayerStatsItem) -> Unit,
    private val playerStat: PlayerStatsItem,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        when (position) {
            0 -> onClick(playerStat)
            else -> onClick(playerStat)
        }
    }
}
