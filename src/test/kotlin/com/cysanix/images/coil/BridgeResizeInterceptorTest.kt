/*
 * Checks how BridgeResizeInterceptor rewrites Coil image requests. It runs the interceptor against
 * a hand-built chain that records the request handed to proceed and stops there. For media-cdn
 * addresses, format=webp is always added, and width is added only when the BRIDGE_RESIZE_FLAG
 * parameter is true. Other hosts pass through unchanged.
 */
package com.cysanix.images.coil

import android.app.Application
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Dimension
import coil.size.Size
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BridgeResizeInterceptorTest {

    /**
     * The data the rest of the chain was asked to load.
     */
    private fun proceededData(data: String, resize: Boolean?, width: Dimension = Dimension.Pixels(480)): String {
        val request = ImageRequest.Builder(RuntimeEnvironment.getApplication()).data(data)
            .apply { if (resize != null) setParameter("BRIDGE_RESIZE_FLAG", resize) }
            .build()
        var proceeded: ImageRequest? = null
        val chain = object : Interceptor.Chain {
            override val request = request
            // Only the chain's width varies between cases; the height is always Undefined.
            override val size = Size(width, Dimension.Undefined)
            // Both methods return the same chain, so nothing done through them can change what
            // proceed records.
            override fun withRequest(request: ImageRequest) = this
            override fun withSize(size: Size) = this
            override suspend fun proceed(request: ImageRequest): ImageResult {
                proceeded = request
                // The ErrorResult ends the load at once; the test needs only the request proceed
                // was given.
                return ErrorResult(null, request, IllegalStateException("not loaded"))
            }
        }
        runBlocking { BridgeResizeInterceptor.INSTANCE.intercept(chain) }
        // The `!!` fails the test if the interceptor returned without calling proceed.
        return proceeded!!.data.toString()
    }

    @Test
    fun mediaCdnImagesAlwaysAskForWebpAndForTheWidthOnlyWhenResizeIsOn() {
        assertEquals("https://media-cdn.example/a.jpg?format=webp&width=480", proceededData("https://media-cdn.example/a.jpg", true))
        assertEquals("https://media-cdn.example/a.jpg?format=webp", proceededData("https://media-cdn.example/a.jpg", false))
        assertEquals("https://media-cdn.example/a.jpg?format=webp", proceededData("https://media-cdn.example/a.jpg", null))
        // With resize on and an Undefined width, the width parameter comes out as 1920, giving
        // a.jpg?format=webp&width=1920.
        assertEquals(
            "https://media-cdn.example/a.jpg?format=webp&width=1920",
            proceededData("https://media-cdn.example/a.jpg", true, Dimension.Undefined)
        )
    }

    @Test
    fun otherImagesPassUnchanged() {
        // A host other than media-cdn.example gets no parameters, even with resize on.
        assertEquals("https://other.example/a.jpg", proceededData("https://other.example/a.jpg", true))
    }
}
