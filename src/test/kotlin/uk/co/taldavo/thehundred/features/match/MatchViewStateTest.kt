/*
 * Checks MatchViewState.copy. It takes an old state, ten new field values and a bit mask, and
 * keeps the old field wherever that field's bit is set. Bits follow field order, so the third
 * field (tabs) is 4 and the sixth (ball by balls) is 32.
 */
package uk.co.taldavo.thehundred.features.match

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import uk.co.taldavo.thehundred.entities.MatchVisibility

class MatchViewStateTest {

    private val state = MatchViewState(
        MatchVisibility.HIDDEN, null, listOf("tab"), null, null, Triple(1, 2, 3), null, listOf("news"), emptyList<Any>(), null
    )

    @Test
    fun copyKeepsTheMaskedFieldsAndTakesTheOthers() {
        // mask 4 (tabs) | 32 (ball by balls): those two come from the old state
        val copy = MatchViewState.copy(
            state, MatchVisibility.HIDDEN, null, null, null, null, null, null, listOf("fresh"), emptyList<Any>(), null, 4 or 32
        )
        assertSame(state.tabs, copy.tabs)
        assertSame(state.ballByBalls, copy.ballByBalls)
        assertEquals(listOf("fresh"), copy.news)
        // 1023 sets all ten bits, so every field comes from copy itself and the all-null arguments
        // are ignored.
        assertEquals(copy, MatchViewState.copy(copy, null, null, null, null, null, null, null, null, null, null, 1023))
    }

    @Test(expected = NullPointerException::class)
    fun copyRejectsANullListWhoseBitIsClear() {
        // Only bit 4 is set, so the eighth argument, news, is null while its bit 128 is clear.
        MatchViewState.copy(state, MatchVisibility.HIDDEN, null, null, null, null, null, null, null, emptyList<Any>(), null, 4)
    }
}
