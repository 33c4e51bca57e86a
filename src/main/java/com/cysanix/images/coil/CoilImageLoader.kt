/*
 * Builds one Coil ImageLoader with the resize and bitmap-size interceptors, an animated-image
 * decoder and a 50 MiB OkHttp disk cache, and registers it as Coil's singleton when constructed.
 * ImageContent turns ImageLoaderParams into an ImageRequest and draws it with AsyncImage,
 * switching to caller content once a load succeeds. fetchImage builds a similar request outside
 * composition and returns the loaded drawable or null. Both pass resizeBridgeImages to the
 * interceptors as the "BRIDGE_RESIZE_FLAG" request parameter.
 */
package com.cysanix.images.coil

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.Coil
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.Parameters
import com.cysanix.images.ImageTag
import com.cysanix.images.ImageUrl
import com.cysanix.images.ResourceId
import com.cysanix.images.models.ImageLoaderParams
import com.cysanix.images.models.ImageParameters
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient

class CoilImageLoader(context: Context) : ImageTag {

    private val coilLoader: ImageLoader = ImageLoader.Builder(context)
        .components {
            // Coil runs interceptors in the order added, so BitmapSizeInterceptor runs inside
            // BridgeResizeInterceptor, and its result, including a too-large error, passes back
            // out through it.
            add(BridgeResizeInterceptor.INSTANCE)
            add(BitmapSizeInterceptor)
            // ImageDecoderDecoder needs API 28 (P); older devices fall back to GifDecoder, so
            // animated GIFs decode on both.
            val decoderFactory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoderDecoder.Factory()
            } else {
                GifDecoder.Factory()
            }
            add(decoderFactory)
        }
        .okHttpClient(
            run {
                // The disk cache sits under the app cache directory; the size is 50 * 1024 * 1024
                // = 52,428,800 bytes.
                val cacheDirectory = File(context.cacheDir, "CoilCache")
                val cacheSize = 50 * 1024 * 1024L

                OkHttpClient.Builder()
                    .cache(Cache(directory = cacheDirectory, maxSize = cacheSize))
                    .build()
            }
        )
        .build()
        .also {
            // As the singleton, this loader also serves Coil calls that are not handed coilLoader.
            Coil.setImageLoader(it)
        }

    @Composable
    fun ImageContent(
        modifier: Modifier,
        loaderParameters: ImageLoaderParams,
        imageParameters: ImageParameters,
        content: @Composable (() -> Unit)?
    ) {
        // Recomputed only when loaderParameters changes; data of any type other than ImageUrl or
        // ResourceId gives a null model.
        val model = remember(loaderParameters) {
            when (val data = loaderParameters.data) {
                is ImageUrl -> data.url
                is ResourceId -> data.resId
                else -> null
            }
        }
        val placeholderDrawableLoaded = remember<Drawable?>(loaderParameters) {
            null
        }
        val placeholderResourceId = remember(loaderParameters) {
            (loaderParameters.placeholder as? ResourceId)?.resId
        }
        val errorDrawableLoaded = remember<Drawable?>(loaderParameters) {
            null
        }
        val errorResourceId = remember(loaderParameters) {
            (loaderParameters.error as? ResourceId)?.resId
        }
        // Not keyed on loaderParameters, so the last state survives parameter changes;
        // AsyncImage's onState writes into it and triggers recomposition.
        val (painterState, onPainterStateChange) = remember {
            mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty)
        }

        // After a successful load with caller content, that content replaces the image and
        // AsyncImage leaves composition; without content the image keeps drawing.
        if (content != null && painterState is AsyncImagePainter.State.Success) {
            content()
            return
        }
        val request = ImageRequest.Builder(LocalContext.current).apply {
            data(model)
            // A drawable takes precedence over a resource id; with neither, no placeholder is set,
            // and the error branch below follows the same rule.
            if (placeholderDrawableLoaded != null) {
                placeholder(placeholderDrawableLoaded)
            } else if (placeholderResourceId != null) {
                placeholder(placeholderResourceId)
            }
            if (errorDrawableLoaded != null) {
                error(errorDrawableLoaded)
            } else if (errorResourceId != null) {
                error(errorResourceId)
            }
            // A 100 ms crossfade when requested; 0 disables the fade.
            val transitionDuration = if (loaderParameters.crossFade) 100 else 0
            crossfade(transitionDuration)
            // fetchImage sets the same key, so both paths hand the resize flag to the interceptor
            // chain the same way.
            parameters(
                Parameters.Builder()
                    .set(
                        "BRIDGE_RESIZE_FLAG",
                        loaderParameters.resizeBridgeImages,
                    )
                    .build()
            )
        }.build()

        AsyncImage(
            model = request,
            contentDescription = imageParameters.contentDescription,
            modifier = modifier,
            onState = onPainterStateChange,
            alignment = imageParameters.alignment,
            contentScale = imageParameters.contentScale,
            alpha = imageParameters.alpha,
            colorFilter = imageParameters.colorFilter
        )
    }

    suspend fun fetchImage(
        context: Context,
        loaderParameters: ImageLoaderParams
    ): Drawable? {
        // Any throwable from building or executing the request yields null.
        return try {
            val model = when (val data = loaderParameters.data) {
                is ImageUrl -> data.url
                is ResourceId -> data.resId
                else -> null
            }
            // Only resource ids are used for placeholder and error here, and no crossfade is set.
            val placeholderResourceId = (loaderParameters.placeholder as? ResourceId)?.resId
            val errorResourceId = (loaderParameters.error as? ResourceId)?.resId
            val request = ImageRequest.Builder(context).apply {
                data(model)
                if (placeholderResourceId != null) {
                    placeholder(placeholderResourceId)
                }
                if (errorResourceId != null) {
                    error(errorResourceId)
                }
                parameters(
                    Parameters.Builder()
                        .set(
                            "BRIDGE_RESIZE_FLAG",
                            loaderParameters.resizeBridgeImages
                        )
                        .build()
                )
            }.build()
            // execute suspends until the load ends; on failure, including an oversized bitmap, the
            // drawable is the request's error drawable, or null if none was set.
            val result: ImageResult = coilLoader.execute(request)
            result.drawable
        } catch (e: Throwable) {
            null
        }
    }
}
