package com.cysanix.tracker.core.models

/**
 * Anything sent through the older tracker's event publisher.
 */
interface Trackable

/**
 * A screen view; [data] describes the screen, and an item without it is not reported.
 */
class TrackedItem(val data: ParcelableItem?) : Trackable
