/*
 * A serializable sealed choice of exactly two positions: Top or Bottom.
 */
package com.pl.library.fdp.widgets.data.entities

import java.io.Serializable

sealed class Position : Serializable {
    object Top : Position()
    object Bottom : Position()
}
