/*
 * Checks the redeem view model's guards against the real Ticketing data source. Every call there
 * is refused, because the token provider throws. A redeem with no fetched code does nothing. A
 * state forced into ticket selection redeems, fails, and emits RedeemIdle on transferCodeFlow
 * without leaving the step. A lost connection clears userHasInternet.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.ticketing.Ticketing
import com.cysanix.ticketing.core.domain.models.TicketTransferState
import com.cysanix.ticketing.core.domain.usecase.GetTicketEventFromTransferCodeUseCase
import com.cysanix.ticketing.core.domain.usecase.LoadClientConfigUseCase
import com.cysanix.ticketing.core.domain.usecase.RedeemTicketTransferCodeUseCase
import com.cysanix.ticketing.core.domain.usecase.RefreshTicketsUseCase
import com.cysanix.ticketing.ui.entities.TicketShareInfoItem
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.utils.ConnectivityStatus
import uk.co.taldavo.thehundred.utils.NetworkStateManager

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RedeemStepsTest {

    private var ownWorkManager = false

    /** Leaves WorkManager uninitialised again for the tests that set it up themselves. */
    @After
    fun tearDown() {
        if (ownWorkManager) WorkManagerImpl.setDelegate(null)
    }

    /**
     * Unlike a fake-backed setup, the data source is read from Ticketing after init, so it is the
     * one configured with the refusing token provider.
     */
    private fun viewModel(): RedeemTicketsViewModel {
        val app = RuntimeEnvironment.getApplication()
        ownWorkManager = runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }.isSuccess
        val dispatchers = CoroutineDispatchers()
        // Nobody is signed in: every ticketing call is refused for want of a token.
        Ticketing.init(app, "http://127.0.0.1:9/", "client", "device", dispatchers) {
            throw IllegalStateException("not signed in")
        }
        val data = Ticketing.ticketsDataSource
        return RedeemTicketsViewModel(
            dispatchers, NetworkStateManager(app, dispatchers),
            GetTicketEventFromTransferCodeUseCase(data, dispatchers),
            RedeemTicketTransferCodeUseCase(data, dispatchers, RefreshTicketsUseCase(data, dispatchers)),
            LoadClientConfigUseCase(data), EventBus.INSTANCE
        )
    }

    @Test
    fun aCodeIsRedeemedOnlyOnceFetchedAndARefusedRedeemReturnsToIdle() = runBlocking {
        val vm = viewModel()
        assertEquals(RedeemStep.INPUT, vm.uiState.value.screenState)
        // The code length starts at six before any client config has been loaded.
        assertEquals(6, vm.uiState.value.transferCodeLength)

        // No code was fetched: nothing is redeemed and the step stays.
        vm.redeemTransferCodes()
        assertEquals(RedeemStep.INPUT, vm.uiState.value.screenState)

        // The ticket carries transfer entry "tr1", so a redeem has an entry to send.
        val ticket = TicketShareInfoItem(
            "t1", "s1", "Adult", "Gate 3", "Upper", "B", "1", "1", "tr1", TicketTransferState.NOT_TRANSFERRED
        )
        // Puts the state where a successful fetch would leave it (a current code, one ticket, the
        // selection step) without touching the network.
        vm.uiState.update { it.copy(currentRedeemCode = "ABC123", tickets = listOf(ticket), screenState = RedeemStep.SELECT_TICKETS) }
        // UNDISPATCHED starts collecting transferCodeFlow at once, in this thread, before the
        // redeem runs. That way the first event the redeem emits is not missed.
        val event = async(start = CoroutineStart.UNDISPATCHED) { vm.transferCodeFlow.first() }
        // The token provider throws, so the redeem fails inside the use case.
        vm.redeemTransferCodes()
        // The timeout makes a missing event fail the test after five seconds instead of hanging
        // it. The failed redeem emits RedeemIdle, and the step stays on selection.
        assertSame(RedeemIdle.INSTANCE, withTimeout(5_000) { event.await() })
        assertEquals(RedeemStep.SELECT_TICKETS, vm.uiState.value.screenState)

        // An unavailable network status is mirrored straight into the state's userHasInternet
        // flag.
        vm.updateNetworkStatus(ConnectivityStatus.NETWORK_UNAVAILABLE)
        assertFalse(vm.uiState.value.userHasInternet)
    }
}
