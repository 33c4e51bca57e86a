/*
 * Web view client that lets the web view load every requested URL itself.
 */
package uk.co.taldavo.thehundred.features.dream11;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cysanix.bridge.ui.compose.blocks.v;

public final class Dream11WebViewClient extends WebViewClient {
    // Keeps every navigation inside the web view
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        v.Q(webView, "view");
        v.Q(webResourceRequest, "request");
        // Returning false makes the WebView load the request itself. The view and request are only
        // passed to v.Q first.
        return false;
    }
}
