package uk.co.taldavo.thehundred.features.bridge

/**
 * Tests on the rows of a fixture list.
 */
object FixturePredicates {
    /**
     * True for a fixture row whose match is still to come or under way (status ordinal 0, 1 or
     * 2); false for finished matches and for rows that are not fixtures.
     */
    @JvmField
    val FIXTURE_TYPE_CHECK = DispatchLambda(1)
}
