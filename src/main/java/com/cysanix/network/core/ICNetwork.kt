/*
 * Holds process-wide networking singletons for an Android app. init stores the Application, the
 * indicator flag and the interceptors, builds one shared cached OkHttpClient, and then tries to
 * update the security provider. getService and getImageLoader both reject calls made before init.
 * After that they reuse the client, for Retrofit instances cached per base URL and for one lazily
 * built Picasso. Calling init again replaces the default client, but Retrofits and the Picasso
 * already created keep the old one.
 */
package com.cysanix.network.core

import android.annotation.SuppressLint
import android.app.Application

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import java.io.File

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

object ICNetwork {
    private lateinit var app: Application
    private var imageIndicatorEnabled: Boolean = false
    private lateinit var interceptors: List<Interceptor>

    fun init(app: Application, imageIndicatorEnabled: Boolean = false, interceptors: List<Interceptor> = emptyList()) {
        this.app = app
        this.imageIndicatorEnabled = imageIndicatorEnabled
        this.interceptors = interceptors
        // getDefaultClient reads app and interceptors, so both assignments above must run before
        // this line.
        defaultClient = getDefaultClient()
        disableSSLV3ForPreAndroid5Devices(app)
    }

    /**
     * Missing or outdated Play Services only produce a log line here, so init still finishes
     * without the provider update.
     */
    private fun disableSSLV3ForPreAndroid5Devices(application: Application) {
        try {
            ProviderInstaller.installIfNeeded(application)
        } catch (e: GooglePlayServicesRepairableException) {
            Timber.e("Google Play Services not installed up-to-date, or enabled.")
        } catch (e: GooglePlayServicesNotAvailableException) {
            Timber.e("Google Play Services not available.")
        }
    }

    /**
     * Keyed by the exact base URL string, so URLs that differ only in a trailing slash get
     * separate Retrofit instances.
     */
    private val retrofits: MutableMap<String, Retrofit> = mutableMapOf()
    private lateinit var defaultClient: OkHttpClient

    @SuppressLint("StaticFieldLeak")
    private lateinit var picasso: Picasso

    fun getImageLoader(): Picasso {
        applyPreconditions()

        // Picasso is built only on the first call, from the default client and indicator flag as
        // they are at that moment, and is then reused.
        if (!this::picasso.isInitialized) {
            picasso = Picasso.Builder(app.applicationContext)
                .downloader(OkHttp3Downloader(defaultClient))
                .apply {
                    // Helpful img quality indicators:
                    // Blue - Memory Source.
                    // Green - Disk Source.
                    // Red - Network Source.
                    indicatorsEnabled(this@ICNetwork.imageIndicatorEnabled)
                }
                .build()
        }
        return picasso
    }

    fun <T> getService(url: String, clazz: Class<T>, client: OkHttpClient? = null): T {
        applyPreconditions()

        // A null client argument falls back to the shared default client.
        val chosenClient: OkHttpClient = client ?: defaultClient
        // A cached Retrofit takes precedence, so the client argument matters only on the first
        // call for a given url; later calls with another client still get the first Retrofit.
        return retrofits[url]?.create(clazz) ?: run {
            Retrofit.Builder()
                .baseUrl(url)
                .client(chosenClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .also { retrofit ->
                    retrofits[url] = retrofit
                }.create(clazz)
        }
    }

    private fun getDefaultClient(): OkHttpClient {
        // 50L * 1024L * 1024L gives a 52,428,800-byte disk cache in the OkHttpCache folder under
        // the app cache directory.
        val cache = Cache(File(app.cacheDir, "OkHttpCache"), 50L * 1024L * 1024L)
        val builder = OkHttpClient.Builder().cache(cache)
        // Interceptors are registered as application interceptors in list order.
        interceptors.forEach { interceptor ->
            builder.addInterceptor(interceptor)
        }
        return builder.build()
    }

    private fun applyPreconditions() {
        // require throws IllegalArgumentException with this message if init has never run.
        require(::app.isInitialized) { "Must call ICNetwork.init() to perform any network operations" }
    }
}
