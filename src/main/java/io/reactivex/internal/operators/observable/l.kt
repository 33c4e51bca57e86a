package io.reactivex.internal.operators.observable

import android.content.Intent
import com.cysanix.notification.core.models.DeepLink

/**
 * A helper the optimizer merged under this name: the app's deep-link readers (only the members the
 * app calls under this name are here).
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
}
