/*
 * Serializable VenueStats with no declared properties, so a decoded instance carries no data.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.VenueStats
import kotlinx.serialization.Serializable

@Serializable
class ApiVenueStats : VenueStats
