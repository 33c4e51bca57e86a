/*
 * Holds the fields of a token response and reads role flags from the access token, which is
 * decoded as a JWT on every check rather than once. Each role check looks for an exact entry in
 * the "authorities" list claim, and a token that fails to decode falls back to a fixed answer per
 * check. Saving, loading and clearing all use one private preferences file, under matching
 * "token_" keys.
 */
package com.cysanix.fs.auth.data.model

import android.content.Context
import android.content.SharedPreferences
import com.auth0.android.jwt.DecodeException as d
import com.auth0.android.jwt.JWT as e
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse(
        @SerializedName("access_token") @SerialName("access_token") var accessToken: String,
        @SerializedName("token_type") @SerialName("token_type") var tokenType: String,
        @SerializedName("refresh_token") @SerialName("refresh_token") var refreshToken: String,
        @SerializedName("expires_in") @SerialName("expires_in") var expiresIn: Int,
        var scope: String,
        var jti: String
) {

    /**
     * The match is against the literal string including its asterisk, not a pattern; an access
     * token that fails to decode counts as anonymous.
     */
    fun isAnonymous(): Boolean {
        return try {
            val claims = e(accessToken)
            val authorities = claims.getClaim("authorities").asList(String::class.java)
            authorities.contains("ROLE_ANONYMOUS_*")
        } catch (exception: d) {
            true
        }
    }

    /**
     * Unlike the anonymous check, a decode failure here yields false, so an unreadable token is
     * treated as unverified.
     */
    fun isEmailVerified(): Boolean {
        return try {
            val claims = e(accessToken)
            val authorities = claims.getClaim("authorities").asList(String::class.java)
            authorities.contains("ROLE_VERIFIED_*")
        } catch (exception: d) {
            false
        }
    }

    /**
     * With zero leeway, the token counts as expired as soon as its exp time has passed; an
     * undecodable token also counts as expired.
     */
    fun isExpired(): Boolean {
        return try {
            val claims = e(accessToken)
            claims.isExpired(0L)
        } catch (exception: d) {
            true
        }
    }

    /**
     * A decode failure yields true here, so an unreadable token reads as having a complete
     * profile.
     */
    fun isProfileComplete(): Boolean {
        return try {
            val claims = e(accessToken)
            val authorities = claims.getClaim("authorities").asList(String::class.java)
            authorities.contains("ROLE_PROFILECOMPLETE_*")
        } catch (exception: d) {
            true
        }
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    fun saveToSharedPreferences(context: Context) {
        val sharedPreferences = context.getSharedPreferences()

        sharedPreferences
                .edit()
                .putString("token_access_token", accessToken)
                .putString("token_token_type", tokenType)
                .putString("token_refresh_token", refreshToken)
                .putInt("token_expires_in", expiresIn)
                .putString("token_scope", scope)
                .putString("token_jti", jti)
                .apply()
    }

    companion object {
        /**
         * Only the access token key decides whether a saved token exists; any other missing key
         * falls back to an empty string, or -1 for expiresIn.
         */
        fun fromSharedPrefences(context: Context): TokenResponse? {
            val sharedPreferences = context.getSharedPreferences()

            return if (sharedPreferences.contains("token_access_token")) {
                TokenResponse(
                        accessToken = sharedPreferences.getString("token_access_token", "") ?: "",
                        tokenType = sharedPreferences.getString("token_token_type", "") ?: "",
                        refreshToken = sharedPreferences.getString("token_refresh_token", "") ?: "",
                        expiresIn = sharedPreferences.getInt("token_expires_in", -1),
                        scope = sharedPreferences.getString("token_scope", "") ?: "",
                        jti = sharedPreferences.getString("token_jti", "") ?: ""
                )
            } else {
                null
            }
        }

        /**
         * Removes just the six token keys, so other entries in the same file are kept.
         */
        fun clearSavedToken(context: Context) {
            val sharedPreferences = context.getSharedPreferences()

            sharedPreferences.edit()
                    .remove("token_access_token")
                    .remove("token_token_type")
                    .remove("token_refresh_token")
                    .remove("token_expires_in")
                    .remove("token_scope")
                    .remove("token_jti")
                    .apply()
        }

        private const val AUTH_PREFS = "AuthPrefs"

        /**
         * Zero-argument overload that fixes the file name and private mode, so saving, loading and
         * clearing all touch the same file.
         */
        private fun Context.getSharedPreferences(): SharedPreferences {
            return getSharedPreferences(AUTH_PREFS, Context.MODE_PRIVATE)
        }
    }
}
