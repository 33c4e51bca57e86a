/*
 * Builds the data layer's private shared preferences and a Moshi instance that has the hex colour
 * adapter registered ahead of Kotlin reflection.
 */
package com.pl.library.fdp.data

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object SharedDataModule {

    fun provideSharedPreferences(context: Context): SharedPreferences {
        val applicationContext = context.applicationContext
        val prefsName = "${applicationContext.packageName}_preferences"
        return applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    fun provideMoshi(): Moshi {
        // addLast keeps reflection as the fallback, so @HexColor strings reach HexMoshiAdapter
        // first.
        return Moshi.Builder()
            .add(HexMoshiAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }
}
