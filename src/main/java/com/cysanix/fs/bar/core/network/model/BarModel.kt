/*
 * Gson model of a bar entry: a banner URL from the "banner" key and one of six type constants.
 */
package com.cysanix.fs.bar.core.network.model

import com.google.gson.annotations.SerializedName

data class BarModel(
    @SerializedName("banner") val bannerUrl: String,
    val type: Type
) {

    /**
     * Each constant is read from JSON by its own name.
     */
    enum class Type {
        @SerializedName("PREDICTOR")
        PREDICTOR,

        @SerializedName("POLLS")
        POLLS,

        @SerializedName("TICKETS")
        TICKETS,

        @SerializedName("MOTM")
        MOTM,

        @SerializedName("ACCOUNT")
        ACCOUNT,

        @SerializedName("STORE")
        STORE
    }
}
