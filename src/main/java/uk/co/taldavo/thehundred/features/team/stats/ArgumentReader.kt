/*
 * Supplies a fragment argument on demand: index 0 returns the Gender stored under "GENDER_KEY",
 * and any other index returns the PlayerStat under "STAT_KEY".
 */
package uk.co.taldavo.thehundred.features.team.stats

import uk.co.taldavo.thehundred.entities.Gender
import uk.co.taldavo.thehundred.entities.PlayerStat

class ArgumentReader(
    private val fragment: StatsDetailFragment,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any = when (index) {
        0 -> readGender()
        else -> readStat()
    }

    /**
     * Throws if the fragment has no arguments, or if the entry is missing or of another type.
     */
    private fun readGender(): Gender = fragment.requireArguments()
        .getSerializable("GENDER_KEY") as Gender

    private fun readStat(): PlayerStat = fragment.requireArguments()
        .getSerializable("STAT_KEY") as PlayerStat
}
