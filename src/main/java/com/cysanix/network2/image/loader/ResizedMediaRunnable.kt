package com.cysanix.network2.image.loader

import android.net.Uri
import android.widget.ImageView

/**
 * Runnable that appends the view's width and the webp format to media CDN URLs before the image is loaded
 */
class ResizedMediaRunnable(
    private val imageView: ImageView,
    private val placeholder: ImageSource,
    private val errorImage: ImageSource,
    private val url: String?,
    private val scaleToFit: Boolean
) : Runnable {
    /**
     * Runs posted to the view so width is measured; a width of 0 before layout would still be
     * appended as "width=0".
     */
    override fun run() {
        var mediaUrl = url
        if (mediaUrl != null && mediaUrl.startsWith("https://media-cdn.example/")) {
            val uri = Uri.parse(mediaUrl)
            mediaUrl = uri.buildUpon()
                .appendQueryParameter("width", imageView.width.toString())
                .appendQueryParameter("format", "webp")
                .build()
                .toString()
        }

        val builder =
            ImageLoaderBuilder(UrlImage(mediaUrl), ViewTarget(imageView), placeholder, errorImage, scaleToFit)
        imageView.loadInto(builder)
    }
}
