/*
 * Streams a downloaded font response body into the file that cache.getFontFile gives for fontName.
 * It first makes sure the fonts subdirectory under cache.fontsDir exists.
 */
package com.cysanix.fonts.core

import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

class SaveFontCoroutine(
    private val cache: FontFileLocator,
    private val fontName: String,
    private val font: ResponseBody
) {

    suspend fun save() {
        val data = font.source().inputStream()

        // mkdirs also creates missing parent directories, and an existing directory is left alone.
        File("${cache.fontsDir}/fonts").apply {
            if (!exists()) {
                mkdirs()
            }
        }

        // use closes the output stream even when copying throws.
        FileOutputStream(cache.getFontFile(fontName)).use { outputStream ->
            data.copyTo(outputStream)
        }
    }
}
