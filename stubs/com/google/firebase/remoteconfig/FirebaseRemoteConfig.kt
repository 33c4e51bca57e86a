// Stand-in for Firebase Remote Config, which no package registry serves: only the members the app
// calls, under Firebase's own names. It never fetches: it holds the defaults the app sets and the
// values it is configured with (system properties "remoteconfig.<key>"), the latter winning.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.ConcurrentHashMap

class FirebaseRemoteConfig private constructor() {

    private val defaults = ConcurrentHashMap<String, String>()

    /** Replaces the in-app defaults; each value is kept as its string form, as Firebase does. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        // The returned task is already complete. In Firebase, setDefaultsAsync's task completes
        // only once the defaults have been stored.
        return Tasks.forResult(null)
    }

    /** The configured value, else the default, else null when the key is unknown. */
    private fun value(key: String): String? =
        System.getProperty(CONFIGURED_PREFIX + key) ?: defaults[key]

    fun getString(key: String): String = value(key) ?: DEFAULT_VALUE_FOR_STRING

    fun getLong(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    fun getDouble(key: String): Double = value(key)?.trim()?.toDoubleOrNull() ?: DEFAULT_VALUE_FOR_DOUBLE

    /** Firebase's boolean reading: "1", "true", "t", "yes", "y", "on" are true, anything else false. */
    fun getBoolean(key: String): Boolean =
        value(key)?.trim()?.lowercase() in TRUE_VALUES

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_DOUBLE = 0.0
        private const val CONFIGURED_PREFIX = "remoteconfig."
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private val instance = FirebaseRemoteConfig()

        /**
         * This instance exists without any Firebase set-up, whereas Firebase's getInstance throws
         * an IllegalStateException when the default FirebaseApp has not been initialised.
         */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
