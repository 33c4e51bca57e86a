/*
 * Loads images into an ImageView with Picasso. loadInto turns a builder's model, placeholder,
 * error image and fade flag into one request and reports the outcome through the builder's
 * callbacks. url instead posts a runnable to the view with its options, so the load starts later
 * from the view's message queue.
 */
package com.cysanix.network2.image.loader

import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

/**
 * Loads [builder]'s model into this view with Picasso: a URL is fetched, a resource is decoded.
 * A resource placeholder shows while loading and a resource error image if the load fails;
 * NoImage shows none. A null or blank URL loads nothing and leaves the placeholder. The builder's
 * callbacks hear of success or failure, and the fade runs only when the builder asks for it.
 */
fun ImageView.loadInto(builder: ImageLoaderBuilder) {
    val picasso = Picasso.get()
    // Any other model type, NoImage included, becomes a request for a null path.
    val request: RequestCreator = when (val model = builder.model) {
        is UrlImage -> picasso.load(model.url?.takeIf { it.isNotBlank() })
        is ResourceImage -> picasso.load(model.resId)
        else -> picasso.load(null as String?)
    }
    when (val placeholder = builder.placeholderImage) {
        is ResourceImage -> request.placeholder(placeholder.resId)
        else -> request.noPlaceholder()
    }
    (builder.errorImage as? ResourceImage)?.let { request.error(it.resId) }
    if (!builder.fadeInAnimation) {
        request.noFade()
    }
    // The exception Picasso passes to onError is dropped, since onImageError takes no argument; a
    // null callback is skipped.
    request.into(builder.target.value, object : Callback {
        override fun onSuccess() {
            builder.onImageLoaded?.invoke()
        }

        override fun onError(e: Exception) {
            builder.onImageError?.invoke()
        }
    })
}

/**
 * Loads the image at [url] once the view is laid out, so a media CDN address can ask for the
 * view's width (see [ResizedMediaRunnable]).
 */
fun ImageView.url(
    url: String?,
    fadeInAnimation: Boolean = true,
    placeholder: ImageSource = NoImage.INSTANCE,
    error: ImageSource = NoImage.INSTANCE
) {
    // post returns at once, so the image is not requested until the queued runnable runs.
    post(ResizedMediaRunnable(this, placeholder, error, url, fadeInAnimation))
}
