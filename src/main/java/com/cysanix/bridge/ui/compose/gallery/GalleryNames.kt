/*
 * Single-letter aliases for the gallery's image, item and activity types, in that order.
 */
package com.cysanix.bridge.ui.compose.gallery

/**
 * The short names the app's files give the gallery's parcelled item and image and its screen
 * (MainEventHandler builds the item, BridgeGalleryPreviewActivity extends the screen).
 */
typealias a = GalleryImage
typealias b = GalleryItem
typealias c = GalleryActivity
