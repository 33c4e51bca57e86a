/*
 * Keeps the locals of a suspended PlayerViewModel.loadTeam call (team, list, index and count) plus
 * result and label. Each resumption saves the result and ORs Int.MIN_VALUE into label, so 2
 * becomes Int.MIN_VALUE + 2. It then calls loadTeam again with this object as the third argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uk.co.taldavo.thehundred.features.player

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import uk.co.taldavo.thehundred.domain.Team

class PlayerTeamContinuation(
    @JvmField val viewModel: PlayerViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var team: Team? = null

    @JvmField
    var list: List<*>? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var count: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return PlayerViewModel.loadTeam(0, 0, this, null, viewModel)
    }
}
