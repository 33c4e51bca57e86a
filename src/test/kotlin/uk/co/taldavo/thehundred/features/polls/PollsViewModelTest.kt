/*
 * Drives PollsViewModel through a real BridgeContentUseCase whose data source is a proxy that
 * allows only getPolls. The proxy records each call's arguments and answers with the test's
 * lambda. settle then waits until the view model's state leaves loading. One test checks the
 * request and the success state, and the other checks that a thrown failure becomes an ERROR
 * resource carrying the exception and no data.
 */
package uk.co.taldavo.thehundred.features.polls

import android.os.Looper
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.domain.BridgeDataSource
import com.cysanix.bridge.core.domain.models.BridgePollType
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.network2.core.resource.Status
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The polls list: the site's sponsored polls, asked for without linked ids; a failure ends as an error state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PollsViewModelTest {
    /**
     * Holds one entry per getPolls call, with its arguments minus the last one.
     */
    private val asked = mutableListOf<List<Any?>>()

    private fun viewModel(answer: () -> Any): PollsViewModel {
        // Any call other than getPolls fails this check, so the use case may call nothing else on
        // the source.
        val dataSource = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BridgeDataSource::class.java)) { _, method, args ->
            check(method.name == "getPolls") { "unexpected call ${method.name}" }
            asked += args.dropLast(1)
            answer()
        } as BridgeDataSource
        // "site-1" is the site id given to the view model, and the first test expects it as the
        // first argument of getPolls.
        return PollsViewModel(BridgeContentUseCase(dataSource, CoroutineDispatchers(), 0), "site-1")
    }

    /**
     * Runs 100 rounds, each advancing the main looper by 50 ms, and sleeps 20 ms whenever the
     * status is still null or LOADING.
     */
    private fun settle(viewModel: PollsViewModel) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val status = viewModel.state.value.polls?.status
            if (status == null || status == Status.LOADING) Thread.sleep(20)
        }
    }

    @Test
    fun `a load shows the site's sponsored polls`() {
        val poll = ContentBlock.PollBlock(id = "p1", clientId = "site-1", pollId = "p1", title = "Who wins?", sponsor = null)
        val viewModel = viewModel { listOf(poll) }

        viewModel.loadPolls(true)
        settle(viewModel)

        val request = asked.single()
        // Arguments 0, 3 and 4 must be the site id, no linked id and the manual sponsored type;
        // the test does not check the others.
        assertEquals(listOf("site-1", null, BridgePollType.MANUAL_SPONSORED), listOf(request[0], request[3], request[4]))
        assertEquals(Status.SUCCESS, viewModel.state.value.polls!!.status)
        assertEquals(listOf(poll), viewModel.state.value.polls!!.data)
    }

    @Test
    fun `a failed load ends in an error state carrying the failure`() {
        val viewModel = viewModel { throw IllegalStateException("offline") }

        viewModel.loadPolls(false)
        settle(viewModel)

        val polls = viewModel.state.value.polls!!
        assertEquals(Status.ERROR, polls.status)
        // The exception thrown by the data source reaches the state unchanged, with its message
        // intact.
        assertEquals("offline", polls.error!!.message)
        assertNull(polls.data)
    }
}
