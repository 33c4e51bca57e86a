/*
 * Pairs a Top or Bottom position with a flag enabling it.
 */
package com.pl.library.fdp.widgets.data.entities

import java.io.Serializable

data class WidgetPosition(
    val position: Position,
    val enabled: Boolean
) : Serializable
