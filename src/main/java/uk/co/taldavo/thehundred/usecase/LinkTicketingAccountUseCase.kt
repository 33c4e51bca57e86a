/*
 * Exchanges the app's authentication result for a pair of tokens through the token-exchange
 * service and stores both after passing each through toBearer. Any failure inside exchangeTokens
 * is caught by runCatching and returned as a failed Result instead of being thrown, including a
 * null auth result, a non-success status or a wrong data type.
 */
package uk.co.taldavo.thehundred.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.auth2.core.tokens.AuthTokenStorage
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper.toBearer as ensureBearerPrefix
import kotlinx.coroutines.rx2.await
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.domain.okta.OktaTokenExchangeService
import uk.co.taldavo.thehundred.domain.okta.OktaTokensResponse

class LinkTicketingAccountUseCase(
    private val dispatchers: CoroutineDispatchers,
    private val oktaTokenExchangeService: OktaTokenExchangeService,
    private val tokenStore: AuthTokenStorage,
    private val deviceId: String,
) {

    suspend fun exchangeTokens(): Result<Unit> = runCatching {
        val authSingle = AppInitializer.buildAuthSingle().await()
        val response = oktaTokenExchangeService.fanscoreLoginWithOkta(authSingle!!, deviceId).await()

        // Any status other than exactly "success" aborts before tokens are read, so saveToken is
        // not called and storage is left as it was.
        if (response.status != "success") throw Exception("Unsuccessful Token Exchange")

        // A runtime-checked cast: data of another type, or null, throws here and becomes a failed
        // Result.
        val tokens = response.data as OktaTokensResponse
        val accessToken = ensureBearerPrefix(tokens.accessToken)
        val refreshToken = ensureBearerPrefix(tokens.refreshToken)

        tokenStore.saveToken(accessToken, refreshToken)
    }
}
