/*
 * Builds GetAvailableFavouriteTeamsUseCase objects for Dagger. The factory keeps two providers,
 * and each get() call takes a ClientPreferencesDataSource and a CoroutineDispatchers from them and
 * hands both to the use case constructor through newInstance.
 */
package uk.co.taldavo.thehundred.domain;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.fs2.profile.core.domain.ClientPreferencesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAvailableFavouriteTeamsUseCase_Factory implements Factory {
    private final Provider clientPreferencesDataSourceProvider;
    private final Provider dispatchersProvider;

    public GetAvailableFavouriteTeamsUseCase_Factory(Provider clientPreferencesDataSourceProvider, Provider dispatchersProvider) {
        this.clientPreferencesDataSourceProvider = clientPreferencesDataSourceProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static GetAvailableFavouriteTeamsUseCase_Factory create(Provider clientPreferencesDataSourceProvider, Provider dispatchersProvider) {
        return new GetAvailableFavouriteTeamsUseCase_Factory(clientPreferencesDataSourceProvider, dispatchersProvider);
    }

    /**
     * Builds the use case directly from dependencies the caller already holds, without going
     * through the stored providers.
     */
    public static GetAvailableFavouriteTeamsUseCase newInstance(ClientPreferencesDataSource clientPreferencesDataSource, CoroutineDispatchers coroutineDispatchers) {
        return new GetAvailableFavouriteTeamsUseCase(clientPreferencesDataSource, coroutineDispatchers);
    }

    @Override // javax.inject.Provider
    public GetAvailableFavouriteTeamsUseCase get() {
        // Both providers are queried on every call, and a new use case is built each time. Whether
        // the two dependencies are shared between use cases depends only on what those providers
        // return.
        return newInstance((ClientPreferencesDataSource) this.clientPreferencesDataSourceProvider.get(), (CoroutineDispatchers) this.dispatchersProvider.get());
    }
}
