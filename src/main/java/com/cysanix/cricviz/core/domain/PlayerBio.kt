/*
 * Free-text biography held by PlayerProfile.bio; may be null.
 */
package com.cysanix.cricviz.core.domain

interface PlayerBio {
	val text: String?
}
