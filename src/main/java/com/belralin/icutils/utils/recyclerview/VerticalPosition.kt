/*
 * The empty companion object lets extension functions be declared on it and called through the
 * enum's type name.
 */
package com.belralin.icutils.utils.recyclerview

/** Where an item sits in the list: the first row, the last, or between. */
enum class VerticalPosition {
    TOP, MIDDLE, BOTTOM;

    companion object
}
