/*
 * A thin wrapper: the url goes unchanged to Coil's load extension on this view.
 */
package uk.co.taldavo.thehundred.common

import android.widget.ImageView
import coil.load

/**
 * Shows the image at [url] in this view (loaded and cached by the app's image loader); a null
 * url clears the view.
 */
fun ImageView.loadImage(url: String?) {
    load(url)
}
