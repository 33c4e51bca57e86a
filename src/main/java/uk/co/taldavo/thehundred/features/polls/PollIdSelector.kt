/*
 * Turns one list element into its poll id by casting it to ContentBlock.PollBlock, so any other
 * element type throws ClassCastException.
 */
package uk.co.taldavo.thehundred.features.polls

import com.cysanix.bridge.core.domain.models.ContentBlock
import kotlin.jvm.internal.Lambda

internal object PollIdSelector : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        val pollBlock = it as ContentBlock.PollBlock
        return pollBlock.id
    }
}
