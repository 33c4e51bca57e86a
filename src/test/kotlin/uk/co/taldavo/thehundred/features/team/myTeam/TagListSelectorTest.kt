/*
 * Checks TagListSelector against a hand-built ViewState and MatchesPayload. The third argument
 * picks the list, 0 for fixtures and 1 for results, and invoke(null) returns it. assertSame
 * demands that the very instance is handed back, not an equal copy.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import com.cysanix.network2.core.resource.Resource
import org.junit.Assert.assertSame
import org.junit.Test
import uk.co.taldavo.thehundred.entities.FixtureItem

/** The team page's fixtures/results step: a fresh payload's list wins, else the state's list is kept. */
class TagListSelectorTest {
    /**
     * Two distinct empty lists let assertSame tell the state's fixtures from its results, and both
     * from a payload's, even though all of them are equal by equals.
     */
    private val stateFixtures = ArrayList<FixtureItem>()
    private val stateResults = ArrayList<FixtureItem>()
    /**
     * Only the two success resources matter here; the other positional arguments are empty lists
     * and maps, nulls and false.
     */
    private val state = ViewState(
        emptyList<Any>(), null, Resource.success(stateFixtures), Resource.success(stateResults),
        emptyMap<Any, Any>(), emptyList<Any>(), emptyList<Any>(), null, emptyList<Any>(), emptyList<Any>(), false,
    )

    @Test
    fun `a fresh payload's fixtures and results replace the state's`() {
        // Each call to ArrayList() makes a new instance, so the payload's lists are not the same
        // objects as the state's.
        val payload = MatchesPayload(ArrayList(), ArrayList(), false)
        assertSame(payload.fixtures, TagListSelector(payload, state, 0).invoke(null))
        assertSame(payload.results, TagListSelector(payload, state, 1).invoke(null))
    }

    @Test
    fun `without a payload (a failed load) the state's lists are kept`() {
        assertSame(stateFixtures, TagListSelector(null, state, 0).invoke(null))
        assertSame(stateResults, TagListSelector(null, state, 1).invoke(null))
    }
}
