package com.pl.library.fdp.widgets.data.entities

/**
 * Sealed with two singleton objects, so a when over Position can be exhaustive.
 */
sealed class Position {
    object Top : Position()
    object Bottom : Position()
}
