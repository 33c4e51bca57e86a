/*
 * Holds resume state for viewModel.loadVenues. When resumed, it stores the outcome in result,
 * flags label, and calls loadVenues again with null pages and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uk.co.taldavo.thehundred.features.team.myTeam

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MyTeamLoadContinuation(
    private val viewModel: MyTeamViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the label so the suspended function resumes instead of starting over
        this.label = this.label or Integer.MIN_VALUE
        return viewModel.loadVenues(null, this)
    }
}
