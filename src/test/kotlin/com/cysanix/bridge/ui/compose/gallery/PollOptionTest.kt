/*
 * Checks how a poll option is displayed. pollOptionDisplay turns an option, a config and the
 * selected and show-results flags into a label, colours, a check state and result figures. The
 * option list extension shows each option and reports taps. Of the config's colours, the tests
 * expect the first, third and fifth for an unselected option's background, border and text, and
 * the second, fourth and sixth for the chosen one.
 */
package com.cysanix.bridge.ui.compose.gallery

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.graphics.Color
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.ComposeScreen
import com.cysanix.bridge.ui.compose.PackedStyleValues
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollOptionConfig
import com.cysanix.bridge.ui.compose.sheets.polls.invoke
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PollOptionTest {

    /**
     * The second argument gives the 'Team <id>' text, shown when the label is null.
     */
    private fun option(id: String, label: String?, votes: Int, percentage: Float?) =
        ContentBlock.PollBlock.PollOption(label, "Team $id", 0, null, null, votes, percentage, null, null, id, false)

    private fun config(showVotes: Boolean) = BridgePollOptionConfig(
        showVotes, null,
        argb(0xFFFFFFFF), argb(0xFF000080), argb(0xFFCCCCCC), argb(0xFF0000FF),
        argb(0xFF000000), argb(0xFFFFFF00), argb(0xFF00FF00), argb(0xFF808080),
        null, false, false,
    )

    private fun argb(value: Long) = PackedStyleValues.argb(value)

    @Test
    fun `the chosen option takes the selected colours and check, an option without a label shows its team`() {
        val chosen = pollOptionDisplay(option("a", "Yes", 1, 50f), config(false), selected = true, showResults = false)
        val other = pollOptionDisplay(option("b", null, 1, 50f), config(false), selected = false, showResults = false)
        assertEquals(listOf("Yes", Color(0xFF000080), Color(0xFF0000FF), Color(0xFFFFFF00), true),
            listOf(chosen.label, chosen.backgroundColor, chosen.borderColor, chosen.textColor, chosen.checked))
        assertEquals(listOf("Team b", Color.White, Color(0xFFCCCCCC), Color.Black, false),
            listOf(other.label, other.backgroundColor, other.borderColor, other.textColor, other.checked))
    }

    @Test
    fun `results show the whole percent share, and the votes only where the config shows them`() {
        // With results hidden, the percentage, fraction and vote count are all null even though
        // the option has votes.
        val hidden = pollOptionDisplay(option("a", "Yes", 3, 37.5f), config(true), selected = false, showResults = false)
        assertNull(hidden.percentage); assertNull(hidden.resultFraction); assertNull(hidden.votes)
        val shown = pollOptionDisplay(option("a", "Yes", 3, 37.5f), config(true), selected = false, showResults = true)
        // 37.5 rounds to '38%' for the label, while the bar fraction keeps the exact 0.375. The
        // votes appear because config(true) turns on the first flag.
        assertEquals(listOf("38%", 0.375f, 3), listOf(shown.percentage, shown.resultFraction, shown.votes))
        val noVotes = pollOptionDisplay(option("a", "Yes", 0, null), config(false), selected = false, showResults = true)
        // A null share reads as '0%' and 0, and config(false) hides the vote count.
        assertEquals(listOf("0%", 0f, null), listOf(noVotes.percentage, noVotes.resultFraction, noVotes.votes))
    }

    @Test
    fun `the option list shows each option with its results and hands a tapped option to the callback`() {
        val options = listOf(option("a", "Yes", 1, 25f), option("b", "No", 3, 75f))
        val tapped = mutableListOf<ContentBlock.PollBlock.PollOption>()
        val screen = ComposeScreen {
            // Option b is passed as the selected one and results are shown. Tapping 'Yes' still
            // hands option a to the callback, and the counts read '1 vote' and '3 votes'.
            LazyColumn { invoke(options, config(true), options[1], true) { tapped += it } }
        }
        assertTrue(screen.texts.toString(), screen.texts.containsAll(listOf("Yes", "25%", "1 vote", "No", "75%", "3 votes")))
        screen.click("Yes")
        assertEquals(listOf("a"), tapped.map { it.id })
    }
}
