/*
 * Holds process-wide analytics settings and builds the event-sending pipeline when init is called.
 * init stores the ids, version, dispatchers and token callback, adds a credentials interceptor to
 * the shared HTTP client, and wraps a Retrofit AnalyticsService in an AnalyticsRepository. The two
 * use cases are built lazily on top of that repository. init must run before any other member is
 * used, because every lateinit field stays unset until then.
 */
package com.cysanix.analytics.core

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.analytics.core.data.AnalyticsRepository
import com.cysanix.analytics.core.data.AnalyticsService
import com.cysanix.analytics.core.domain.AnalyticsDataSource
import com.cysanix.analytics.core.domain.usecase.SendBatchEventsUseCase
import com.cysanix.analytics.core.domain.usecase.SendSingleEventUseCase
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper.converterFactory
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper.defaultClient
import com.cysanix.bridge.ui.compose.gallery.formatAuthToken as toAuthToken
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object ICAnalytics {

    internal lateinit var clientId: String
    internal lateinit var deviceId: String
    internal lateinit var appVersion: String
    private lateinit var authTokenHandler: suspend () -> String?
    private lateinit var coroutineDispatchers: CoroutineDispatchers
    /**
     * Only init assigns this; reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsDataSource: AnalyticsDataSource
        private set

    /**
     * The lazy value keeps the data source that exists on first access, so a later call to init
     * does not reach a use case that was already created.
     */
    val sendSingleEventUseCase: SendSingleEventUseCase by lazy {
        SendSingleEventUseCase(
            analyticsDataSource
        )
    }

    val sendBatchEventsUseCase: SendBatchEventsUseCase by lazy {
        SendBatchEventsUseCase(
            analyticsDataSource
        )
    }

    /**
     * Runs the host's token callback on the IO dispatcher; a null token is returned as null
     * without calling toAuthToken.
     */
    suspend fun handleAuthTokenRequest(): String? = withContext(coroutineDispatchers.ioDispatcher) {
        authTokenHandler()?.toAuthToken()
    }

    /**
     * baseUrl has a default but the parameters after it do not, so a caller can skip baseUrl only
     * by passing credentials and authTokenHandler by name.
     */
    fun init(
        clientId: String,
        deviceId: String,
        appVersion: String,
        coroutineDispatchers: CoroutineDispatchers,
        isStage: Boolean,
        baseUrl: String = if (isStage) "https://ctr-stage.analytics.example" else "https://ctr.analytics.example",
        credentials: AnalyticsCredentials,
        authTokenHandler: suspend () -> String?
    ) {
        this.clientId = clientId
        this.deviceId = deviceId
        this.appVersion = appVersion
        this.authTokenHandler = authTokenHandler
        this.coroutineDispatchers = coroutineDispatchers
        val interceptors = listOf(CredentialsInterceptor(credentials))
        val client = if (interceptors.isEmpty()) {
            defaultClient
        } else {
            defaultClient.newBuilder().apply {
                interceptors.forEach {
                    addInterceptor(it)
                }
            }.build()
        }
        analyticsDataSource = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .run { create(AnalyticsService::class.java) }
            .let { AnalyticsRepository(it, coroutineDispatchers) }
    }
}
