/*
 * Match official; name is required, while knownAs and typeName are optional.
 */
package com.cysanix.cricviz.core.domain

interface MatchOfficial {
	val knownAs: String?
	val name: String
	val typeName: String?
}
