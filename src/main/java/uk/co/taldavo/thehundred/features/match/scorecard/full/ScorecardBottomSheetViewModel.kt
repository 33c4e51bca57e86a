/*
 * Holds the full scorecard sheet's state in a StateFlow that starts as an empty ViewState. It also
 * holds the innings index, which throws if it is read before being set.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full

import androidx.lifecycle.ViewModel
import com.belralin.icutils.utils.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.properties.Delegates

class ScorecardBottomSheetViewModel(
    val dispatchers: CoroutineDispatchers
): ViewModel() {
    internal val mutableState = MutableStateFlow(ViewState(emptyList<Any>(), null, null))
    val state = mutableState.asStateFlow()

    var inningToShow by Delegates.notNull<Int>()
}
