/*
 * Batting.status values: batted, out, or not yet batted, and nothing else.
 */
package com.cysanix.cricviz.core.domain

enum class BattingStatus {
	BATTED, OUT, NOT_BATTED
}
