package com.cysanix.ticketing.core

import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper
import kotlin.jvm.internal.j

/**
 * Fetches the current auth token and returns it formatted for request use.
 */
suspend fun authTokenCall(): String {
    val authTokenHandler = j.i_3
    return ArticleQueryHelper.formatAuthToken(authTokenHandler.invoke())
}
