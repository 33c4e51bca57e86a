/*
 * Maps the names the table fragment expects onto the Hilt base, the venues loader, an argument key
 * and the injected dispatchers.
 */
package uk.co.taldavo.thehundred.features.tables

import com.belralin.icutils.utils.CoroutineDispatchers

/** The Hilt base of this package, under the name the table fragment extends. */
typealias CompTableFragmentBase = HiltFragmentBase

/** The table fragment's venues loader, under the name the fragment builds it by. */
typealias VenueListProvider = VenuesLoader

/** Argument keys of the table fragment; TableFragmentAdapter writes the same "compId" key. */
object Extras {
    /**
     * Must stay equal to the key TableFragmentAdapter writes, since both sides look the argument
     * up by this string.
     */
    const val COMP_ID = "compId"
}

/** The dispatchers the Hilt base injects into `navigator`, under the name the table loaders read. */
internal val CompTableFragment.dispatchers: CoroutineDispatchers
    get() = navigator
