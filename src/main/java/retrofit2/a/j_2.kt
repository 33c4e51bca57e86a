/*
 * Reads a device id from a file, or makes and saves a new one, under the object's lock so that
 * concurrent calls within one process get the same id.
 */
package retrofit2.a

import java.io.File
import java.util.UUID

/**
 * The install's device id, under the short name the optimizer gave it: a random UUID written once
 * to a file in the given directory (the app's files directory) and read back from then on, so the
 * id stays the same for as long as the install keeps its files.
 */
object j_2 {
    private const val DEVICE_ID_FILE = "device_uuid"

    @JvmStatic
    @Synchronized
    fun z(directory: File): String {
        val file = File(directory, DEVICE_ID_FILE)
        if (file.exists()) {
            // An empty or whitespace-only file counts as missing and is overwritten with a new id.
            val stored = file.readText().trim()
            if (stored.isNotEmpty()) return stored
        }
        val deviceId = UUID.randomUUID().toString()
        // The directory is created first when absent; a failed write throws rather than returning
        // the unsaved id.
        directory.mkdirs()
        file.writeText(deviceId)
        return deviceId
    }
}
