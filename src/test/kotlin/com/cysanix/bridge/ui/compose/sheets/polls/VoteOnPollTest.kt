/*
 * Runs VoteOnPollContinuation against a BridgePollViewModel whose data source is a proxy, then
 * checks the resulting view state and the events emitted. A counted vote must update the poll in
 * place. A failed one must leave the state alone and emit a close event.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.core.BridgeCore
import com.cysanix.bridge.core.domain.BridgeDataSource
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.PollState
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class VoteOnPollTest {
    /**
     * The id also serves as the option's label.
     */
    private fun option(id: String, votes: Int) =
        ContentBlock.PollBlock.PollOption(id, null, 0, null, null, votes, null, null, null, id, false)

    /**
     * There are three votes in all: a has 1 and b has 2.
     */
    private val block = ContentBlock.PollBlock(
        id = "p", clientId = "c", pollId = "p", sponsor = null, votes = 3, options = listOf(option("a", 1), option("b", 2))
    )

    /** A data source whose voteOnPoll answers with [answer], or fails when it is null. */
    private fun source(answer: ContentBlock.PollBlock.PollOption?) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(BridgeDataSource::class.java)
    ) { _, method, _ ->
        check(method.name == "voteOnPoll")
        answer ?: error("vote refused")
    } as BridgeDataSource

    private fun vote(answer: ContentBlock.PollBlock.PollOption?, success: Boolean): Pair<BridgePollViewModel, List<PollResultState>> {
        BridgeCore.init("https://bridge.test/", "key", "site", CoroutineDispatchers(), { "token" })
        val viewModel = BridgePollViewModel(CoroutineDispatchers(), source(answer), null)
        val events = mutableListOf<PollResultState>()
        runBlocking {
            // UNDISPATCHED starts collecting at once, before the vote runs. A plain launch would
            // not start until the blocking body suspends, so early events could be missed.
            val collector = launch(start = CoroutineStart.UNDISPATCHED) { viewModel.events.collect { events += it } }
            VoteOnPollContinuation(block, block.options!![0], viewModel, success, showResults = true)()
            // Collection never ends by itself, and runBlocking waits for its children, so the
            // collector must be cancelled.
            collector.cancel()
        }
        return viewModel to events
    }

    @Test
    fun `a counted vote replaces the option, adds one to the total and shows the results`() {
        val (viewModel, events) = vote(option("a", 2).copy(selected = true), success = true)
        val state = viewModel.viewState.value
        // The returned option a with 2 votes replaces the old one, b is kept, and the total goes
        // from 3 to 4.
        assertEquals(4, state.poll!!.votes)
        assertEquals(listOf(2 to true, 2 to false), state.poll!!.options!!.map { it.votes to it.selected })
        assertEquals(PollState.SUCCESS_SHOW_RESULTS, state.state)
        assertEquals("a", state.selectedOption!!.id)
        assertEquals(emptyList<PollResultState>(), events)
    }

    @Test
    fun `a failed vote closes the sheet and leaves the state as it was`() {
        val (viewModel, events) = vote(null, success = true)
        assertEquals(PollViewState(null, PollState.PENDING), viewModel.viewState.value)
        assertEquals(listOf(PollResultState.Closed), events)
    }
}
