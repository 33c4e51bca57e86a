package com.cysanix.auth2.core

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.tokens.AuthTokenStorage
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
     * The delegate keeps one store per name, so primaryLocal and secondaryLocal share the one
     * "secure_points" file.
     */
    private val Context.dataStore by preferencesDataStore(
        name = "secure_points",
        scope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
    )

    // Created on first use, after initialise has provided the context and dispatchers
    private val primaryLocal by lazy {
        AuthTokenStorage(dispatchers = iCUtils, dataStore = appContext.dataStore)
    }

    /**
     * Uses the same dataStore as primaryLocal, so both read and write the same tokens.
     */
    val secondaryLocal by lazy {
        AuthTokenStorage(dispatchers = iCUtils, dataStore = appContext.dataStore)
    }
}
