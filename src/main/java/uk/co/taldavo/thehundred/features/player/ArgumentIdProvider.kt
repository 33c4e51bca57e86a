package uk.co.taldavo.thehundred.features.player

import uk.co.taldavo.thehundred.domain.Team

/**
 * Reads a value from the arguments of [fragment]: the competition id for kind 0, the player id
 * for kind 1 and the [Team] for any other kind.
 */
class ArgumentIdProvider<T>(val fragment: PlayerFragment, val kind: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        // Throws only when the arguments bundle is missing; a missing key still gives 0 from
        // getInt.
        0 -> requireNotNull(fragment.arguments?.getInt("compId"))
        1 -> requireNotNull(fragment.arguments?.getInt("playerId"))
        else -> fragment.requireArguments().getInt("team")
            .let { Team.values()[it] }
    } as T
}
