/*
 * Returns one of three values for the fragment, chosen by member: the content-block tags, the Team
 * taken from the arguments, or a TeamInfo.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import uk.co.taldavo.thehundred.common.TeamInfo
import uk.co.taldavo.thehundred.domain.Team

class MyTeamLazyProvider(private val fragment: MyTeamFragment, val member: Int) : () -> Any {
    override fun invoke(): Any {
        return when (member) {
            // For a bridgeTag of "x" this gives "x_tp1" through "x_tp7".
            0 -> listOf("tp1", "tp2", "tp3", "tp4", "tp5", "tp6", "tp7").map {
                "${fragment.team.bridgeTag}_$it"
            }
            // The "team" argument is used as an index into Team.values(), so it must be a valid
            // ordinal.
            1 -> Team.values()[fragment.requireArguments().getInt("team")]
            else -> TeamInfo(fragment.team)
        }
    }
}
