/*
 * Identifies a team by id and name, as used for question home and away sides.
 */
package com.cysanix.fs.predictor.data.network.model

data class TeamNetworkModel(
    val id: String,
    val name: String
)
