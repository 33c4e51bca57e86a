/*
 * Creates GetTicketEventFromTransferCodeUseCase from a tickets data source provider and a
 * coroutine dispatchers provider. create and the constructor only store the two providers. get()
 * resolves both on every call and builds a fresh use case via newInstance.
 */
package com.cysanix.ticketing.core.domain.usecase;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.ticketing.core.domain.TicketsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTicketEventFromTransferCodeUseCase_Factory implements Factory<GetTicketEventFromTransferCodeUseCase> {
  private final Provider<TicketsDataSource> ticketsDataSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public GetTicketEventFromTransferCodeUseCase_Factory(
      Provider<TicketsDataSource> ticketsDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.ticketsDataSourceProvider = ticketsDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GetTicketEventFromTransferCodeUseCase get() {
    // There is no caching: two get() calls yield two separate use case objects, each wired to
    // whatever the providers return at that moment.
    return newInstance(ticketsDataSourceProvider.get(), dispatchersProvider.get());
  }

  public static GetTicketEventFromTransferCodeUseCase_Factory create(
      Provider<TicketsDataSource> ticketsDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new GetTicketEventFromTransferCodeUseCase_Factory(ticketsDataSourceProvider, dispatchersProvider);
  }

  /**
   * Usable with already resolved values when no provider is at hand.
   */
  public static GetTicketEventFromTransferCodeUseCase newInstance(
      TicketsDataSource ticketsDataSource, CoroutineDispatchers dispatchers) {
    return new GetTicketEventFromTransferCodeUseCase(ticketsDataSource, dispatchers);
  }
}
