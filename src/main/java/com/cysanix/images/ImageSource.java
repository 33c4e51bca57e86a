/*
 * Memberless image input that ResourceId implements and ImageLoaderParams takes as placeholder or
 * error.
 */
package com.cysanix.images;

public interface ImageSource extends ImageData {}
