package uk.co.taldavo.thehundred.features.news

import uk.co.taldavo.thehundred.features.fixtures.FixtureFilter

/** The Java filter's constructor with named and default arguments, as the news categories build it. */
internal fun FixtureFilter(
    nameRes: Int? = null,
    name: String? = null,
    feedId: String? = null,
    feedIdAlt: String? = null,
    checked: Boolean = false,
    iconRes: Int? = null,
): FixtureFilter = FixtureFilter(nameRes, name, feedId, feedIdAlt, checked, iconRes, 0)
