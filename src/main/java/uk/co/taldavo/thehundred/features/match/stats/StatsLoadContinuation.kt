/*
 * Holds the state of a suspended buildMatchCentreState call, with fields for a view model, view
 * state, Winviz entry and the latest result that the call can keep between suspensions. On resume,
 * invokeSuspend records the result, marks the resumption, and re-enters buildMatchCentreState with
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uk.co.taldavo.thehundred.features.match.stats

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import uk.co.taldavo.thehundred.entities.WinvizItem
import uk.co.taldavo.thehundred.features.match.MatchViewState

internal class StatsLoadContinuation(
	private val model: MatchStatsViewModel,
	completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

	var viewModel: MatchStatsViewModel? = null
	var matchRepository: MatchViewState? = null
	var matchEntry: WinvizItem? = null
	var result: Result<Any?> = Result.success(null)
	var state: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		val mutableItem = null
		val initialValue = null
		this.result = result
		// Sign bit marks the call as a resumption of the suspended function.
		this.state = this.state or Integer.MIN_VALUE
		// On resumption, the model given at construction is forwarded, and both item arguments are
		// null.
		return MatchStatsViewModel.buildMatchCentreState(this.model, initialValue, mutableItem, this)
	}
}
