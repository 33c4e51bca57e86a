/*
 * Builds the WebView for the live blog page: full width, height following its content, with
 * JavaScript and DOM storage on so the page's script can run.
 */
package com.cysanix.bridge.ui.compose.sheets.liveblog

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

internal object WebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val webView = WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
        return webView
    }
}
