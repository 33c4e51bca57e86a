/*
 * Holds the overs returned by getBallByBall; callers must handle a null list.
 */
package com.cysanix.cricviz.core.domain

interface BallByBall {
    val bbb: List<Over>?
}
