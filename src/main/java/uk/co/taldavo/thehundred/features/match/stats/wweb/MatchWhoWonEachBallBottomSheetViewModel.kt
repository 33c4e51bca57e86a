/*
 * Holds the Who Won Each Ball sheet state, which is the tab list plus both innings' ball lists and
 * starts empty, together with the selected pager page.
 */
package uk.co.taldavo.thehundred.features.match.stats.wweb

import androidx.lifecycle.ViewModel
import com.belralin.icutils.utils.CoroutineDispatchers
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MatchWhoWonEachBallBottomSheetViewModel(
    val dispatchers: CoroutineDispatchers
) : ViewModel() {

    internal val mutableState = MutableStateFlow(
        WhoWonEachBallViewState(
            emptyList<Any>(),
            emptyList<Any>(),
            emptyList<Any>()
        )
    )

    val state = mutableState.asStateFlow()

    /**
     * Throws if read before it is set; the loader sets it on the first load because the initial
     * state has no tabs.
     */
    var pageSelected by Delegates.notNull<Int>()
}
