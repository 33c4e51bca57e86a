package uk.co.taldavo.thehundred.common

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Object which provides the list of non-overseas nationalities retrieved from RemoteConfig
 */
object RemoteConfigNationalities {

    fun getNationalities(): List<String> {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val nationalitiesString = remoteConfig.getString("non_overseas_nationalities")
        // Splitting on commas keeps surrounding spaces and empty entries; an unset key still
        // yields a one-element list rather than an empty one.
        return nationalitiesString.split(",")
    }
}
