/*
 * Turns app TrackingEvent values into Snowplow events and hands them to the tracker held by the
 * SnowplowInitializer. Structured events map field for field onto Snowplow's Structured event.
 * Screen, web-link, audio-visual and push events become SelfDescribing events, each a key/value
 * map tagged with an iglu schema URI. Optional fields go into a map only when non-null. Any other
 * TrackingEvent subtype is dropped without being sent.
 */
package uk.co.taldavo.thehundred.common

import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.tracker2.snowplow.SnowplowInitializer
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.event.Structured
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import timber.log.Timber

class TrackingEventSender(private val tracker: SnowplowInitializer) {

    suspend fun send(event: TrackingEvent) {
        Timber.e(event.toString())
        // The tracker is read on every send rather than at construction, so whatever tracker the
        // initializer currently holds is used.
        val tracker = this.tracker.tracker
        when (event) {
            is TrackingEvent.Structured -> {
                val structuredEvent = Structured(event.category, event.action).apply {
                    label = event.label
                    property = event.property
                    value = event.value
                }
                tracker.track(structuredEvent)
            }
            is TrackingEvent.Screen -> {
                val timeInMilliseconds = event.duration.toMillis()
                // The time is converted to UTC first because the pattern prints 'Z' as a literal.
                // For example, 14:30:05.120 at +01:00 becomes 13:30:05.120Z.
                val utc = event.startTime.withZoneSameInstant(ZoneId.of("UTC"))
                val stringDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                val formatter = DateTimeFormatter.ofPattern(stringDateFormat)
                val time = utc.format(formatter)
                // The map holds non-null Any values, which is why nullable fields are added
                // afterwards through let.
                val eventData = mutableMapOf<String, Any>(
                    "name" to event.screenName,
                    "duration" to timeInMilliseconds,
                    "startTime" to time
                )
                event.contentId?.let {
                    eventData["contentId"] = it
                }
                event.contentDescription?.let {
                    eventData["contentDescription"] = it
                }
                // Details go in last, so a detail keyed "name" or "duration" overwrites the value
                // set above.
                eventData.putAll(event.details)
                val payload = SelfDescribingJson("iglu:com.cysanix/app_view_timings_context/jsonschema/4-0-0", eventData)
                // This local shadows the incoming event for the rest of the branch.
                val event = SelfDescribing(payload)
                tracker.track(event)
            }
            is TrackingEvent.WebLink -> {
                val eventData = mutableMapOf<String, Any>("name" to event.name, "url" to event.url)
                event.contentId?.let {
                    eventData["contentId"] = it
                }
                event.contentDescription?.let {
                    eventData["contentDescription"] = it
                }
                val payload = SelfDescribingJson("iglu:com.cysanix/web_link_context/jsonschema/1-0-0", eventData)
                val event = SelfDescribing(payload)
                tracker.track(event)
            }
            is TrackingEvent.AudioVisual -> {
                val utc = event.startTime.withZoneSameInstant(ZoneId.of("UTC"))
                val stringDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                val formatter = DateTimeFormatter.ofPattern(stringDateFormat)
                val startTime = utc.format(formatter)
                val utcEnd = event.endTime.withZoneSameInstant(ZoneId.of("UTC"))
                val endTime = utcEnd.format(formatter)
                // This schema uses snake_case keys, unlike the camelCase keys of the screen and
                // web-link payloads.
                val eventData = mutableMapOf<String, Any>(
                    "content_provider" to event.contentProvider,
                    "content_id" to event.contentId
                )
                event.contentName?.let {
                    eventData["content_name"] = it
                }
                eventData["content_type"] = event.contentType.trackingName
                event.totalLength?.let {
                    // The length and both content offsets below are sent as Int through toInt().
                    eventData["content_length"] = it.toInt()
                }
                eventData["start_timestamp"] = startTime
                eventData["end_timestamp"] = endTime
                event.contentStartSeconds?.let {
                    eventData["content_start_time"] = it.toInt()
                }
                event.contentEndSeconds?.let {
                    eventData["content_end_time"] = it.toInt()
                }
                val payload = SelfDescribingJson("iglu:com.cysanix/av_usage_context/jsonschema/1-0-0", eventData)
                val event = SelfDescribing(payload)
                tracker.track(event)
            }
            is TrackingEvent.PushNotification -> {
                // Id, title and body are required. launchUrl is added only when present.
                val eventData = mutableMapOf<String, Any>(
                    "notificationId" to event.notificationId,
                    "title" to event.notificationTitle,
                    "body" to event.notificationBody
                )
                event.launchUrl?.let {
                    eventData["launchUrl"] = it
                }
                val payload = SelfDescribingJson("iglu:com.cysanix/push_notification_event_context/jsonschema/2-0-0", eventData)
                val event = SelfDescribing(payload)
                tracker.track(event)
            }
            else -> {}
        }
    }
}
