/*
 * Loads an image from a URI into an ImageView through Picasso's shared instance. The image is
 * resized to the given width and height and center-cropped to fill them. The caller's onSuccess
 * runs once Picasso has set the image. A failed load produces no call back to the caller.
 */
package com.pl.library.fdp.services.images;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PicassoImageLoader implements ImageLoader {
    @Override
    public final void loadImage(ImageView view, Uri uri, int width, int height, Function0<Unit> onSuccess) {
        Picasso.get()
                .load(uri)
                .resize(width, height)
                .centerCrop()
                .into(
                        view,
                        new Callback() {
                            @Override
                            public void onSuccess() {
                                // This runs only after Picasso has placed the image into the view,
                                // so the caller can rely on the view showing it.
                                onSuccess.invoke();
                            }

                            @Override
                            public void onError(Exception e) {
                                // Load failures are ignored
                            }
                        });
    }
}
