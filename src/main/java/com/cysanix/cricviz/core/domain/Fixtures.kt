/*
 * Match list from getMatches; it can be null, not only empty.
 */
package com.cysanix.cricviz.core.domain

interface Fixtures {
	val matches: List<Match>?
}
