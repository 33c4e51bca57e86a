/*
 * Suspends until a Deferred finishes, returning its value as Any? or rethrowing its failure.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import kotlinx.coroutines.Deferred

internal suspend fun Deferred<*>.suspendCallFunction(): Any? = await()
