/*
 * Gets a token from Ticketing's auth token handler and returns it formatted by ArticleQueryHelper.
 */
package com.cysanix.ticketing.core

import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper
import com.cysanix.ticketing.Ticketing

suspend fun authTokenCall(): String {
    val authTokenHandler = Ticketing.authTokenHandler
    return ArticleQueryHelper.formatAuthToken(authTokenHandler.invoke())
}
