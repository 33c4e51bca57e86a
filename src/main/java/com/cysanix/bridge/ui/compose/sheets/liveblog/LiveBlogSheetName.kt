/*
 * Declares the live blog sheet's alias and a Hilt-backed base class built on the poll sheet's
 * fragment.
 */
package com.cysanix.bridge.ui.compose.sheets.liveblog

/** The short name MainEventHandler gives the live blog sheet it opens. */
typealias b = BridgeLiveBlogFragment

/**
 * The live blog sheet's Hilt base, which the first commit's `@AndroidEntryPoint` stands for: the
 * poll sheet's base (the fragment component, its context wrappers and Hilt's view-model factory,
 * which builds [BridgeLiveBlogViewModel]), its component checked as the sheet's injector
 * [LiveBlogListener].
 */
abstract class LiveBlogSheetHiltBase : com.cysanix.bridge.ui.compose.sheets.polls.PollBottomSheetFragment() {
    override fun inject() {
        // The cast throws ClassCastException when the component lacks LiveBlogListener; only that
        // check is made, and the result is dropped.
        generatedComponent() as LiveBlogListener
    }
}
