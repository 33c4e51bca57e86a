/*
 * Keeps the article screen state across configuration changes, together with the injected use case
 * and dispatchers that the fragment's loader uses.
 */
package uk.co.taldavo.thehundred.features.bridge

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class BridgeArticleViewModel @Inject constructor(
    val useCase: com.cysanix.bridge.core.usecase.BridgeContentUseCase,
    val dispatchers: com.belralin.icutils.utils.CoroutineDispatchers
) : ViewModel() {

    /**
     * Starts with a null resource. Because StateFlow compares values by equality, setting an equal
     * value later does not notify collectors.
     */
    val state = MutableStateFlow(ArticleViewState(null))
    val stateFlow = state.asStateFlow()
}
