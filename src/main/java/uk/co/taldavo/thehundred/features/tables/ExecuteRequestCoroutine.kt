/*
 * Suspends until the Deferred completes, returning its value or rethrowing its failure.
 */
package uk.co.taldavo.thehundred.features.tables

import kotlinx.coroutines.Deferred

internal suspend fun <T> Deferred<T>.executeRequest(): T = await()
