/*
 * Standings from getPointsTable, split into nullable groups of teams.
 */
package com.cysanix.cricviz.core.domain

interface PointsTable {
	val groups: List<Group>?
}
