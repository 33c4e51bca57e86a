/*
 * A no-argument function object that passes a Gender and a stat choice to the fragment's
 * onPlayerSelect.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import uk.co.taldavo.thehundred.entities.Gender
import uk.co.taldavo.thehundred.entities.PlayerStat

class StatTypeAction(private val callback: MyTeamFragment2, private val entity: Gender, private val statType: Int) : () -> Unit {
    override fun invoke() {
        // Only 0 selects RUNS, and every other value selects WICKETS.
        when(statType) {
            0 -> callback.onPlayerSelect.invoke(entity, PlayerStat.RUNS)
            else -> callback.onPlayerSelect.invoke(entity, PlayerStat.WICKETS)
        }
    }
}
