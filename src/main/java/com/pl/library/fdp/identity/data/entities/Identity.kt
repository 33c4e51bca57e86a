/*
 * Holds a user's single sign-on id and its provider, stored as JSON.
 */
package com.pl.library.fdp.identity.data.entities

data class Identity(val ssoId: String, val ssoProvider: String)
