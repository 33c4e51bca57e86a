/*
 * Awaits this deferred squad and then the second one, and returns one list with this squad's
 * players first.
 */
package uk.co.taldavo.thehundred.features.team.squad

import kotlinx.coroutines.Deferred
import uk.co.taldavo.thehundred.entities.Player

suspend fun Deferred<Collection<Player>>.combineSquads(
    secondFlow: Deferred<Collection<Player>>
): List<Player> {
    return this.await() + secondFlow.await()
}
