/*
 * Upserts this device on the server, then brings the local tag store in line with it. A stored
 * preference flag decides between registering and updating. The flag becomes true only after a
 * register call succeeds, so later calls go straight to updateDevice. Afterwards the local tags
 * are either replaced with the server's list or extended with the caller's tags.
 */
package com.cysanix.notification.tags.core.data

import com.cysanix.notification.tags.core.common.NotFoundTagsException
import com.cysanix.notification.tags.core.common.requireSuccessful
import com.cysanix.notification.tags.core.data.models.ApiUpsertDeviceRequest
import com.cysanix.notification.tags.core.data.models.AssociatedId
import com.cysanix.notification.tags.core.data.models.DeviceTag

suspend fun TagsDataSource.syncDeviceTags(
    authString: String?,
    appVersion: String?,
    osVersion: String?,
    sessionCount: Int?,
    duration: Int?,
    language: String?,
    longitude: Double?,
    latitude: Double?,
    lastSession: String?,
    associatedIds: List<AssociatedId>?,
    tags: List<DeviceTag>?,
    shouldUpdateFromThe: Boolean
) {
    // Location is sent only when both coordinates exist, ordered latitude then longitude. For
    // example, latitude 1.0 with a null longitude yields null.
    val location = listOfNotNull(latitude, longitude).takeIf { it.size == 2 }
    val device = ApiUpsertDeviceRequest(
        deviceId = deviceId,
        appVersion = appVersion,
        osVersion = osVersion,
        sessionCount = sessionCount,
        duration = duration,
        language = language,
        location = location,
        lastSession = lastSession,
        associatedIds = associatedIds,
        tags = tags
    )
    val wasDeviceCreated = prefs.getBoolean("NOTIFICATION_TAGS_IS_DEVICE_CREATED", false)
    if (wasDeviceCreated) {
        service.updateDevice(clientId, deviceId, authString, device)
    } else {
        try {
            val apiResponse = service.registerDevice(clientId, device)
            // The register response is checked before the flag is set, so the flag stays false if
            // the check throws.
            requireSuccessful(apiResponse)
            prefs.edit()
                .putBoolean("NOTIFICATION_TAGS_IS_DEVICE_CREATED", true)
                .apply()
        } catch (throwable: Throwable) {
            // A NotFoundTagsException during registration falls back to updating the device. The
            // flag stays unset in that case, so the next call tries registering again.
            if (throwable is NotFoundTagsException) {
                service.updateDevice(clientId, deviceId, authString, device)
            } else {
                throw throwable
            }
        }
    }

    // When true, the server's tag list overwrites local storage. Otherwise only the passed tags
    // are saved, and null tags write nothing.
    if (shouldUpdateFromThe) {
        val tags = service.getDeviceTags(clientId, deviceId).data
        dao.replaceTags(
            tags.map {
                DeviceTag(
                    name = it.name,
                    value = it.value,
                    expiry = it.expiry
                )
            }
        )
    } else {
        tags?.let {
            dao.saveTags(
                tags.map {
                    DeviceTag(
                        name = it.name,
                        value = it.value,
                        expiry = it.expiry
                    )
                }
            )
        }
    }
}
