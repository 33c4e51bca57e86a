/*
 * Creates WebViews that are full width, wrap their content height, and have JavaScript and DOM
 * storage on.
 */
package com.cysanix.bridge.ui.compose.sheets.forms

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

internal val webViewFactory: (Context) -> WebView = { context: Context ->
    WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        with(settings) {
            // Needed for the page's script tag to run.
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }
}
