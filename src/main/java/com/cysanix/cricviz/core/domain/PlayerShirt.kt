/*
 * Holds a nullable shirt number for PlayerProfile.shirt.
 */
package com.cysanix.cricviz.core.domain

interface PlayerShirt {
    val number: Int?
}
