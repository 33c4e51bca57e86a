/*
 * Plain JVM tests of DateUtils helpers and the isSameDay extension. Role names map to string
 * resources without regard to case and fall back to the other role. Number words exist only for 1
 * to 6. Names split once at the first space after trimming. Day comparison ignores the time of
 * day.
 */
package uk.co.taldavo.thehundred.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.taldavo.thehundred.R
import java.time.LocalDateTime

class DateUtilsTest {

    @Test
    fun roleLabelsMatchWithoutCaseAndFallBackToOther() {
        assertEquals(R.string.player_role_bowler, DateUtils.getPlayerRoleStringRes("BOWLER"))
        assertEquals(R.string.player_role_batsman, DateUtils.getPlayerRoleStringRes("Batsman"))
        // Any role but bowler or batsman, and null, gives player_role_other.
        assertEquals(R.string.player_role_other, DateUtils.getPlayerRoleStringRes("wicketkeeper"))
        assertEquals(R.string.player_role_other, DateUtils.getPlayerRoleStringRes(null))
    }

    @Test
    fun onlyOneToSixHaveNumberWords() {
        assertEquals(R.string.one, DateUtils.getNumberWordRes(1))
        assertEquals(R.string.six, DateUtils.getNumberWordRes(6))
        // Both edges lie outside 1..6, so 0 and 7 give null, as a null input does.
        assertNull(DateUtils.getNumberWordRes(0))
        assertNull(DateUtils.getNumberWordRes(7))
        assertNull(DateUtils.getNumberWordRes(null))
    }

    @Test
    fun namesSplitAtTheFirstSpaceAfterTrimming() {
        // Trimming comes first. The split then happens at the first inner space, so the last name
        // keeps its own spaces: "Van der Berg".
        assertEquals(Pair("Jos", "Van der Berg"), DateUtils.splitName("  Jos Van der Berg "))
        // A single word becomes the last name, with a null first name.
        assertEquals(Pair(null, "Rashid"), DateUtils.splitName("Rashid"))
        assertEquals(Pair(null, null), DateUtils.splitName(null))
    }

    @Test
    fun sameDayComparesDatesOnly() {
        // 00:01 and 23:59 on one date are the same day; the same 00:01 on the next date is not, so
        // only the date part counts.
        val morning = LocalDateTime.of(2026, 8, 1, 0, 1)
        assertTrue(morning.isSameDay(LocalDateTime.of(2026, 8, 1, 23, 59)))
        assertFalse(morning.isSameDay(LocalDateTime.of(2026, 8, 2, 0, 1)))
    }
}
