/*
 * Three nullable social media strings for PlayerProfile.social.
 */
package com.cysanix.cricviz.core.domain

interface PlayerSocial {
	val facebook: String?
	val instagram: String?
	val twitter: String?
}
