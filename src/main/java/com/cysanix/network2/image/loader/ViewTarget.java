/*
 * Wraps the ImageView an image is loaded into. Equality, hashing and the text form all delegate to
 * that view, so two targets are equal when their views are.
 */
package com.cysanix.network2.image.loader;

import android.widget.ImageView;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class ViewTarget {

    public final ImageView value;

    public ViewTarget(ImageView value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ViewTarget)) {
            return false;
        } else {
            ViewTarget target = (ViewTarget)other;
            return Preconditions.areEqual(this.value, target.value);
        }
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences the view, so hashing needs it to be non-null.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "View(value=" + this.value + ")";
    }
}
