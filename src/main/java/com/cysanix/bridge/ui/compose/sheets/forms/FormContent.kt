/*
 * Shows a form sheet's page: the view model builds it, and this composable asks for it and renders
 * the HTML.
 */
package com.cysanix.bridge.ui.compose.sheets.forms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Loads the form's page once and shows it in a web view as soon as it is built.
 */
@Composable
internal fun FormContent(viewModel: BridgeFormViewModel, clientId: String, formId: String) {
    val state by viewModel.state.collectAsState()
    // Keyed on both ids, so the load runs once per pair and runs again only if either id changes.
    LaunchedEffect(clientId, formId) {
        viewModel.loadForm(clientId, formId)
    }
    val page = state.url ?: return
    AndroidView(factory = webViewFactory, update = { it.loadDataWithBaseURL(null, page, "text/html", "utf-8", null) })
}
