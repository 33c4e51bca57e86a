/*
 * Holds resume state for viewModel.loadFixturesAndResults. When resumed, it stores the outcome,
 * flags label, and calls that function again with null tags, a null team and itself. The fields
 * L$0, L$1, L$2 and Z$0 are typed to hold a tag list, a Team, a value and a flag, but this class
 * never touches them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uk.co.taldavo.thehundred.features.team.myTeam

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import uk.co.taldavo.thehundred.domain.Team

class TeamLoadContinuation(
    private val viewModel: MyTeamViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var `L$0`: List<String>? = null
    var `L$1`: Team? = null
    var `L$2`: Any? = null
    var `Z$0` = false
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the label so the suspended function resumes instead of starting over
        this.label = this.label or Integer.MIN_VALUE
        return viewModel.loadFixturesAndResults(null, null, this)
    }
}
