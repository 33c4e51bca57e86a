/*
 * Builds a Retrofit CricVizService on the shared HTTP client and JSON converter, then wraps it in
 * CricvizRepo with the auth string and dispatchers.
 */
package com.cysanix.cricviz.core.data.api

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper
import com.cysanix.cricviz.core.domain.CricVizDataSource
import retrofit2.Retrofit

/**
 * Builds the cricket data feed's client: CricVizService on [baseUrl], each call sent with
 * [authString] as its Authorization header, behind CricvizRepo.
 */
fun createCricVizDataSource(
    baseUrl: String,
    authString: String,
    dispatchers: CoroutineDispatchers = CoroutineDispatchers(),
): CricVizDataSource {
    // Sharing ArticleQueryHelper's client gives the feed the same connection pool as the client's
    // other callers.
    val service = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(ArticleQueryHelper.defaultClient)
        .addConverterFactory(ArticleQueryHelper.converterFactory)
        .build()
        .create(CricVizService::class.java)
    return CricvizRepo(service, authString, dispatchers)
}
