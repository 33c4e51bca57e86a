/*
 * An image source given by an integer resource id. It is compared and hashed by that id alone, so
 * two instances built with the same id are equal.
 */
package com.cysanix.network2.image.loader;

public final class ResourceImage extends ImageSource {

    public final int resId;

    public ResourceImage(int resId) {
        super();
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ResourceImage)) {
            return false;
        } else {
            ResourceImage image = (ResourceImage)other;
            return this.resId == image.resId;
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so id 42 hashes to 42.
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return "Resource(resId=" + this.resId + ")";
    }
}
