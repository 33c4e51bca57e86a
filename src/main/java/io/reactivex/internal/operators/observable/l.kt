package io.reactivex.internal.operators.observable

import android.content.Intent
import com.cysanix.bridge.ui.compose.models.ReplyEvent
import com.cysanix.bridge.ui.compose.models.ShowSheetEvent
import com.cysanix.bridge.ui.compose.models.TextEvent
import com.cysanix.notification.core.models.DeepLink

/**
 * A helper the optimizer merged under this name: the app's deep-link readers and the bridge's video
 * event (only the members the app calls under this name are here).
 */
object l {
    /**
     * The deep link an intent carries: the one another screen passed on under DEEP_LINK_KEY, else
     * the app link the intent was opened with; null for a plain launch.
     */
    @JvmStatic
    fun C(intent: Intent): DeepLink? =
        intent.getParcelableExtra<DeepLink>("DEEP_LINK_KEY") ?: F(intent.dataString)

    /** The deep link a text names ("scheme://key/value"), or null when it names none. */
    @JvmStatic
    fun F(link: String?): DeepLink? = DeepLink.parse(link)

    /**
     * The event that plays a video block's video, by its source system: a YouTube video as the
     * event the main screen plays on YouTube, a Brightcove one as the event it plays in the
     * Brightcove player; null for any other system.
     */
    @JvmStatic
    fun D(sourceSystem: String, sourceSystemId: String): TextEvent? = when (sourceSystem) {
        "YOUTUBE" -> ReplyEvent(sourceSystemId)
        "BRIGHTCOVE" -> ShowSheetEvent(sourceSystemId)
        else -> null
    }
}
