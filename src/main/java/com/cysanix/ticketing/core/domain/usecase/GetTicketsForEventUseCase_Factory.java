/*
 * Wires GetTicketsForEventUseCase from four providers: a tickets data source, coroutine
 * dispatchers, a RefreshTicketsUseCase and a CoroutineScope. The factory holds these providers and
 * resolves them only in get(), passing the values to newInstance in declaration order.
 * RefreshTicketsUseCase_Factory is itself a Dagger Factory, and so a Provider, so it can be handed
 * in as the third provider.
 */
package com.cysanix.ticketing.core.domain.usecase;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.ticketing.core.domain.TicketsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GetTicketsForEventUseCase_Factory implements Factory<GetTicketsForEventUseCase> {
  private final Provider<TicketsDataSource> ticketsDataSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Each get() asks for a RefreshTicketsUseCase again. With RefreshTicketsUseCase_Factory as the
   * provider, that means a new instance every time.
   */
  private final Provider<RefreshTicketsUseCase> refreshTicketsUseCaseProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public GetTicketsForEventUseCase_Factory(Provider<TicketsDataSource> ticketsDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RefreshTicketsUseCase> refreshTicketsUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.ticketsDataSourceProvider = ticketsDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.refreshTicketsUseCaseProvider = refreshTicketsUseCaseProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public GetTicketsForEventUseCase get() {
    // All four values are resolved left to right on every call, and the resulting use case keeps
    // them; this factory stores none of them.
    return newInstance(ticketsDataSourceProvider.get(), dispatchersProvider.get(), refreshTicketsUseCaseProvider.get(), applicationScopeProvider.get());
  }

  public static GetTicketsForEventUseCase_Factory create(
      Provider<TicketsDataSource> ticketsDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RefreshTicketsUseCase> refreshTicketsUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new GetTicketsForEventUseCase_Factory(ticketsDataSourceProvider, dispatchersProvider, refreshTicketsUseCaseProvider, applicationScopeProvider);
  }

  public static GetTicketsForEventUseCase newInstance(TicketsDataSource ticketsDataSource,
      CoroutineDispatchers dispatchers, RefreshTicketsUseCase refreshTicketsUseCase,
      CoroutineScope applicationScope) {
    return new GetTicketsForEventUseCase(ticketsDataSource, dispatchers, refreshTicketsUseCase, applicationScope);
  }
}
