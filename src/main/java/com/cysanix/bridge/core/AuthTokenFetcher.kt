/*
 * Returns the result of BridgeCore.authTokenHandler() formatted by
 * ArticleQueryHelper.formatAuthToken, callable only with a CoroutineScope receiver.
 */
package com.cysanix.bridge.core

import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fetchAuthToken() =
    ArticleQueryHelper.formatAuthToken(BridgeCore.authTokenHandler())
