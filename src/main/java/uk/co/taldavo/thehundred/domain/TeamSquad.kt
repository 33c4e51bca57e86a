/*
 * Three-way choice between the men's squad, the women's squad, or both.
 */
package uk.co.taldavo.thehundred.domain

enum class TeamSquad {
	MEN,
	WOMEN,
	ALL
}
