/*
 * Holds the profile module's configuration and its lazily built network objects: the Retrofit
 * instance, its ClientPreferencesService and the two repositories built on them. Set dispatchers,
 * baseUrl and clientId first. Changing baseUrl later does not reach an already built Retrofit,
 * because each lazy keeps its first value.
 */
package com.cysanix.fs2.profile.core

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.AuthProviderRegistry
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.fs2.profile.core.data.ClientPreferencesRepository
import com.cysanix.fs2.profile.core.data.ClientPreferencesService
import com.cysanix.fs2.profile.core.data.ProfileRepository
import com.cysanix.fs2.profile.core.data.ProfileService
import com.cysanix.fs2.profile.core.domain.ClientPreferencesDataSource
import com.cysanix.fs2.profile.core.domain.ProfileDataSource
import kotlin.properties.Delegates
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Process-wide singleton for profile settings. [dispatchers], [baseUrl] and [clientId] must be set
 * before first use; each lazy holder below is built from them on first access rather than during
 * class init, and keeps what it built.
 */
object ProfileCoreSettings {

    /**
     * Both repositories read this on their first access, and reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dispatchers: CoroutineDispatchers

    /**
     * Each delegate holds one property value and throws if it is read before it is set.
     */
    var baseUrl: String by Delegates.notNull()
    internal var clientId: String by Delegates.notNull()

    /**
     * The profile backend's Retrofit instance, with the shared JSON converter.
     */
    val primaryStore: Retrofit by lazy {
        // Reads baseUrl once, on first access. A base URL without a trailing slash makes Retrofit
        // throw here.
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(defaultClient)
            .addConverterFactory(ArticleQueryHelper.converterFactory)
            .build()
    }

    /**
     * Created from primaryStore, so the preferences service targets the same base URL.
     */
    val secondaryStore: ClientPreferencesService by lazy {
        primaryStore.create(ClientPreferencesService::class.java)
    }

    /**
     * Profile calls go through the shared client, so they share its connection pool.
     */
    val defaultClient: OkHttpClient by lazy { ArticleQueryHelper.defaultClient }

    /**
     * The client preferences data source the app's DI hands out.
     */
    val tertiaryStore: ClientPreferencesDataSource by lazy {
        ClientPreferencesRepository(secondaryStore, dispatchers)
    }

    /**
     * The user profile data source, signed in through the provider registered for this module.
     */
    val profileDataSource: ProfileDataSource by lazy {
        // The cast throws if the provider registered under ProfileCoreAuth.INSTANCE is not a
        // FanscoreAuthProvider. The lazy then stays unset and tries again on the next read.
        ProfileRepository(
            AuthProviderRegistry.getProvider(ProfileCoreAuth.INSTANCE) as FanscoreAuthProvider,
            primaryStore.create(ProfileService::class.java),
            dispatchers
        )
    }
}
