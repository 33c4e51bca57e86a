/*
 * Hands the given device tags to NotificationTags.updateDevice; EnsureDeviceTags runs this on the
 * main dispatcher once the first tag is found missing.
 */
package uk.co.taldavo.thehundred.common

import com.cysanix.notification.tags.core.data.models.DeviceTag
import com.cysanix.notification.tags.core.NotificationTags
import kotlinx.coroutines.CoroutineScope

internal class SendDeviceTags(
	private val tags: List<DeviceTag>
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope) {
		NotificationTags.updateDevice(tags = tags)
	}
}
