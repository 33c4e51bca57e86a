/*
 * Holds the state of a suspended loadMatchResults call, with fields that loadMatchResults can read
 * and write between suspensions. On resume, invokeSuspend stores the incoming result in value,
 * marks itself as a resumption, and calls loadMatchResults again with itself as the continuation
 * and the view model given at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uk.co.taldavo.thehundred.features.match.stats

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import uk.co.taldavo.thehundred.features.match.MatchViewState

internal class StatsFetchContinuation(
	private val viewModel: MatchStatsViewModel,
	completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

	var matchRepository: MatchViewState? = null
	var result: Any? = null
	var label: Int = 0
	var index: Int = 0
	var value: Result<Any?> = Result.success(null)
	var flags: Int = 0

	override fun invokeSuspend(value: Result<Any?>): Any? {
		val vm = null
		this.value = value
		// Sign bit marks the call as a resumption of the suspended function.
		this.flags = this.flags or Integer.MIN_VALUE
		return MatchStatsViewModel.loadMatchResults(this, vm, this.viewModel)
	}
}
