/*
 * Binds a layout whose root is itself a WebView. bind casts that root, throwing
 * NullPointerException with the message rootView for null and ClassCastException for any other
 * view class.
 */
package uk.co.taldavo.thehundred.databinding;

import android.view.View;
import android.webkit.WebView;

public final class WebViewBinding implements androidx.viewbinding.ViewBinding {
    public final WebView webView;

    public WebViewBinding(WebView webView) {
        this.webView = webView;
    }

    public static WebViewBinding bind(View rootView) {
        if (rootView != null) {
            return new WebViewBinding((WebView) rootView);
        }
        throw new NullPointerException("rootView");
    }


    @Override
    public final WebView getRoot() {
        return webView;
    }
}
