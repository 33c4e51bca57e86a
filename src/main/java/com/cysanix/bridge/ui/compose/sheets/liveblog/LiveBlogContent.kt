/*
 * Renders the live blog view state's HTML in a web view.
 */
package com.cysanix.bridge.ui.compose.sheets.liveblog

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows the live blog's page in a web view once it is built; nothing before that.
 */
@Composable
internal fun LiveBlogContent(state: LiveBlogViewState) {
    val page = state.urlToLoad ?: return
    // The string is loaded as the page's HTML data in UTF-8 with no base URL, rather than fetched
    // as an address.
    AndroidView(factory = WebViewFactory, update = { it.loadDataWithBaseURL(null, page, "text/html", "utf-8", null) })
}
