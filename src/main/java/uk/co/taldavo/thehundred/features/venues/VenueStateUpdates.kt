package uk.co.taldavo.thehundred.features.venues

/** The venues state with the given fields replaced. */
fun ViewState.copy(
    allVenues: List<*> = this.allVenues,
    filteredVenues: List<*>? = this.filteredVenues,
    pcbs: List<*> = this.pcbs
) = ViewState(allVenues, filteredVenues, pcbs)
