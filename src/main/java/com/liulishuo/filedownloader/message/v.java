/*
 * Both constructors leave the object in the same state; the one taking the marker only forwards to
 * the plain one and ignores its argument.
 */
package com.liulishuo.filedownloader.message;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What an image load takes as its model: a URL (UrlImage) or an image source (ResourceImage,
 * NoImage). In the compiled code it is a sealed base, so its subclasses reach it either through
 * the plain constructor or through the one that takes the sealed-class constructor marker.
 */
public abstract class v {

    public v() {
    }

    public v(DefaultConstructorMarker marker) {
        this();
    }
}
