/*
 * Builds SetFavouriteTeamUseCase objects for Dagger. create stores a preferences provider and a
 * dispatchers provider, and get() resolves both and passes them to the use case constructor
 * through newInstance.
 */
package uk.co.taldavo.thehundred.domain;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.fs2.profile.core.domain.ClientPreferencesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFavouriteTeamUseCase_Factory implements Factory {
    private final Provider clientPreferencesDataSourceProvider;
    private final Provider dispatchersProvider;

    public SetFavouriteTeamUseCase_Factory(Provider clientPreferencesDataSourceProvider, Provider dispatchersProvider) {
        this.clientPreferencesDataSourceProvider = clientPreferencesDataSourceProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static SetFavouriteTeamUseCase_Factory create(Provider clientPreferencesDataSourceProvider, Provider dispatchersProvider) {
        return new SetFavouriteTeamUseCase_Factory(clientPreferencesDataSourceProvider, dispatchersProvider);
    }

    /**
     * Lets callers with ready dependencies build the use case without the provider fields.
     */
    public static SetFavouriteTeamUseCase newInstance(ClientPreferencesDataSource clientPreferencesDataSource, CoroutineDispatchers coroutineDispatchers) {
        return new SetFavouriteTeamUseCase(clientPreferencesDataSource, coroutineDispatchers);
    }

    @Override // javax.inject.Provider
    public SetFavouriteTeamUseCase get() {
        // A new use case comes from each get() call, and both providers are asked for a fresh
        // value every time; the casts fail if a provider yields another type.
        return newInstance((ClientPreferencesDataSource) this.clientPreferencesDataSourceProvider.get(), (CoroutineDispatchers) this.dispatchersProvider.get());
    }
}
