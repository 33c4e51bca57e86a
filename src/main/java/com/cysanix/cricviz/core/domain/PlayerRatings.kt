/*
 * Four nullable integer ratings, shared by Player and PlayerProfile.
 */
package com.cysanix.cricviz.core.domain

interface PlayerRatings {
	val batting: Int?
	val bowling: Int?
	val fielding: Int?
	val overall: Int?
}
