/*
 * Wraps a layout whose only view is an ImageView and returns that ImageView as the binding's root.
 */
package uk.co.taldavo.thehundred.databinding;

import android.widget.ImageView;

public final class ImageBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView rootView;

    public ImageBinding(ImageView rootView, int variant) {
        this.rootView = rootView;
    }

    @Override
    public final ImageView getRoot() {
        return rootView;
    }
}
