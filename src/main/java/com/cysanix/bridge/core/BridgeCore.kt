/*
 * Keeps the Bridge module's process-wide settings and its lazily built JSON, Retrofit and service
 * objects in one singleton. init must run first, because it fills the lateinit fields, and the
 * lazy retrofit reads baseUrl on first access. Touching retrofit, any service or getToken before
 * init therefore throws. Once built, Retrofit and its services keep the baseUrl they first read,
 * so a later init changes the fields but not the network stack. getToken forwards to the handler
 * passed to init, and runInBackground does its fetch on the IO dispatcher.
 */
package com.cysanix.bridge.core

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.data.BridgeCampaignService
import com.cysanix.bridge.core.data.BridgeCmsService
import com.cysanix.bridge.core.data.BridgeFormService
import com.cysanix.bridge.core.data.BridgeLiveBlogService
import com.cysanix.bridge.core.data.BridgePollService
import com.cysanix.bridge.core.domain.BridgeDataSource
import com.cysanix.bridge.core.utils.serializersModule
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Global configuration for the bridge module, held in static fields shared across the process.
 * Nothing here works before [init] has set the base URL, the ids and the token handler.
 */
object BridgeCore {
    /**
     * These are lateinit, so reading apiKey, baseUrl, siteId or coroutineDispatchers before init
     * throws UninitializedPropertyAccessException.
     */
    @JvmStatic lateinit var apiKey: String
    @JvmStatic lateinit var baseUrl: String
    @JvmStatic var brandId: String? = null
    @JvmStatic lateinit var coroutineDispatchers: CoroutineDispatchers
    @JvmStatic var errorHandler: ((Throwable) -> Unit)? = null
    /**
     * init sets this to true as its last step, and nothing in this object sets it back.
     */
    @JvmStatic var initialized: Boolean = false
    @JvmStatic var isDebug: Boolean = false
    @JvmStatic var locale: String? = null
    @JvmStatic lateinit var siteId: String
    /**
     * Only init assigns this, so getToken throws until init has run.
     */
    internal lateinit var authTokenHandler: suspend () -> String?

    /** The JSON setup of every Bridge response: unknown keys are skipped, blocks decode by type. */
    @JvmStatic
    val json: Converter.Factory by lazy {
        // The converter is built once, on first access, which normally happens when retrofit is
        // built.
        Json {
            // Unknown keys let a response carry fields the models lack without failing the whole
            // decode.
            ignoreUnknownKeys = true
            // The fully qualified name is needed because, inside this builder, a bare
            // serializersModule refers to the builder's own property, not the imported module.
            serializersModule = com.cysanix.bridge.core.utils.serializersModule
        }.asConverterFactory("application/json".toMediaType())
    }

    /**
     * Each lazy value is created on first access and then reused for the life of the process.
     */
    @JvmStatic
    val retrofit: Retrofit by lazy {
        // Retrofit rejects a base URL whose path does not end in "/", so a bad baseUrl fails here
        // on first use rather than in init. The client is a default OkHttpClient with no
        // interceptors.
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient())
            .addConverterFactory(json)
            .build()
    }
    /**
     * Each service proxy is created from the shared retrofit on first use, so the first service
     * touched also builds retrofit and json.
     */
    internal val cmsService: BridgeCmsService by lazy { retrofit.create(BridgeCmsService::class.java) }
    internal val campaignService: BridgeCampaignService by lazy { retrofit.create(BridgeCampaignService::class.java) }
    internal val pollService: BridgePollService by lazy { retrofit.create(BridgePollService::class.java) }
    internal val formService: BridgeFormService by lazy { retrofit.create(BridgeFormService::class.java) }
    internal val liveBlogService: BridgeLiveBlogService by lazy { retrofit.create(BridgeLiveBlogService::class.java) }

    /** The data source the app's DI hands out; built by whoever initialises the module. */
    @JvmStatic lateinit var local: BridgeDataSource

    /**
     * Sets what the module needs before first use. The base URL comes from the app; the token
     * handler returns the signed-in user's raw token, or null when nobody is signed in.
     */
    @JvmStatic
    fun init(
        baseUrl: String,
        apiKey: String,
        siteId: String,
        coroutineDispatchers: CoroutineDispatchers,
        authTokenHandler: suspend () -> String?,
        locale: String? = null,
        brandId: String? = null,
        isDebug: Boolean = false,
        errorHandler: ((Throwable) -> Unit)? = null,
    ) {
        this.baseUrl = baseUrl
        this.apiKey = apiKey
        this.siteId = siteId
        this.coroutineDispatchers = coroutineDispatchers
        this.authTokenHandler = authTokenHandler
        // Every call overwrites every field, so an omitted optional argument resets it. For
        // example, a second init without locale sets locale back to null.
        this.locale = locale
        this.brandId = brandId
        this.isDebug = isDebug
        this.errorHandler = errorHandler
        // This is set only after every field has been assigned.
        initialized = true
    }

    /** The signed-in user's raw token, or null. */
    suspend fun getToken(): String? = authTokenHandler()

    /**
     * Runs the auth token fetch on the IO dispatcher; throws if coroutineDispatchers has not been
     * set.
     */
    suspend fun runInBackground(): String? =
        withContext(coroutineDispatchers.ioDispatcher) { fetchAuthToken() }
}
