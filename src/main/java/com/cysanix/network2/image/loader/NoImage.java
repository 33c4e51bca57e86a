/*
 * Stateless image source whose shared INSTANCE fills the builder's omitted placeholder and error
 * images.
 */
package com.cysanix.network2.image.loader;

public final class NoImage extends ImageSource {

    public static final NoImage INSTANCE = new NoImage();

    public NoImage() {
        super();
    }
}
