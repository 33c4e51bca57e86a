package com.cysanix.bridge.ui.compose.blocks

import com.auth0.android.jwt.JWT

/**
 * Reads this access token as a JWT, without a "Bearer " prefix; throws DecodeException when it is
 * not one.
 */
fun String.decodeJwt(): JWT = JWT(replace("Bearer ", "", true))

/**
 * The named claim as a string, or null when the token does not carry it.
 */
fun String.jwtClaim(name: String): String? = decodeJwt().getClaim(name).asString()

/**
 * True for the token of a user who has not signed in: its authorities hold "ROLE_ANONYMOUS_*".
 */
fun String.isAnonymous(): Boolean =
    decodeJwt().getClaim("authorities").asList(String::class.java).contains("ROLE_ANONYMOUS_*")
