/*
 * Holds the ball by ball sheet's state as a StateFlow that starts with three empty lists, plus the
 * pager page that was last selected.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball

import androidx.lifecycle.ViewModel
import com.belralin.icutils.utils.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.properties.Delegates

class MatchBallByBallBottomSheetViewModel
constructor(
    val dispatchers: CoroutineDispatchers
) : ViewModel() {

    // mutableState is internal so code in this module can emit new states, while collectors
    // receive the read-only pageFlow.
    internal val mutableState = MutableStateFlow(BallByBallViewState(emptyList<Any>(), emptyList<Any>(), emptyList<Any>()))
    val pageFlow: StateFlow<BallByBallViewState> = mutableState.asStateFlow()

    // Throws IllegalStateException if read before its first assignment.
    var pageSelected: Int by Delegates.notNull()
}
