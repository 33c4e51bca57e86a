/*
 * Builds GenerateTicketTransferCodeUseCase for Dagger from three providers: a tickets data source,
 * coroutine dispatchers and a RefreshTicketsUseCase. The constructor and create only store the
 * providers, so nothing is resolved until get(). get() pulls one value from each provider and
 * hands them to newInstance in that fixed order.
 */
package com.cysanix.ticketing.core.domain.usecase;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.ticketing.core.domain.TicketsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateTicketTransferCodeUseCase_Factory implements Factory<GenerateTicketTransferCodeUseCase> {
  private final Provider<TicketsDataSource> ticketsDataSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<RefreshTicketsUseCase> refreshTicketsUseCaseProvider;

  public GenerateTicketTransferCodeUseCase_Factory(
      Provider<TicketsDataSource> ticketsDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RefreshTicketsUseCase> refreshTicketsUseCaseProvider) {
    this.ticketsDataSourceProvider = ticketsDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.refreshTicketsUseCaseProvider = refreshTicketsUseCaseProvider;
  }

  @Override
  public GenerateTicketTransferCodeUseCase get() {
    // Each call asks every provider again, so whether callers share one use case depends on the
    // providers, not on this class. A null provider stored earlier fails here with a
    // NullPointerException.
    return newInstance(ticketsDataSourceProvider.get(), dispatchersProvider.get(), refreshTicketsUseCaseProvider.get());
  }

  public static GenerateTicketTransferCodeUseCase_Factory create(
      Provider<TicketsDataSource> ticketsDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RefreshTicketsUseCase> refreshTicketsUseCaseProvider) {
    return new GenerateTicketTransferCodeUseCase_Factory(ticketsDataSourceProvider, dispatchersProvider, refreshTicketsUseCaseProvider);
  }

  /**
   * Constructs the use case directly from already resolved values, for callers that hold no
   * providers.
   */
  public static GenerateTicketTransferCodeUseCase newInstance(TicketsDataSource ticketsDataSource,
      CoroutineDispatchers dispatchers, RefreshTicketsUseCase refreshTicketsUseCase) {
    return new GenerateTicketTransferCodeUseCase(ticketsDataSource, dispatchers, refreshTicketsUseCase);
  }
}
