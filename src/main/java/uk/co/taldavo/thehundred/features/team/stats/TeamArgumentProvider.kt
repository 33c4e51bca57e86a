/*
 * Resolves the team from the fragment's "TEAM_ID_KEY" argument through Team.fromTeamId, and
 * returns null when the fragment has no arguments.
 */
package uk.co.taldavo.thehundred.features.team.stats

import uk.co.taldavo.thehundred.domain.Team

class TeamArgumentProvider(
    private val fragment: StatsListFragment
) : () -> Team? {

    override fun invoke(): Team? {
        fragment.arguments
            ?.getInt(
                "TEAM_ID_KEY"
            )
            ?.let {
                return Team.fromTeamId(it)
            }
        return null
    }
}
