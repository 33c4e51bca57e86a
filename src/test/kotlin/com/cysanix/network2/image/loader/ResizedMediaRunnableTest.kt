/*
 * Checks the URL that ResizedMediaRunnable asks Picasso to load. A request handler on the
 * singleton records each URI and serves a 1x1 bitmap. An ImageView laid out 320 pixels wide
 * supplies the width.
 */
package com.cysanix.network2.image.loader

import android.app.Application
import android.graphics.Bitmap
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResizedMediaRunnableTest {

    @Test
    fun mediaCdnAddressesAskForTheViewWidthAsWebpAndOthersLoadAsGiven() {
        val context = RuntimeEnvironment.getApplication()
        val requested = LinkedBlockingQueue<String>()
        Picasso.setSingletonInstance(
            Picasso.Builder(context).addRequestHandler(object : RequestHandler() {
                // add returns true, so this handler claims every request and records its URI as it
                // does so.
                override fun canHandleRequest(data: Request) = requested.add(data.uri.toString())
                override fun load(request: Request, networkPolicy: Int) =
                    Result(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.MEMORY)
            }).build()
        )
        // layout gives the view a 320 by 180 frame without attaching it to a window.
        val view = ImageView(context).apply { layout(0, 0, 320, 180) }

        ResizedMediaRunnable(view, NoImage.INSTANCE, NoImage.INSTANCE, "https://media-cdn.example/photos/1.jpg", true).run()
        // Picasso loads on its own threads, so poll waits up to ten seconds. Here width comes
        // before format, the reverse of the Coil interceptor's order.
        assertEquals("https://media-cdn.example/photos/1.jpg?width=320&format=webp", requested.poll(10, TimeUnit.SECONDS))

        ResizedMediaRunnable(view, NoImage.INSTANCE, NoImage.INSTANCE, "https://other.example/photos/1.jpg", true).run()
        assertEquals("https://other.example/photos/1.jpg", requested.poll(10, TimeUnit.SECONDS))
    }
}
