/*
 * Supplies the objects other code asks for through one callable class: each companion field is a
 * DependencyProvider bound to a fixed index, and invoke runs the branch for that index on every
 * call, caching nothing itself. Most branches read settings and singletons from MediaCore,
 * NotificationTags, FdpCore and ProfileCoreSettings, so those must be set up before the matching
 * provider is invoked. The network branches build Retrofit clients over ArticleQueryHelper's
 * default OkHttp client with an RxJava2 call adapter. The notification tags branches name their
 * database and preferences file after the client id.
 */
package com.cysanix.fs2.profile.core

import android.content.Context
import android.support.v4.media.session.u
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import com.google.gson.Gson
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper
import com.cysanix.fs2.profile.core.data.ProfileService
import com.cysanix.media.core.MediaCore
import com.cysanix.media.core.data.BridgeMediaRepositoryRx
import com.cysanix.media.core.data.api.BridgeMediaService
import com.cysanix.notification.tags.core.ApiKeyInterceptor
import com.cysanix.notification.tags.core.NotificationTags
import com.cysanix.notification.tags.core.data.TagsDatabase
import com.cysanix.notification.tags.core.data.TagsDataSource
import com.cysanix.notification.tags.core.data.TagsUpdater
import com.cysanix.notification.tags.core.data.DeviceTagsApi
import com.cysanix.tracker.core.InformationModeTracker
import com.cysanix.video2.brightcove.BrightcoveDefaults
import com.cysanix.video2.brightcove.BrightcoveSession
import com.pl.library.fdp.core.FdpCore
import com.pl.library.fdp.core.widgets.WidgetProviderImpl
import com.pl.library.fdp.core.widgets.pinnedpromo.templates.FdpPinnedPromo
import com.pl.library.fdp.identity.data.IdentityDataModule
import com.pl.library.fdp.installation.data.InstallationDataModule
import com.pl.library.fdp.services.SharedServicesModule
import com.pl.library.fdp.services.images.ImageLoader
import com.pl.library.fdp.widgets.data.WidgetsDataModule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import okhttp3.Interceptor as c0
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.taldavo.thehundred.R

/**
 * Grouped factories; [index] selects what [invoke] supplies.
 */
class DependencyProvider(val index: Int) : () -> Any? {
    /**
     * Shared instances exposed to Java as static fields. Indices 24 and 27 have no field here.
     * Indices 28 and 29 get separate fields but, as invoke shows, 28 yields the object descriptor
     * and 29 the array descriptor.
     */
    companion object {
        @JvmField val profileService = DependencyProvider(0)
        @JvmField val bridgeMediaService = DependencyProvider(1)
        @JvmField val mediaUseCase = DependencyProvider(2)
        @JvmField val mediaRepository = DependencyProvider(3)
        @JvmField val voidProvider = DependencyProvider(4)
        @JvmField val unitProvider = DependencyProvider(5)
        @JvmField val tagsCoreInstance = DependencyProvider(6)
        @JvmField val tagsConfig = DependencyProvider(7)
        @JvmField val tagsDatabase = DependencyProvider(8)
        @JvmField val fileStorageService = DependencyProvider(9)
        @JvmField val tagsRepository = DependencyProvider(10)
        @JvmField val tagsPreferences = DependencyProvider(11)
        @JvmField val tagsUseCase = DependencyProvider(12)
        @JvmField val defaultState = DependencyProvider(13)
        @JvmField val themeColorsMissing = DependencyProvider(14)
        @JvmField val typographyMissing = DependencyProvider(15)
        @JvmField val trackerInstance = DependencyProvider(16)
        @JvmField val videoRepository = DependencyProvider(17)
        @JvmField val eventTracker = DependencyProvider(18)
        @JvmField val widgetsComposite = DependencyProvider(19)
        @JvmField val popupDismisser = DependencyProvider(20)
        @JvmField val imageLoaderProvider = DependencyProvider(21)
        @JvmField val popupDismisserAlt = DependencyProvider(22)
        @JvmField val imageLoaderAlt = DependencyProvider(23)
        @JvmField val objectClass = DependencyProvider(25)
        @JvmField val nullProvider = DependencyProvider(26)
        @JvmField val descriptorGeneral = DependencyProvider(28)
        @JvmField val descriptorDefault = DependencyProvider(29)
    }

    /**
     * The result is typed Any?, so callers cast it to what they expect. Branches that construct,
     * such as 0, 8 or 13, return a new object on each call, so repeated invokes do not share
     * state.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val baseUrl = ProfileCoreSettings.baseUrl
                val client = ArticleQueryHelper.defaultClient
                // Retrofit rejects a base URL whose path does not end in a slash, so a malformed
                // ProfileCoreSettings.baseUrl fails here with IllegalArgumentException.
                val builder = Retrofit.Builder().baseUrl(baseUrl)
                builder.client(client)
                // Unlike index 1, which makes its own Gson converter, this reuses
                // ArticleQueryHelper's converter factory.
                builder.addConverterFactory(ArticleQueryHelper.converterFactory)
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                builder.build().create(ProfileService::class.java)
            }

            1 -> {
                // The base URL comes from a string resource read through MediaCore.app, so that
                // context must be set first.
                val baseUrl = MediaCore.app.getString(R.string.bridge_media_url)
                val converterFactory = GsonConverterFactory.create(Gson())
                val client = ArticleQueryHelper.defaultClient
                val builder = Retrofit.Builder().baseUrl(baseUrl)
                builder.client(client)
                builder.addConverterFactory(converterFactory)
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                builder.build().create(BridgeMediaService::class.java)
            }

            // Gets the same DAO and service as index 3. The cast throws ClassCastException if
            // MediaCore.initialProfile holds anything other than a BridgeMediaService.
            2 -> u(
                MediaCore.getMediaDatabase().mediaDao(),
                MediaCore.initialProfile.value as BridgeMediaService,
                MediaCore.coroutineDispatchers
            )

            // Passes the io scheduler and the Android main-thread scheduler alongside the DAO and
            // service.
            3 -> BridgeMediaRepositoryRx(
                MediaCore.getMediaDatabase().mediaDao(),
                MediaCore.initialProfile.value as BridgeMediaService,
                Schedulers.io(),
                AndroidSchedulers.mainThread()
            )

            4 -> Unit
            5 -> Unit
            // Throws IllegalArgumentException with this message when NotificationTags.initConfig
            // is still null; otherwise returns that existing object rather than a new one.
            6 -> requireNotNull(NotificationTags.initConfig) { "ICNotificationTagsCore must be initialized" }
            7 -> ApiKeyInterceptor(NotificationTags.config.credentials)

            8 -> {
                val application = NotificationTags.config.application
                // Appending the client id gives each client its own database file, for example a
                // client id of 7 gives ICNotificationTagsCoreDatabase7.
                val databaseName = "ICNotificationTagsCoreDatabase${NotificationTags.config.clientId}"
                val builder = Room.databaseBuilder(
                    application,
                    TagsDatabase::class.java,
                    databaseName
                )
                // When the schema version changes without a migration path, Room drops and
                // recreates the tables, losing stored tags, instead of failing to open.
                builder.fallbackToDestructiveMigration()
                builder.build()
            }

            // Passes the application's internal files directory.
            9 -> retrofit2.a.j_2.z(NotificationTags.config.application.filesDir)
            10 -> {
                val settings = NotificationTags.sharedPreferences
                val baseUrl = NotificationTags.config.baseUrl
                // Reading userLazy.value here forces that lazy value to initialize on the first
                // call.
                val interceptors = listOf<c0>(
                    NotificationTags.loggingInterceptor,
                    NotificationTags.userLazy.value
                )
                val converterFactory = GsonConverterFactory.create(Gson())
                val client = if (interceptors.isNotEmpty()) {
                    // newBuilder keeps the default client's connection pool and settings while
                    // adding the interceptors on a separate client.
                    val clientBuilder = ArticleQueryHelper.defaultClient.newBuilder()
                    for (interceptor in interceptors) {
                        // OkHttp runs application interceptors in the order added, so the logging
                        // interceptor sits outside the second one.
                        clientBuilder.addInterceptor(interceptor)
                    }
                    clientBuilder.build()
                } else {
                    ArticleQueryHelper.defaultClient
                }
                val builder = Retrofit.Builder().baseUrl(baseUrl)
                builder.client(client)
                builder.addConverterFactory(converterFactory)
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                val service = builder.build().create(DeviceTagsApi::class.java)
                // Reading clientLazy and sessionLazy here also forces them; the tag DAO comes from
                // the database held by clientLazy.
                TagsDataSource(
                    settings,
                    service,
                    NotificationTags.clientLazy.value.tagDao(),
                    NotificationTags.config.clientId,
                    NotificationTags.sessionLazy.value
                )
            }

            // Same client-id suffix as the database name; MODE_PRIVATE keeps the file to this app.
            11 -> NotificationTags.config.application.getSharedPreferences(
                "ICNotificationTagsCorePreferences${NotificationTags.config.clientId}",
                Context.MODE_PRIVATE
            )

            // Reading regionLazy.value forces that lazy value on the first call.
            12 -> TagsUpdater(NotificationTags.regionLazy.value)

            // A new Compose state starting at false on every call.
            13 -> mutableStateOf(false)

            // error throws IllegalStateException with this message, so any read that reaches this
            // provider fails.
            14 -> error("No TicketingThemeColors provided")

            // Throws IllegalStateException just as index 14 does.
            15 -> error("No TicketingTypography provided")

            16 -> InformationModeTracker()

            17 -> BrightcoveSession(BrightcoveDefaults.credentials)

            // Delegates to FdpCore on each invoke.
            18 -> FdpCore.createEventTracker()

            // Built from FdpCore's context and config, which are read three times each, plus the
            // shared services module's system, dispatcher and logging services.
            19 -> WidgetProviderImpl(
                WidgetsDataModule.provideWidgetsRepository(
                    FdpCore.getContext(),
                    FdpCore.getConfig()
                ),
                IdentityDataModule.provideIdentityRepo(FdpCore.getContext()),
                InstallationDataModule.provideInstallationRepo(
                    FdpCore.getContext(),
                    FdpCore.getConfig()
                ),
                SharedServicesModule.provideSystemService(),
                SharedServicesModule.provideDispatcherProvider(),
                SharedServicesModule.provideLoggingService(FdpCore.getConfig())
            )

            // Dismisses the popup currently held by FdpPinnedPromo, if there is one.
            20 -> FdpPinnedPromo.dismissAction()

            21 -> getImageLoader()

            // The same dismiss as index 20.
            22 -> FdpPinnedPromo.dismissAction()

            23 -> getImageLoader()

            24 -> Unit
            // Returns the Class object for java.lang.Object.
            25 -> Any::class.java

            26 -> null

            // Only this branch sees index 28 and yields the JSON object descriptor. Index 29 and any
            // index without its own branch fall through to else, which yields the JSON array's.
            28 -> if (index == 28) JsonObject.serializer().descriptor else JsonArray.serializer().descriptor

            else -> if (index == 28) JsonObject.serializer().descriptor else JsonArray.serializer().descriptor
        }
    }

    /**
     * Indices 21 and 23 each get a new loader from SharedServicesModule, where the FDP widgets get
     * theirs.
     */
    internal fun getImageLoader(): ImageLoader = SharedServicesModule.provideImageLoader()
}
