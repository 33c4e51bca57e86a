/*
 * Non-null innings list held by each Match.summary.
 */
package com.cysanix.cricviz.core.domain

interface FixtureSummary {
	val innings: List<FixtureInnings>
}
