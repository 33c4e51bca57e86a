/*
 * Interface with no methods, so implementing it requires nothing.
 */
package com.cysanix.bridge.ui.compose.sheets.liveblog;

public interface LiveBlogListener {
}
