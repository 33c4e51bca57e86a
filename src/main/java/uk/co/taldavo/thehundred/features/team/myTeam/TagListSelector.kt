/*
 * Chooses a list for one tab: index 0 reads fixtures and any other index reads results. It prefers
 * the payload given at construction and falls back to the state's data.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import uk.co.taldavo.thehundred.entities.FixtureItem as Tag

class TagListSelector(
    private val tags: MatchesPayload?,
    private val state: ViewState,
    private val index: Int,
) : (MatchesPayload?) -> List<Tag>? {

    private fun selectList(): List<Tag>? {
        // For example, index 1 with a null payload yields the state's results data, cast unchecked
        // to the tag list.
        return when (index) {
            0 -> tags?.fixtures
                ?: state.fixtures?.data as List<Tag>?
            else -> tags?.results
                ?: state.results?.data as List<Tag>?
        }
    }

    override fun invoke(p1: MatchesPayload?): List<Tag>? {
        return selectList()
    }

}
