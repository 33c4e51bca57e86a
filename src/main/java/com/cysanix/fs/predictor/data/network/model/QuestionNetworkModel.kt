/*
 * Holds one prediction question as received from the network, with its answer options and optional
 * home and away teams. It also turns the validFrom and validTo timestamp strings into Date values,
 * building a fresh SimpleDateFormat on each call so no formatter instance is shared.
 */
package com.cysanix.fs.predictor.data.network.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class QuestionNetworkModel(
    val label: String? = null,
    var correctAnswer: String? = null,
    val sport: String? = null,
    val sourceId: String? = null,
    val round: Int,
    var active: Boolean? = false,
    var validTo: String? = null,
    val validFrom: String? = null,
    var options: List<QuestionOptionNetworkModel> = emptyList(),
    val id: String,
    val type: String,
    val homeSide: TeamNetworkModel? = null,
    val awaySide: TeamNetworkModel? = null
) {
    @Throws(ParseException::class)
    fun getValidFromDate(): Date {
        val format = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.getDefault()
        )
        // The pattern treats Z as literal text, so this setting decides the zone:
        // "2021-03-05T18:00:00.000Z" is read as 18:00 UTC.
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.parse(validFrom)
    }

    @Throws(ParseException::class)
    fun getValidToDate(): Date {
        // This parses the same way as getValidFromDate. Text whose start does not match the
        // pattern throws ParseException.
        val format = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.getDefault()
        )
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.parse(validTo)
    }
}
