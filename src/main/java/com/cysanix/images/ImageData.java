/*
 * Memberless marker for image inputs; ImageUrl implements it directly.
 */
package com.cysanix.images;

public interface ImageData {}
