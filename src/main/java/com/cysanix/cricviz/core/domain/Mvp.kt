/*
 * Holds a player's rank, reached through Player.mvp.
 */
package com.cysanix.cricviz.core.domain

interface Mvp {
	val rank: Int
}
