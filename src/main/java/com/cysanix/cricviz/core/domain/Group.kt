/*
 * Named points-table group holding a nullable list of Team rows.
 */
package com.cysanix.cricviz.core.domain

interface Group {
	val name: String?
	val teams: List<Team>?
}
