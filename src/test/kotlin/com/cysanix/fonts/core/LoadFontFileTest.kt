/*
 * Checks FontFileLocator.loadFontFile in a fresh temporary directory. A fake FontService records
 * each requested path and returns text as the font bytes.
 */
package com.cysanix.fonts.core

import android.app.Application
import com.belralin.icutils.utils.CoroutineDispatchers
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadFontFileTest {

    private val downloads = mutableListOf<String>()
    private val dir: File = Files.createTempDirectory("fonts").toFile()
    private val locator = FontFileLocator(CoroutineDispatchers(), object : FontService {
        override suspend fun downloadFont(fontPath: String): ResponseBody {
            downloads += fontPath
            return "font bytes of $fontPath".toResponseBody()
        }
    }, dir)

    @Test
    fun aSupportedFontIsDownloadedIntoTheFontsFolderAndOthersAreSkipped() = runBlocking {
        locator.loadFontFile("https://cdn.example/fonts/Brand.ttf", "Brand")
        // A .woff2 path is skipped without any download, so no file exists for its name.
        locator.loadFontFile("https://cdn.example/fonts/Brand.woff2", "BrandWeb")

        assertEquals(listOf("https://cdn.example/fonts/Brand.ttf"), downloads)
        // The file lands in a fonts folder under the given directory. It is named by the font name
        // passed in, not by the URL's file name.
        assertEquals("font bytes of https://cdn.example/fonts/Brand.ttf", File(dir, "fonts/Brand").readText())
        assertFalse(locator.getFontFile("BrandWeb").exists())
    }
}
