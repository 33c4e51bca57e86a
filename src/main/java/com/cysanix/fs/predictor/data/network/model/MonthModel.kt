/*
 * Holds a month's id and integer size as plain data.
 */
package com.cysanix.fs.predictor.data.network.model

data class MonthModel(
    val id: String,
    val size: Int
)
