/*
 * Holds the locals of a suspended PlayerViewModel.loadList call: list, the latest result and
 * label. On resumption it stores the result, sets label's top bit (for example, 1 becomes
 * Int.MIN_VALUE + 1) and calls loadList again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uk.co.taldavo.thehundred.features.player

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PlayerListContinuation(
    @JvmField val viewModel: PlayerViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var list: List<*>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return PlayerViewModel.loadList(viewModel, 0, 0, this)
    }
}
