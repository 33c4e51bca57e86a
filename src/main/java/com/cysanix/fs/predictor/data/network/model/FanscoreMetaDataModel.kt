/*
 * Wraps the list of seasons as plain data with no logic.
 */
package com.cysanix.fs.predictor.data.network.model

data class FanscoreMetaDataModel(
    val seasons: List<SeasonModel>
)
