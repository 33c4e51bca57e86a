/*
 * One over: its number as a string and a nullable ball list.
 */
package com.cysanix.cricviz.core.domain

interface Over {
	val balls: List<Ball>?
	val overNumber: String?
}
