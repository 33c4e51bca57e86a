/*
 * Holds resume state for viewModel.loadStarPlayers. When resumed, it stores the outcome, flags
 * label, and calls loadStarPlayers again with a null team, false and itself. The fields L$0, a
 * Team, and Z$0, a flag, are not used inside this class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uk.co.taldavo.thehundred.features.team.myTeam

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import uk.co.taldavo.thehundred.domain.Team

class TeamRefreshContinuation(
    private val viewModel: MyTeamViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var `L$0`: Team? = null
    var `Z$0` = false
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the label so the suspended function resumes instead of starting over
        this.label = this.label or Integer.MIN_VALUE
        return viewModel.loadStarPlayers(null, false, this)
    }
}
