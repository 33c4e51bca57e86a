/*
 * Declares the form sheet's alias and its Hilt-backed base class, built on the poll sheet's
 * fragment.
 */
package com.cysanix.bridge.ui.compose.sheets.forms

/** The short name MainEventHandler gives the form sheet it opens. */
typealias b = BridgeFormSheet

/**
 * The form sheet's Hilt base, which the first commit's `@AndroidEntryPoint` stands for: the poll
 * sheet's base (the fragment component, its context wrappers and Hilt's view-model factory, which
 * builds [BridgeFormViewModel]), its component checked as the form sheet's injector [FormListener].
 */
abstract class FormSheetHiltBase : com.cysanix.bridge.ui.compose.sheets.polls.PollBottomSheetFragment() {
    override fun inject() {
        // The cast throws ClassCastException if the component lacks FormListener; the result is
        // not kept.
        generatedComponent() as FormListener
    }
}
