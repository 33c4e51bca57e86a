/*
 * Marker interface with no members.
 */
package com.cysanix.cricviz.core.domain

interface PlayerTraits {

}
