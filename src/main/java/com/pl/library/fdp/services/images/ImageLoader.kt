/*
 * Loads an image from a Uri into an ImageView at a given size, with a callback.
 */
package com.pl.library.fdp.services.images

import android.net.Uri
import android.widget.ImageView

internal interface ImageLoader {

    fun loadImage(view: ImageView, uri: Uri, width: Int, height: Int, callback: () -> Unit)
}
