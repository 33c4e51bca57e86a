/*
 * Creates RefreshAllTicketsUseCase from a tickets data source and coroutine dispatchers, both
 * fetched from providers only when get() is called. Unlike several sibling factories in this
 * package, it takes no RefreshTicketsUseCase.
 */
package com.cysanix.ticketing.core.domain.usecase;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.ticketing.core.domain.TicketsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshAllTicketsUseCase_Factory implements Factory<RefreshAllTicketsUseCase> {
  private final Provider<TicketsDataSource> ticketsDataSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public RefreshAllTicketsUseCase_Factory(Provider<TicketsDataSource> ticketsDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.ticketsDataSourceProvider = ticketsDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RefreshAllTicketsUseCase get() {
    // Every call resolves both providers anew and returns a new use case; any sharing comes from
    // the providers.
    return newInstance(ticketsDataSourceProvider.get(), dispatchersProvider.get());
  }

  public static RefreshAllTicketsUseCase_Factory create(
      Provider<TicketsDataSource> ticketsDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RefreshAllTicketsUseCase_Factory(ticketsDataSourceProvider, dispatchersProvider);
  }

  /**
   * Bypasses the providers for callers that already hold resolved values.
   */
  public static RefreshAllTicketsUseCase newInstance(TicketsDataSource ticketsDataSource,
      CoroutineDispatchers dispatchers) {
    return new RefreshAllTicketsUseCase(ticketsDataSource, dispatchers);
  }
}
