package uk.co.taldavo.thehundred.common

import com.cysanix.notification.tags.core.data.models.DeviceTag
import com.cysanix.notification.tags.core.data.models.DeviceTag as UserTag
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class EnsureDeviceTags(
	private val outer: TagsScope,
	private val deviceTags: List<DeviceTag>
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(p1: CoroutineScope) {
		// Only the first snapshot of stored tags is checked; later updates are ignored.
		val tags: List<UserTag> = outer.tagsMediator.tagsFlow.first()
		// Tags are only sent when the first device tag is not stored yet
		val isMissing = tags.none {
			// Throws if deviceTags is empty, since first() needs an element.
			it.name == deviceTags.first().name
		}
		if (!isMissing) {
			return
		}
		// The send is switched to the main dispatcher.
		withContext(outer.dispatchers.mainDispatcher, SendDeviceTags(deviceTags))
	}

}

/** Sends [deviceTags] as enabled tags when the device's stored tags lack them, in the scope's own coroutine. */
fun TagsScope.ensureDeviceTags(deviceTags: List<DeviceTag>) {
	scope.launch(block = EnsureDeviceTags(this, deviceTags))
}
