/*
 * Builds an HTML page that embeds the forms web component and publishes it through a state flow.
 * loadForm runs on the default dispatcher and fetches the current token. It then stores the
 * finished page in the state's url field, which stays null until the first call completes.
 */
package com.cysanix.bridge.ui.compose.sheets.forms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.BridgeCore
import com.cysanix.bridge.ui.compose.EventDispatcher
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class BridgeFormViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {
    /**
     * Null means no page has been built yet.
     */
    private val mutableState: MutableStateFlow<FormViewState> = MutableStateFlow(FormViewState(null))
    val state: StateFlow<FormViewState> = mutableState.asStateFlow()

    fun loadForm(clientId: String, formId: String) {
        viewModelScope.launch(dispatchers.defaultDispatcher) {
            // A null token, or any exception from getToken or toBearer, gives null. The tag then
            // has no access-token attribute instead of failing the load.
            val auth = runCatching {
                BridgeCore.getToken()?.let { ArticleQueryHelper.toBearer(it) }
            }.getOrNull()
            // Page hosting the forms web component, authorised with the user's token when there is one
            val html = """<html><body><belralin-forms id="$formId" client-id="$clientId"${auth?.let { " access-token=\"$it\"" }.orEmpty()}></belralin-forms>
<script type="text/javascript" src="${EventDispatcher.bridgeFormWebBaseUrl}js/index.js"></script></body></html>"""

            // update replaces the page atomically, so calling loadForm again overwrites the
            // previous page.
            mutableState.update {
                it.copy(url = html)
            }
        }
    }
}
