package com.cysanix.bridge.ui.compose.sheets.liveblog

import androidx.lifecycle.viewModelScope
import com.cysanix.bridge.core.BridgeCore
import com.cysanix.bridge.ui.compose.EventDispatcher
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LoadLiveBlogContentJob(
    private val viewModel: BridgeLiveBlogViewModel,
    private val clientId: String,
    private val liveBlogId: String
) {
    operator fun invoke() {
        viewModel.viewModelScope.launch(viewModel.dispatchers.defaultDispatcher) {
            // A failed token fetch is swallowed: token becomes null, as when signed out, and the
            // page is built without an access-token attribute.
            val token = runCatching {
                BridgeCore.getToken()?.let { ArticleQueryHelper.toBearer(it) }
            }.getOrNull()

            // HTML page embedding the live blog web component; the token is only added when one was fetched
            val data = buildString {
                append("<html>")
                append("<body>")
                append("<belralin-live-blog")
                append(" id=\"$liveBlogId\"")
                append(" client-id=\"$clientId\"")
                // Debug builds add the bare stage attribute.
                if (BridgeCore.isDebug) {
                    append(" stage")
                }
                token?.let {
                    append(" access-token=\"$it\"")
                }

                append("></belralin-live-blog>\n")
                append("<script type=\"text/javascript\" src=\"${EventDispatcher.bridgeLiveBlogScriptUrl}\"></script>")
                append("</body>")
                append("</html>")
            }

            // urlToLoad receives the HTML markup itself, not a URL; update applies the copy
            // atomically.
            viewModel._state.update {
                it.copy(urlToLoad = data)
            }
        }
    }
}
