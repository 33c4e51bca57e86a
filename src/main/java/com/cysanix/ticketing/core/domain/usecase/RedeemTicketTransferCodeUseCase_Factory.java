/*
 * Produces RedeemTicketTransferCodeUseCase from providers of a tickets data source, coroutine
 * dispatchers and a RefreshTicketsUseCase, the same dependency set as
 * GenerateTicketTransferCodeUseCase_Factory. The three providers are kept as given and resolved
 * only when get() runs, then passed to newInstance.
 */
package com.cysanix.ticketing.core.domain.usecase;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.ticketing.core.domain.TicketsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemTicketTransferCodeUseCase_Factory implements Factory<RedeemTicketTransferCodeUseCase> {
  private final Provider<TicketsDataSource> ticketsDataSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * This provider can be a RefreshTicketsUseCase_Factory, which builds a new RefreshTicketsUseCase
   * on each get().
   */
  private final Provider<RefreshTicketsUseCase> refreshTicketsUseCaseProvider;

  public RedeemTicketTransferCodeUseCase_Factory(Provider<TicketsDataSource> ticketsDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RefreshTicketsUseCase> refreshTicketsUseCaseProvider) {
    this.ticketsDataSourceProvider = ticketsDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.refreshTicketsUseCaseProvider = refreshTicketsUseCaseProvider;
  }

  @Override
  public RedeemTicketTransferCodeUseCase get() {
    // Resolution order is data source, then dispatchers, then refresh use case, because Java
    // evaluates arguments left to right. Each call yields a distinct use case.
    return newInstance(ticketsDataSourceProvider.get(), dispatchersProvider.get(), refreshTicketsUseCaseProvider.get());
  }

  public static RedeemTicketTransferCodeUseCase_Factory create(
      Provider<TicketsDataSource> ticketsDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RefreshTicketsUseCase> refreshTicketsUseCaseProvider) {
    return new RedeemTicketTransferCodeUseCase_Factory(ticketsDataSourceProvider, dispatchersProvider, refreshTicketsUseCaseProvider);
  }

  public static RedeemTicketTransferCodeUseCase newInstance(TicketsDataSource ticketsDataSource,
      CoroutineDispatchers dispatchers, RefreshTicketsUseCase refreshTicketsUseCase) {
    return new RedeemTicketTransferCodeUseCase(ticketsDataSource, dispatchers, refreshTicketsUseCase);
  }
}
