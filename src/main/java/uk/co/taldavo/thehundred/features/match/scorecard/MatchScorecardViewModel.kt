/*
 * Holds the scorecard screen's state as a StateFlow, starting with two null fields and an empty
 * item list. The mutable flow is internal, so only code in the same module can publish new states.
 */
package uk.co.taldavo.thehundred.features.match.scorecard

import androidx.lifecycle.ViewModel
import com.belralin.icutils.utils.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MatchScorecardViewModel(val dispatchers: CoroutineDispatchers) : ViewModel() {

    internal val mutableState = MutableStateFlow(
        ScorecardViewState(
            null,
            null,
            emptyList<Any>()
        )
    )

    /**
     * Read-only view of the same flow, so outside collectors always see the latest value.
     */
    val state: StateFlow<ScorecardViewState> = mutableState.asStateFlow()

}
