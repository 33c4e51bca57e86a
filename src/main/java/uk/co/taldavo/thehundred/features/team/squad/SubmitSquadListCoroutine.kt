/*
 * Submits the rows to the adapter, and once the list is applied the callback has the fragment
 * restore its list position.
 */
package uk.co.taldavo.thehundred.features.team.squad

fun submitSquadList(
    squadAdapter: SquadAdapter,
    items: List<SquadListItem>,
    fragment: SquadFragment
) {
    squadAdapter.submitList(items) { fragment.onSquadItemsSubmitted() }
}
