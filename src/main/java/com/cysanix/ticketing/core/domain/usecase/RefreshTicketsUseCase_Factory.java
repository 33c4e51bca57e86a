/*
 * Builds RefreshTicketsUseCase from a tickets data source provider and a coroutine dispatchers
 * provider, both resolved on each get(). Because it is a Factory, an instance of this class can
 * serve as the Provider<RefreshTicketsUseCase> taken by the generate, redeem and tickets-for-event
 * factories.
 */
package com.cysanix.ticketing.core.domain.usecase;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.ticketing.core.domain.TicketsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTicketsUseCase_Factory implements Factory<RefreshTicketsUseCase> {
  private final Provider<TicketsDataSource> ticketsDataSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public RefreshTicketsUseCase_Factory(Provider<TicketsDataSource> ticketsDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.ticketsDataSourceProvider = ticketsDataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RefreshTicketsUseCase get() {
    // Returns a new use case per call. A factory given this object as its provider therefore gets
    // a separate instance on each of its own get() calls.
    return newInstance(ticketsDataSourceProvider.get(), dispatchersProvider.get());
  }

  public static RefreshTicketsUseCase_Factory create(
      Provider<TicketsDataSource> ticketsDataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RefreshTicketsUseCase_Factory(ticketsDataSourceProvider, dispatchersProvider);
  }

  public static RefreshTicketsUseCase newInstance(TicketsDataSource ticketsDataSource,
      CoroutineDispatchers dispatchers) {
    return new RefreshTicketsUseCase(ticketsDataSource, dispatchers);
  }
}
