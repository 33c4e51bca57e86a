/*
 * Tests the gallery screen in two ways: a GalleryItem must survive a parcel round trip, and the
 * preview activity must open on the image given in its intent and close from the close control.
 * The activity is started from an intent holding a gallery and an image index. A subclass wraps
 * the screen's content in the theme's style provider with a gallery preview style, so the themed
 * texts can be read.
 */
package com.cysanix.bridge.ui.compose.gallery

import android.content.Intent
import android.os.Looper
import android.os.Parcel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import com.cysanix.bridge.ui.compose.BridgeTheme
import com.cysanix.bridge.ui.compose.ComposeScreen
import com.cysanix.bridge.ui.compose.ContentBlockStates
import com.cysanix.bridge.ui.compose.PackedStyleValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GalleryActivityTest {

    class ThemedGalleryActivity : GalleryActivity() {
        private val white = PackedStyleValues.argb(0xFFFFFFFF)
        private val style = GalleryPreviewStyle(white, TextStyle(), { s: String -> s.uppercase() }, white, RectangleShape, TextStyle(), white, TextStyle(), white, white)
        private val styles = ContentBlockStates(null, null, null, null, null, null, null, null, null, style, null, null)

        @Suppress("UNCHECKED_CAST")
        override fun renderContent(content: Function3<*, *, *, *>, composer: Composer, changed: Int) {
            BridgeTheme.ProvideStyles(styles, { c: Composer, _: Int ->
                (content as ComposableLambda).invoke(PaddingValues(), c, 0)
            }, composer, 0)
        }
    }

    private val gallery = GalleryItem("g", "Finals day", "client", arrayListOf(
        GalleryImage("1", "https://img/1.jpg", null, "Toss", "The toss at noon", null, null),
        GalleryImage("2", "https://img/2.jpg", null, "Final ball", null, "https://x", "app://x"),
    ))

    @Test
    fun `a gallery goes through a parcel unchanged`() {
        val parcel = Parcel.obtain()
        gallery.writeToParcel(parcel, 0)
        // Rewinds to the start before reading, since reading from the write position would find no
        // data.
        parcel.setDataPosition(0)
        assertEquals(gallery, GalleryItem.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun `the preview opens on the given image with the gallery's title, pages on, and closes the screen`() {
        // Index 1 is the second of two images, so the title 'Final ball' and the page label '2 /
        // 2' are expected.
        val intent = Intent().putExtra("GALLERY_ITEM_KEY", gallery).putExtra("INITIAL_IMAGE_INDEX_KEY", 1)
        val activity = Robolectric.buildActivity(ThemedGalleryActivity::class.java, intent).setup().get()
        // Lets pending main-thread work run, so the composition has settled before the semantics
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = ComposeScreen(activity)
        assertTrue(screen.texts.toString(), screen.texts.containsAll(listOf("FINALS DAY", "Final ball", "2 / 2")))
        screen.click("Close")
        assertTrue(activity.isFinishing)
    }
}
