/*
 * WebView value callback that loads a fixed url into the fragment's web view when the value
 * arrives, whatever that value is.
 */
package uk.co.taldavo.thehundred.common;

import android.webkit.ValueCallback;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class UrlLoadCallback implements ValueCallback {
    public final WebViewFragment fragment;
    public final String url;

    public UrlLoadCallback(WebViewFragment webViewFragment, String url) {
        this.fragment = webViewFragment;
        this.url = url;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // A non-null value must be a Boolean or this cast throws ClassCastException. The load
        // below runs for true, false and null alike.
        Boolean result = (Boolean) obj;
        okhttp3.internal.http2.y companion = WebViewFragment.Companion;
        Preconditions.checkNotNullParameter(this.fragment, "this$0");
        Preconditions.checkNotNullParameter(this.url, "$url");
        this.fragment.getBinding().webView.loadUrl(this.url);
    }
}
