/*
 * Names an image by its URL string, with equality and hashing based only on that string. A null
 * URL is accepted: it hashes to 0 and equals only another null URL.
 */
package com.cysanix.network2.image.loader;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.liulishuo.filedownloader.message.v;

public final class UrlImage extends v {

    public final String url;

    public UrlImage(String url) {
        super();
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof UrlImage)) {
            return false;
        } else {
            UrlImage image = (UrlImage)other;
            return Preconditions.areEqual(this.url, image.url);
        }
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        int hash;
        // The null check keeps hashCode from throwing for a UrlImage built with null.
        if(url != null) {
            hash = url.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }

    @Override
    public final String toString() {
        return "URL(url=" + this.url + ")";
    }
}
