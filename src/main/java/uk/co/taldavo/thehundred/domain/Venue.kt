/*
 * Holds venue data parsed from a JSON array, with the men's team resolved from its id on demand.
 */
package uk.co.taldavo.thehundred.domain

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Venue(
        val venueId: Int,
        val name: String,
        val menTeamId: Int,
        val womenTeamId: Int,
        val lat: Double,
        val lon: Double,
        val articleId: String,
        val scheduleId: String,
        val mapId: String) {
	
	/**
	 * Recomputed through Team.fromTeamId on every access, and may be null.
	 */
	val menTeam: Team?
		get() = Team.fromTeamId(menTeamId)
	
    companion object {
        fun getVenues(json: String): List<Venue> {
		    // The anonymous TypeToken subclass keeps the List<Venue> element type, which erasure
		    // would otherwise lose, so Gson builds Venue objects.
		    val listType = object : TypeToken<List<Venue>>() {}.type
		    return Gson().fromJson(json, listType)
	    }
    }
}
