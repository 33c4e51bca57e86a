/*
 * Role wrapper with a single nullable name, used by PlayerProfile.
 */
package com.cysanix.cricviz.core.domain

interface PlayerRole {
	val name: String?
}
