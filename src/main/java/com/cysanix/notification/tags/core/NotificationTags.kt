/*
 * Builds the device tags module from one config as a chain of lazies. team needs regionLazy, which
 * needs the preferences, the database from clientLazy, the key interceptor from userLazy and the
 * device id from sessionLazy. Every lazy reads config, so whichever is touched first pulls in
 * init's config. updateDevice does no network work itself but queues it for DeviceWorker.
 */
package com.cysanix.notification.tags.core

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.gson.Gson
import com.cysanix.notification.tags.core.data.DeviceTagsApi
import com.cysanix.notification.tags.core.data.TagsDataSource
import com.cysanix.notification.tags.core.data.TagsDatabase
import com.cysanix.notification.tags.core.data.TagsUpdater
import com.cysanix.notification.tags.core.data.models.AssociatedId
import com.cysanix.notification.tags.core.data.models.DeviceTag
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The device tags module. [init] must run first (on the main thread, as it starts the session
 * count); everything else is built on first use from that config, each client with its own
 * database and preferences.
 */
object NotificationTags {

    var initConfig: NotificationTagsConfig? = null

    /**
     * Read once; a later init does not change what was already built.
     */
    val config: NotificationTagsConfig by lazy {
        // requireNotNull throws IllegalArgumentException when init has not run. A Kotlin lazy
        // whose initializer throws stays unset, so the next read tries again.
        requireNotNull(initConfig) { "ICNotificationTagsCore must be initialized" }
    }

    lateinit var sessionHelper: SessionHelper
        private set

    val sharedPreferences: SharedPreferences by lazy {
        // The client id is appended to the file name, so client abc uses
        // ICNotificationTagsCorePreferencesabc and two clients with different ids get separate
        // files.
        config.application.getSharedPreferences(
            "ICNotificationTagsCorePreferences${config.clientId}",
            Context.MODE_PRIVATE
        )
    }

    val loggingInterceptor: HttpLoggingInterceptor by lazy {
        HttpLoggingInterceptor(TimberLogger).apply {
            // BODY logs full headers and bodies of requests and responses; the two redacted
            // headers still appear, but without their values.
            level = HttpLoggingInterceptor.Level.BODY
            redactHeader("Authorization")
            redactHeader(ApiKeyInterceptor.API_KEY_HEADER)
        }
    }

    val userLazy: Lazy<ApiKeyInterceptor> = lazy { ApiKeyInterceptor(config.credentials) }

    val clientLazy: Lazy<TagsDatabase> = lazy {
        Room.databaseBuilder(
            config.application,
            TagsDatabase::class.java,
            "ICNotificationTagsCoreDatabase${config.clientId}"
        ).fallbackToDestructiveMigration().build()
    }

    /**
     * This install's device id.
     */
    val sessionLazy: Lazy<String> = lazy { retrofit2.a.j_2.z(config.application.filesDir) }

    val regionLazy: Lazy<TagsDataSource> = lazy {
        val client = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(userLazy.value)
            .build()
        val service = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(DeviceTagsApi::class.java)
        TagsDataSource(
            sharedPreferences,
            service,
            clientLazy.value.tagDao(),
            config.clientId,
            sessionLazy.value
        )
    }

    /**
     * The first read of team builds the whole chain: data source, HTTP client, API service and
     * database.
     */
    val team: TagsUpdater by lazy { TagsUpdater(regionLazy.value) }

    fun init(config: NotificationTagsConfig) {
        // initConfig must be set first, since the next line reads sharedPreferences, whose lazy
        // reads config.
        initConfig = config
        sessionHelper = SessionHelper(sharedPreferences)
    }

    /**
     * Sends the device's details to the tags API in the background ([DeviceWorker]), once a
     * network is there: with the given ids and tags if any, and, when [syncData] is set, taking
     * the server's tags as the stored ones.
     */
    fun updateDevice(
        associatedIds: List<AssociatedId>? = null,
        tags: List<DeviceTag>? = null,
        syncData: Boolean = false
    ) {
        // A null list puts a null string and an empty list puts the JSON text [], so the two stay
        // apart in the input data.
        val gson = Gson()
        val input = Data.Builder()
            .putString("KEY_ASSOCIATED_IDS", associatedIds?.let(gson::toJson))
            .putString("KEY_TAGS", tags?.let(gson::toJson))
            .putBoolean("KEY_SYNC_DATA", syncData)
            .build()
        // Every call queues a new, separate request; nothing replaces or merges earlier pending
        // updates.
        val request = OneTimeWorkRequestBuilder<DeviceWorker>()
            .setInputData(input)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(config.application).enqueue(request)
    }
}
