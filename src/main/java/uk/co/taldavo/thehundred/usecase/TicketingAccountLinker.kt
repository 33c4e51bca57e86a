/*
 * Makes sure the user's account in the "THEHUNDRED_SECUTIX" source system is linked by e-mail, and
 * caches the outcome in UserPrefs so later calls return at once. The flow reads the cached flag,
 * then the auth pipeline's user details and a token, then the available links. It links only when
 * the list is non-empty and the first entry for that system is absent or not marked linked.
 */
package uk.co.taldavo.thehundred.usecase

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.ticketing.core.domain.TicketsDataSource
import kotlinx.coroutines.rx2.await
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.domain.UserPrefs

class TicketAccountUseCase(
    private val dispatchers: CoroutineDispatchers,
    private val fanscoreAuthProvider: FanscoreAuthProvider,
    private val ticketsDataSource: TicketsDataSource,
    private val userPrefs: UserPrefs
) {
    // Links the Secutix ticketing account by the user's e-mail unless it is already linked
    suspend fun linkTicketingAccount() {
        if (userPrefs.ticketingAccountLinked) return

        val authSingle = AppInitializer.buildAuthPipeline()
        val userDetails = authSingle.await()
        // requireNotNull throws IllegalArgumentException on a missing e-mail or token; nothing
        // here catches it, so it reaches the caller.
        val userEmail = requireNotNull(userDetails.email)
        val token = requireNotNull(fanscoreAuthProvider.getToken())

        val accountLinks = ticketsDataSource.loadAvailableAccountLinks(token, userEmail)
        val isLinked =
            accountLinks.firstOrNull { it.sourceSystemId == "THEHUNDRED_SECUTIX" }?.linked
                ?: false
        userPrefs.ticketingAccountLinked = isLinked

        // An empty list stores false and skips linking, so the next call queries the server again.
        if (accountLinks.isEmpty() || isLinked) return

        ticketsDataSource.linkAccountByEmail(token, "THEHUNDRED_SECUTIX", userEmail)
        // Set only after linkAccountByEmail returns; if that call throws, the flag stays false and
        // the next call retries.
        userPrefs.ticketingAccountLinked = true
    }
}
