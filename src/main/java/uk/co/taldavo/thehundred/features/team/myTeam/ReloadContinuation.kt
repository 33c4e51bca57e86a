/*
 * Holds resume state for viewModel.reload. When resumed, it records the outcome, flags label, and
 * calls reload again with a null argument and itself. The fields L$0 and L$1 are never read or
 * written by this class, only by whatever uses it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uk.co.taldavo.thehundred.features.team.myTeam

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ReloadContinuation(
    private val viewModel: MyTeamViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var `L$0`: Any? = null
    var `L$1`: MyTeamViewModel? = null
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the label so the suspended function resumes instead of starting over
        this.label = this.label or Integer.MIN_VALUE
        return viewModel.reload(null, this)
    }
}
