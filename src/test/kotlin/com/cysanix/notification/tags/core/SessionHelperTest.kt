/*
 * Checks how foreground events count sessions: a return within 30 minutes of the saved last
 * session adds nothing, and a return after more than 30 minutes adds one to the count kept in
 * shared preferences.
 */
package com.cysanix.notification.tags.core

import android.content.Context
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionHelperTest {

    @Test
    fun aNewSessionCountsOnlyAfterMoreThanHalfAnHourAway() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("session-test", Context.MODE_PRIVATE)
        val helper = SessionHelper(prefs)
        fun count() = prefs.getInt("NOTIFICATION_TAGS_SESSION_COUNT", 0)

        // The first foreground has no earlier session to compare against, so it saves one and
        // leaves the count at 0.
        helper.onForeground()
        assertEquals(0, count())
        assertNotNull(helper.getLastSession())

        // A last session 20 minutes ago is within the half hour, so the count stays 0.
        helper.saveLastSession(ZonedDateTime.now().minusMinutes(20))
        helper.onForeground()
        assertEquals(0, count())

        // At 31 minutes the gap is over 30, so the count rises to 1.
        helper.saveLastSession(ZonedDateTime.now().minusMinutes(31))
        helper.onForeground()
        assertEquals(1, count())
    }
}
