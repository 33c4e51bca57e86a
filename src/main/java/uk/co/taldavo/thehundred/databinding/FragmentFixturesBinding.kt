package uk.co.taldavo.thehundred.databinding

/** The fixtures tab's binding (fragment_fixtures) stands in the tree as [FixtureListBinding]. */
typealias FragmentFixturesBinding = FixtureListBinding
