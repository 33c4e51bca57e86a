/*
 * Returns the view model's client config use case result, called with true.
 */
package uk.co.taldavo.thehundred.features.ticketing.list

internal suspend fun TicketListViewModel.loadClientConfigCoroutine2() =
    loadClientConfigUseCase(true)
