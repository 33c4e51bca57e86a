/*
 * Declares a suspend login backend: read the token, check login state once or as a Flow, log in,
 * log out.
 */
package com.cysanix.auth2.core

import kotlinx.coroutines.flow.Flow

/**
 * Type of the providers kept in AuthProviderRegistry.
 */
interface AuthProvider {
    suspend fun getToken(): String?

    suspend fun isLoggedIn(): Boolean

    fun isLoggedInFlow(): Flow<Boolean>

    suspend fun login(identifier: String, password: String): String

    suspend fun logout()
}
