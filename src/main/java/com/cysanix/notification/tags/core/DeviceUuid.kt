package com.cysanix.notification.tags.core

import java.io.File
import java.util.UUID

/**
 * This install's device id: a random UUID written to a file in the given folder on first use and
 * read back after that, so it lasts as long as the app's files.
 */
object DeviceUuid {
    @JvmStatic
    @Synchronized
    fun read(folder: File): String {
        val file = File(folder, "device_uuid")
        if (!file.exists()) {
            file.writeText(UUID.randomUUID().toString())
        }
        return file.readText()
    }
}
