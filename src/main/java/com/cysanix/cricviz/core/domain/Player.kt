/*
 * Squad or team member; every field except isCaptain is nullable, and playerId is an Int, unlike
 * most string ids.
 */
package com.cysanix.cricviz.core.domain

interface Player {
    val knownAs: String?
    val mvp: Mvp?
    val name: String?
    val nationality: String?
    val optaId: Int?
    val playerId: Int?
    val ratings: PlayerRatings?
    val role: String?
    val playerName: String?
    val isCaptain: Boolean
}
