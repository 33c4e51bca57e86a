/*
 * Tracks app sessions from process lifecycle events and keeps their count, total foreground
 * seconds and the start of the last counted session in shared preferences, which DeviceWorker
 * later reads. Each foreground may start a new counted session, and each background adds the
 * elapsed time and requests a device update.
 */
package com.cysanix.notification.tags.core

import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class SessionHelper(val preferences: SharedPreferences) : LifecycleObserver {

    private var sessionStart: ZonedDateTime? = null

    init {
        // If the process is already started, the lifecycle delivers ON_START to the new observer
        // at once, so onForeground can run during construction.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun getLastSession(): ZonedDateTime? {
        return try {
            ZonedDateTime.parse(preferences.getString("NOTIFICATION_TAGS_LAST_SESSION", null), DateTimeFormatter.ISO_ZONED_DATE_TIME)
        } catch (t: Throwable) {
            null
        }
    }

    fun saveLastSession(time: ZonedDateTime?) {
        preferences.edit().putString("NOTIFICATION_TAGS_LAST_SESSION", time?.format(DateTimeFormatter.ISO_ZONED_DATE_TIME)).apply()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        if (sessionStart != null) {
            // Adds whole elapsed seconds to the running total, for example 150 for a start at
            // 10:00:00 and a stop at 10:02:30.
            preferences.edit().putInt("NOTIFICATION_TAGS_SESSION_DURATION", preferences.getInt("NOTIFICATION_TAGS_SESSION_DURATION", 0) + Duration.between(sessionStart!!, ZonedDateTime.now()).seconds.toInt()).apply()
        }
        // Called on every stop, even when no start was recorded.
        NotificationTags.updateDevice()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        val now = ZonedDateTime.now()
        try {
            // A new session is counted after more than 30 minutes since the last one
            val duration = Duration.between(getLastSession(), now)
            // The gap runs from the saved session start, not the last stop, and toMinutes
            // truncates, so 30 min 59 s still belongs to the same session.
            if (duration.toMinutes() > 30L) {
                saveLastSession(now)
                preferences.edit().putInt("NOTIFICATION_TAGS_SESSION_COUNT", preferences.getInt("NOTIFICATION_TAGS_SESSION_COUNT", 0) + 1).apply()
                val sessionCount: Int = preferences.getInt("NOTIFICATION_TAGS_SESSION_COUNT", 0)!!
            }
        } catch (t: Throwable) {
            saveLastSession(now)
        }
        sessionStart = now
    }
}
