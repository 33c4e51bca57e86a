/*
 * Builds GetAllTicketEventsUseCase from providers of a tickets data source, coroutine dispatchers
 * and a CoroutineScope. The providers stay unresolved until get(), which reads all three and
 * forwards them through newInstance.
 */
package com.cysanix.ticketing.core.domain.usecase;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.ticketing.core.domain.TicketsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GetAllTicketEventsUseCase_Factory implements Factory<GetAllTicketEventsUseCase> {
  private final Provider<TicketsDataSource> ticketsDataSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The scope supplied here is passed straight into the use case. This class never starts, cancels
   * or otherwise touches it.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  public GetAllTicketEventsUseCase_Factory(Provider<TicketsDataSource> ticketsDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<CoroutineScope> applicationScopeProvider) {
    this.ticketsDataSourceProvider = ticketsDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public GetAllTicketEventsUseCase get() {
    // Java evaluates the three get() calls left to right, so the data source is resolved before
    // the dispatchers and the scope, and a new use case is built on every call.
    return newInstance(ticketsDataSourceProvider.get(), dispatchersProvider.get(), applicationScopeProvider.get());
  }

  public static GetAllTicketEventsUseCase_Factory create(
      Provider<TicketsDataSource> ticketsDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<CoroutineScope> applicationScopeProvider) {
    return new GetAllTicketEventsUseCase_Factory(ticketsDataSourceProvider, dispatchersProvider, applicationScopeProvider);
  }

  public static GetAllTicketEventsUseCase newInstance(TicketsDataSource ticketsDataSource,
      CoroutineDispatchers dispatchers, CoroutineScope applicationScope) {
    // Skips the providers entirely and wires the given values as they are.
    return new GetAllTicketEventsUseCase(ticketsDataSource, dispatchers, applicationScope);
  }
}
