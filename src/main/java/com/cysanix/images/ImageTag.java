/*
 * Empty marker interface with no methods of its own.
 */
package com.cysanix.images;

public interface ImageTag {}
