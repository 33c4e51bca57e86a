/*
 * Result of getPlayerProfile, with nested role, bio, ratings, shirt and social objects; only
 * isCaptain and isFemale are non-nullable, and ids are strings here.
 */
package com.cysanix.cricviz.core.domain

interface PlayerProfile {
	val id: String?
	val optaId: String?
	val age: String?
	val name: String?
	val nationality: String?
	val nationalityURL: String?
	val role: PlayerRole?
	val bio: PlayerBio?
	val ratings: PlayerRatings?
	val shirt: PlayerShirt?
	val isCaptain: Boolean
	val social: PlayerSocial?
	val isFemale: Boolean
}
