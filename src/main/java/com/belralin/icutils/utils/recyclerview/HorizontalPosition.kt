/*
 * The empty companion object lets extension functions be declared on it and called through the
 * enum's type name.
 */
package com.belralin.icutils.utils.recyclerview

/** Where an item sits in its row: the first column, the last, or between. */
enum class HorizontalPosition {
    LEFT, MIDDLE, RIGHT;

    companion object
}
