/*
 * Sets up the same networking stack without an init step. The client is built lazily on first use
 * from whatever Context is passed. getService and getImageLoader both go through initialiseClient
 * first, then cache Retrofits per base URL and one Picasso, all sharing that single client.
 * Interceptors must be added before the first call that builds the client, because later additions
 * are never applied.
 */
package com.cysanix.network.core

import android.content.Context

import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import java.io.File

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class Network {
    companion object {

        /**
         * Read only when Picasso is first built, so changing it afterwards does not toggle the
         * indicators.
         */
        var debug: Boolean = false

        private val retrofits: MutableMap<String, Retrofit> = mutableMapOf()
        /**
         * Stays null until the first initialiseClient call and is never reset after that.
         */
        private var client: OkHttpClient? = null
        private val interceptors = mutableListOf<Interceptor>()

        private lateinit var picasso: Picasso

        fun getImageLoader(context: Context): Picasso {
            initialiseClient(context)

            if (!this::picasso.isInitialized) {
                picasso = Picasso.Builder(context)
                        .downloader(OkHttp3Downloader(client))
                        .apply {
                            // Helpful img quality indicators:
                            // Blue - Memory Source.
                            // Green - Disk Source.
                            // Red - Network Source.
                            indicatorsEnabled(debug)
                        }
                        .build()
            }
            return picasso
        }


        fun <T> getService(context: Context, url: String, clazz: Class<T>): T {
            initialiseClient(context)

            // As in the per-URL cache, the first Retrofit built for a url is reused for every
            // later interface created from it.
            return retrofits[url]?.create(clazz) ?: run {
                Retrofit.Builder()
                        .baseUrl(url)
                        .client(client)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .also { retrofit ->
                            retrofits.put(url, retrofit)
                        }.create(clazz)
            }

        }

        fun initialiseClient(context: Context): OkHttpClient {
            if (client == null) {
                // The cache directory comes from the Context of the first call; Contexts passed
                // later are ignored.
                val cache = Cache(File(context.cacheDir, "OkHttpCache"), 50L * 1024L * 1024L)
                val builder = OkHttpClient.Builder().cache(cache)
                interceptors.forEach { interceptor ->
                    builder.addInterceptor(interceptor)
                }
                client = builder.build()
            }
            // Safe to assert non-null because either the branch above or an earlier call has
            // already assigned client.
            return client!!
        }

        fun addInterceptor(interceptor: Interceptor) {
           // Takes effect only while client is still null.
           interceptors.add(interceptor)
        }
    }
}
