/*
 * Handles sign-in against a remote auth backend. A Retrofit AuthService covers the anonymous,
 * password, registration and refresh grants, and a SocialLoginService covers Facebook and Google.
 * Each returned access token is normalized and saved, together with its refresh token, in the
 * shared token storage from AuthProviderRegistry. getToken is the hub: it returns the stored auth
 * token or falls back to refreshToken, and most account calls pass its result to the service. Role
 * checks strip any "Bearer " prefix and read the JWT "authorities" claim. Instances are built by
 * create.
 */
package com.cysanix.fs2.auth

import android.content.Context
import com.auth0.android.jwt.JWT
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.AuthProvider
import com.cysanix.auth2.core.AuthProviderRegistry
import com.cysanix.auth2.core.tokens.AuthTokenFlow
import com.cysanix.auth2.core.tokens.ClearTokens
import com.cysanix.auth2.core.tokens.TokenType
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper.converterFactory
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper.defaultClient
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper.normalizeAccessToken
import com.cysanix.fs2.auth.social.SocialLoginPayload
import com.cysanix.fs2.auth.social.SocialLoginService
import com.cysanix.fs.auth.data.model.ForgotPasswordRequestBody
import com.cysanix.fs.auth.data.model.PublicUserNetworkModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * clientId and deviceId are sent with every grant request and every social login.
 */
class FanscoreAuthProvider internal constructor(
    private val authService: AuthService,
    private val socialLoginService: SocialLoginService,
    val clientId: String,
    val deviceId: String,
    private val dispatchers: CoroutineDispatchers
) : AuthProvider {

    private fun getCurrentDate(): Date {
        return Date()
    }

    /**
     * The token must already have its "Bearer " prefix removed, because the JWT constructor
     * decodes the raw string and throws if it cannot.
     */
    private fun getJWTAuthoritiesList(token: String): List<String> {
        val jwt = JWT(token)
        return jwt.getClaim("authorities").asList(String::class.java)
    }

    /**
     * Unlike the grant calls, the response is not passed through handleFanScoreServerResponse. Its
     * data is read directly, and the normalized access token and refresh token are saved.
     */
    private suspend fun handleSocialLogin(payload: SocialLoginPayload) {
        val response = socialLoginService.socialLogin(payload)
        val data = response.data
        val tokenStorage = AuthProviderRegistry.getTokenStorage()
        val accessToken = data.accessToken.normalizeAccessToken()

        tokenStorage.saveToken(accessToken, data.refreshToken)
    }

    fun isAnonToken(token: String): Boolean {
        // contains compares strings for equality, so the asterisk is a literal character here, not
        // a wildcard.
        return getJWTAuthoritiesList(token).contains("ROLE_ANONYMOUS_*")
    }

    fun jwtToken(token: String): String {
        // The match ignores case and removes every occurrence, so "bearer abc.def" becomes
        // "abc.def".
        return token.replace("Bearer ", "", true)
    }

    private suspend fun refreshToken(): String? = withContext(dispatchers.ioDispatcher) {
        val tokenStorage = AuthProviderRegistry.getTokenStorage()
        try {
            // If no refresh token is stored, an empty string is sent and the server's error
            // decides the outcome.
            val refreshToken = tokenStorage.getToken(TokenType.REFRESH_TOKEN) ?: ""
            val result = authService.refreshToken(GRANT_TYPE_REFRESH, clientId, refreshToken, deviceId).handleFanScoreServerResponse()
            val accessToken = result.accessToken.normalizeAccessToken()
            tokenStorage.saveToken(accessToken, result.refreshToken)
            return@withContext accessToken
        } catch (error: Throwable) {
            // Only these four refresh-token errors clear the stored tokens. Network or other
            // failures keep them, and every error is rethrown to the caller.
            if (
                error is MalformedRefreshTokenException ||
                error is ExpiredRefreshTokenException ||
                error is InvalidRefreshTokenException ||
                error is WrongClientForRefreshTokenException
            ) {
                // If the refresh token is not valid, the user needs to reauthenticate, so we logout.
                logout()
            }
            throw error
        }
    }

    private fun tokenToJWTToken(token: String): JWT {
        return JWT(token)
    }

    /**
     * The language defaults to the device locale's language code, for example "en".
     */
    suspend fun getAnonToken(language: String = Locale.getDefault().language): String = withContext(dispatchers.ioDispatcher) {
        val result = authService.getAnonymousToken(GRANT_TYPE_ANON, clientId, deviceId, language).handleFanScoreServerResponse()
        val accessToken = result.accessToken.normalizeAccessToken()
        AuthProviderRegistry.getTokenStorage().saveToken(accessToken, result.refreshToken)
        accessToken

    }

    suspend fun getAuthOrAnonToken(language: String = Locale.getDefault().language): String? = withContext(dispatchers.ioDispatcher) {
        // Only a thrown error, such as a failed refresh, leads to the anonymous grant. A null
        // returned by getToken is passed on unchanged.
        runCatching { getToken() }.getOrElse { getAnonToken(language) }
    }

    suspend fun getPublicUsers(userIds: List<String>): List<PublicUserNetworkModel> = withContext(dispatchers.ioDispatcher) {
        // getToken()!! throws if no token is available. The IDs are sent as one comma-joined
        // string, so ["a","b"] becomes "a,b".
        val result = authService.getPublicUsers(getToken()!!, userIds.joinToString(","), clientId).handleFanScoreServerResponse()
        return@withContext result.data
    }

    override suspend fun getToken(): String? = withContext(dispatchers.ioDispatcher) {
        val authToken = AuthProviderRegistry.getTokenStorage().getToken(TokenType.AUTH_TOKEN)
        val jwtToken = authToken?.let { jwtToken(it) }

        // Expiry is not checked here. Any stored token that is non-blank after stripping is
        // returned with its prefix intact, while null, "" or "Bearer " triggers refreshToken.
        return@withContext if (jwtToken?.isNotBlank() == true) {
            authToken
        } else {
            refreshToken()
        }
    }

    suspend fun isEmailVerified(): Boolean = withContext(dispatchers.ioDispatcher) {
        // The same role pattern as isProfileComplete: this throws when there is no token, and the
        // literal "ROLE_VERIFIED_*" is looked for among the authorities.
        val token = jwtToken(getToken()!!)

        return@withContext getJWTAuthoritiesList(token).contains("ROLE_VERIFIED_*")
    }

    override suspend fun isLoggedIn(): Boolean {
        // Every failure, including a null token, a refresh error or an undecodable JWT, yields
        // false. An anonymous token also counts as logged out.
        return try {
            val token = jwtToken(getToken()!!)
            return !isAnonToken(token)
        } catch (error: Throwable) {
            false
        }
    }

    override fun isLoggedInFlow(): Flow<Boolean> {
        val tokenStorage = AuthProviderRegistry.getTokenStorage()
        // The flow follows the stored auth token through the storage's dataStore, so it
        // re-evaluates whenever the tokens change.
        val tokenFlow = AuthTokenFlow(tokenStorage.dataStore.data, tokenStorage)

        return (tokenFlow.map { authToken ->
            val token = authToken?.let { jwtToken(authToken) }
            val isAnon = token?.let { isAnonToken(it) } ?: false

            // A null or blank token is logged out even though isAnon defaults to false in that
            // case.
            val isLoggedIn = !token.isNullOrBlank() && !isAnon
            isLoggedIn
        }).distinctUntilChanged()
    }

    suspend fun isProfileComplete(): Boolean = withContext(dispatchers.ioDispatcher) {
        // Like isEmailVerified, this throws when getToken yields null, because of the !!.
        val token = jwtToken(getToken()!!)

        return@withContext getJWTAuthoritiesList(token).contains("ROLE_PROFILECOMPLETE_*")
    }

    override suspend fun login(identifier: String, password: String): String = withContext(dispatchers.ioDispatcher) {
        // The tokens are saved before the access token is returned, so later getToken calls use
        // the new session.
        val result = authService.login(GRANT_TYPE_PASSWORD, clientId, identifier, password, deviceId).handleFanScoreServerResponse()
        val accessToken = result.accessToken.normalizeAccessToken()
        AuthProviderRegistry.getTokenStorage().saveToken(accessToken, result.refreshToken)
        accessToken
    }

    suspend fun loginWithFacebook(facebookAccessToken: String): Unit = withContext(dispatchers.ioDispatcher) {
        // The Facebook access token is sent in the payload's accessToken field with provider
        // "facebook".
        handleSocialLogin(
            SocialLoginPayload(
                provider = "facebook",
                accessToken = facebookAccessToken,
                clientId = clientId,
                deviceId = deviceId
            )
        )
    }

    suspend fun loginWithGoogle(googleIdToken: String): Unit = withContext(dispatchers.ioDispatcher) {
        // The Google ID token is also sent in the accessToken field, with provider "google".
        handleSocialLogin(
            SocialLoginPayload(
                provider = "google",
                accessToken = googleIdToken,
                clientId = clientId,
                deviceId = deviceId
            )
        )
    }

    override suspend fun logout() {
        val tokenStorage = AuthProviderRegistry.getTokenStorage()
        // This runs on the token storage's own IO dispatcher rather than this class's, and it only
        // removes entries under the FANSCORE_AUTH_TOKEN key prefix.
        withContext(tokenStorage.dispatchers.ioDispatcher) {
            ClearTokens(store = tokenStorage, keyPrefix = FANSCORE_AUTH_TOKEN).invoke()
        }
    }

    suspend fun refreshTokenExpiresSoon(): Boolean = withContext(dispatchers.ioDispatcher) {
        val tokenStorage = AuthProviderRegistry.getTokenStorage()
        val refreshToken = tokenStorage.getToken(TokenType.REFRESH_TOKEN)?.let { jwtToken(it) }
        // A missing refresh token, or one whose JWT has no expiry claim, counts as expiring soon.
        val expiresAt = refreshToken?.let { tokenToJWTToken(it) }?.expiresAt ?: return@withContext true
        val now = Calendar.getInstance()

        now.time = expiresAt
        val calendar = now.clone() as Calendar
        // The threshold is the expiry minus 24 hours. For example, with expiry at 12:00 on day 2,
        // the threshold is 12:00 on day 1, so at 13:00 on day 1 this returns true.
        calendar.add(Calendar.HOUR, -24)

        return@withContext getCurrentDate().after(calendar.time)
    }

    suspend fun registerAccount(email: String, password: String, language: String = Locale.getDefault().language): String = withContext(dispatchers.ioDispatcher) {
        val tokenStorage = AuthProviderRegistry.getTokenStorage()
        // The current auth token, which may be anonymous or null, is forwarded as anonToken in the
        // registration request.
        val anonToken = tokenStorage.getToken(TokenType.AUTH_TOKEN)

        val result = authService.register(GRANT_TYPE_REGISTER, clientId, email, password, deviceId, anonToken, language).handleFanScoreServerResponse()
        val accessToken = result.accessToken.normalizeAccessToken()
        AuthProviderRegistry.getTokenStorage().saveToken(accessToken, result.refreshToken)
        accessToken
    }

    suspend fun resendVerificationEmail(): Unit = withContext(dispatchers.ioDispatcher) {
        val token = getToken()!!
        // This needs an existing token, because getToken()!! throws when none is available.
        authService.resendVerification(token).handleFanScoreServerResponse()
    }

    suspend fun resetPassword(email: String): Unit = withContext(dispatchers.ioDispatcher) {
        // No token is needed here; only the email and the clientId are sent.
        val result = authService.forgotPassword(ForgotPasswordRequestBody(email), clientId).handleFanScoreServerResponse()

        result
    }

    suspend fun updateEmail(email: String, password: String): Unit = withContext(dispatchers.ioDispatcher) {
        // Both update calls authenticate with the token from getToken and throw through !! if
        // there is none.
        val accessToken = getToken()!!
        authService.changeEmail(accessToken, ChangeEmailRequestBody(email, password)).handleFanScoreServerResponse()
    }

    suspend fun updatePassword(oldPassword: String, newPassword: String): Unit = withContext(dispatchers.ioDispatcher) {
        val accessToken = getToken()!!
        authService.changePassword(accessToken, ChangePasswordRequestBody(oldPassword = oldPassword, newPassword = newPassword)).handleFanScoreServerResponse()
    }

    companion object {
        private const val GRANT_TYPE_ANON = "anonymous"
        private const val GRANT_TYPE_PASSWORD = "password"
        private const val GRANT_TYPE_REFRESH = "refresh_token"
        private const val GRANT_TYPE_REGISTER = "register"

        /**
         * logout uses this as the key prefix for clearing stored tokens.
         */
        const val FANSCORE_AUTH_TOKEN: String = "FANSCORE_AUTH_TOKEN"

        /**
         * The two Retrofit instances share defaultClient, converterFactory and the RxJava2 call
         * adapter, and differ only in the base URL read from string resources.
         */
        fun create(
            context: Context,
            clientId: String,
            dispatchers: CoroutineDispatchers = CoroutineDispatchers()
        ): FanscoreAuthProvider {
            val baseUrl = context.getString(R.string.fs_auth_provider_base_url)
            val retrofit = Retrofit
                .Builder()
                .baseUrl(baseUrl)
                .client(defaultClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

            val authService = retrofit.create(AuthService::class.java)

            val socialLoginBaseUrl = context.getString(R.string.fs_auth_provider_social_login_base_url)
            val socialLoginRetrofit = Retrofit
                .Builder()
                .baseUrl(socialLoginBaseUrl)
                .client(defaultClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

            val socialLoginService = socialLoginRetrofit.create(SocialLoginService::class.java)
            val deviceId = retrofit2.a.j_2.z(context.filesDir)
            return FanscoreAuthProvider(authService, socialLoginService, clientId, deviceId, dispatchers)
        }
    }
}
