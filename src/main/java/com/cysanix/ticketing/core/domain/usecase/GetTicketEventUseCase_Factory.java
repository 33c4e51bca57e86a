/*
 * Supplies GetTicketEventUseCase built from a tickets data source and coroutine dispatchers, both
 * taken from providers held since construction.
 */
package com.cysanix.ticketing.core.domain.usecase;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.ticketing.core.domain.TicketsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTicketEventUseCase_Factory implements Factory<GetTicketEventUseCase> {
  private final Provider<TicketsDataSource> ticketsDataSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public GetTicketEventUseCase_Factory(Provider<TicketsDataSource> ticketsDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Providers are stored without checks, so a null one surfaces only later, as a
    // NullPointerException inside get().
    this.ticketsDataSourceProvider = ticketsDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GetTicketEventUseCase get() {
    // Resolution is deferred to this point, so the data source and dispatchers are fetched each
    // time a use case is requested.
    return newInstance(ticketsDataSourceProvider.get(), dispatchersProvider.get());
  }

  public static GetTicketEventUseCase_Factory create(
      Provider<TicketsDataSource> ticketsDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new GetTicketEventUseCase_Factory(ticketsDataSourceProvider, dispatchersProvider);
  }

  public static GetTicketEventUseCase newInstance(TicketsDataSource ticketsDataSource,
      CoroutineDispatchers dispatchers) {
    return new GetTicketEventUseCase(ticketsDataSource, dispatchers);
  }
}
