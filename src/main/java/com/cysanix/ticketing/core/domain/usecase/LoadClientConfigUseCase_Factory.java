/*
 * Makes LoadClientConfigUseCase from a single tickets data source provider, which get() resolves
 * on each call before delegating to newInstance.
 */
package com.cysanix.ticketing.core.domain.usecase;

import com.cysanix.ticketing.core.domain.TicketsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadClientConfigUseCase_Factory implements Factory<LoadClientConfigUseCase> {
  private final Provider<TicketsDataSource> ticketsDataSourceProvider;

  public LoadClientConfigUseCase_Factory(Provider<TicketsDataSource> ticketsDataSourceProvider) {
    this.ticketsDataSourceProvider = ticketsDataSourceProvider;
  }

  @Override
  public LoadClientConfigUseCase get() {
    // A fresh data source lookup on each call means this class itself never reuses an instance.
    return newInstance(ticketsDataSourceProvider.get());
  }

  public static LoadClientConfigUseCase_Factory create(
      Provider<TicketsDataSource> ticketsDataSourceProvider) {
    return new LoadClientConfigUseCase_Factory(ticketsDataSourceProvider);
  }

  /**
   * Builds the use case directly from an existing data source.
   */
  public static LoadClientConfigUseCase newInstance(TicketsDataSource ticketsDataSource) {
    return new LoadClientConfigUseCase(ticketsDataSource);
  }
}
