package com.cysanix.auth2.core

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import com.belralin.icutils.utils.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Both initialise overloads must run before primaryLocal or secondaryLocal is first read, or the
 * lateinit access throws.
 */
internal object AuthStore {
    private lateinit var appContext: Context
    fun initialise(context: Context) {
        appContext = context
    }

    private lateinit var iCUtils: CoroutineDispatchers
    fun initialise(icUtils: CoroutineDispatchers) { iCUtils = icUtils }

    /**
     * The delegate keeps one store per name, so the "primary" and "secondary" delegates share the
     * one "secure_points" file.
     */
    private val Context.dataStore by preferencesDataStore(
        name = "secure_points",
        scope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
    )

    // Created on first use, after initialise has provided the context and dispatchers
    private val primaryLocal by lazy {
        ContextExtensionsDelegate(dispatchers = iCUtils, dataStore = appContext.dataStore, "primary")
    }

    /**
     * Uses the same dataStore as primaryLocal, told apart only by the "secondary" key.
     */
    private val secondaryLocal by lazy {
        ContextExtensionsDelegate(dispatchers = iCUtils, dataStore = appContext.dataStore, "secondary")
    }
}
