/*
 * Two aliases; either name refers to the very same comparator type.
 */
package com.cysanix.ticketing.ui.mappers

/*
 * The names other files use for the ticket comparators.
 */

typealias BaseTicketComparator = SelectorComparator
typealias ChainedTicketComparator = TieBreakComparator
