/*
 * Defines the closed set of analytics event kinds a tracker can record: screen views, structured
 * actions, web links, audio or video playback and push notifications. A Screen event is built
 * either field by field or from a Screen.Data, whose non-null optional fields become its details
 * map. withDurationCalculated then yields a copy timed from startTime to a given moment. Because
 * TrackingEvent is sealed, a when over it can cover these five kinds without an else branch.
 */
package com.cysanix.tracker2.models

import java.time.Duration
import java.time.ZonedDateTime

sealed interface TrackingEvent {

    open class Screen(
        open val screenName: String,
        open val duration: Duration,
        open val startTime: ZonedDateTime = ZonedDateTime.now(),
        open val contentId: String?,
        open val contentDescription: String?
    ) : TrackingEvent {
        /**
         * Takes the name and content fields from the Data, then copies its details map after the
         * primary constructor runs, since that constructor has no parameter for it.
         */
        constructor(screenTrackingData: Data, duration: Duration, startTime: ZonedDateTime) : this(
            screenName = screenTrackingData.screenName,
            contentId = screenTrackingData.contentId,
            contentDescription = screenTrackingData.contentDescription,
            startTime = startTime,
            duration = duration,
        ) { details = screenTrackingData.details }

        /** The screen data's optional fields (gender, team) by their tracking key, sent with the others. */
        var details: Map<String, String> = emptyMap()

        /**
         * Returns a new Screen and leaves this one unchanged. For example, a startTime of 10:00:00
         * and a now of 10:00:45 give 45 seconds, and a now before startTime gives a negative
         * duration. details is copied by hand because the constructor does not take it.
         */
        fun withDurationCalculated(now: ZonedDateTime = ZonedDateTime.now()): Screen {
            return Screen(
                screenName = screenName,
                contentId = contentId,
                contentDescription = contentDescription,
                startTime = startTime,
                duration = Duration.between(startTime, now),
            ).also { it.details = details }
        }

        /**
         * details is left out, so two screens that differ only in details print the same.
         */
        override fun toString(): String {
            return "Screen(screenName=$screenName, contentId=$contentId, contentDescription=$contentDescription, " +
                "startTime=$startTime, duration=$duration)"
        }

        data class Data(
            val screenName: String,
            val contentId: String? = null,
            val contentDescription: String? = null,
            /** The competition a screen shows by gender ("Men" / "Women"), where it shows one of the two. */
            val gender: String? = null,
            /** The team a team screen shows: its id and its name. */
            val teamId: String? = null,
            val teamName: String? = null,
        ) {
            /**
             * Recomputed on each read, keeping only the non-null fields: gender "Men" with no team
             * gives {gender=Men}, and all three null give an empty map.
             */
            val details: Map<String, String>
                get() = listOf("gender" to gender, "teamId" to teamId, "teamName" to teamName)
                    .mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        }
    }

    open class Structured(
        open val category: String,
        open val action: String,
        open val label: String,
        open val property: String? = null,
        open val value: Double? = null
    ) : TrackingEvent {
        override fun toString(): String {
            return "Structured(category=$category, action=$action, label=$label, property=$property, value=$value)"
        }
    }

    data class WebLink(
        val name: String,
        val url: String,
        val contentId: String? = null,
        val contentDescription: String? = null
    ) : TrackingEvent

    /**
     * startTime defaults to the moment of construction, but endTime must always be passed.
     */
    data class AudioVisual(
        val contentProvider: String,
        val contentId: String,
        val contentName: String?,
        val contentType: ContentType,
        val startTime: ZonedDateTime = ZonedDateTime.now(),
        val endTime: ZonedDateTime,
        val totalLength: Int?,
        val contentStartSeconds: Int?, // Seconds
        val contentEndSeconds: Int? // Seconds
    ) : TrackingEvent {
        /**
         * trackingName is the label for each kind; each live kind differs from its on-demand one
         * only by the "Live " prefix.
         */
        sealed class ContentType(val trackingName: String) {
            object Audio : ContentType("Audio")
            object LiveAudio : ContentType("Live Audio")
            object Video : ContentType("Video")
            object LiveVideo : ContentType("Live Video")
        }
    }

    data class PushNotification(
        val notificationId: String,
        val notificationTitle: String,
        val notificationBody: String,
        val launchUrl: String?
    ) : TrackingEvent
}
