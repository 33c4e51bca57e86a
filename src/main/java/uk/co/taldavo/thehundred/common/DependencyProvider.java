/*
 * A view-model-scoped dependency container that creates one ViewModelFactory for each index from 0
 * to 43, passing each the singleton component and itself. Hilt's view-model machinery gets these
 * factories as a map keyed by view model class. The three getters build a new repository or use
 * case on each call from the singleton component's providers, and a factory can reach them through
 * the instance it holds.
 */
package uk.co.taldavo.thehundred.common;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.auth2.core.tokens.AuthTokenStorage;
import com.cysanix.bridge.core.domain.BridgeDataSource;
import com.cysanix.fs2.auth.FanscoreAuthProvider;
import com.cysanix.ticketing.core.domain.TicketsDataSource;
import com.cysanix.ticketing.core.domain.usecase.RefreshTicketsUseCase;

import uk.co.taldavo.thehundred.domain.okta.OktaTokenExchangeService;
import uk.co.taldavo.thehundred.usecase.LinkTicketingAccountUseCase;

public final class DependencyProvider extends HiltBaseViewModel {
    /**
     * The shared source of dependencies that every factory and getter reads from.
     */
    public final SingletonComponentImpl singletonComponent;
    /**
     * Factories are numbered by position: provider N is built with index N, and
     * getHiltViewModelMap pairs it with the Nth key from
     * ViewModelFactoryComponent.viewModelKeys(), so the field order, the constructor calls, the
     * list and the keys must stay in step.
     */
    public ViewModelFactory provider0;
    public ViewModelFactory provider1;
    public ViewModelFactory provider2;
    public ViewModelFactory provider3;
    public ViewModelFactory provider4;
    public ViewModelFactory provider5;
    public ViewModelFactory provider6;
    public ViewModelFactory provider7;
    public ViewModelFactory provider8;
    public ViewModelFactory provider9;
    public ViewModelFactory provider10;
    public ViewModelFactory provider11;
    public ViewModelFactory provider12;
    public ViewModelFactory provider13;
    public ViewModelFactory provider14;
    public ViewModelFactory provider15;
    public ViewModelFactory provider16;
    public ViewModelFactory provider17;
    public ViewModelFactory provider18;
    public ViewModelFactory provider19;
    public ViewModelFactory provider20;
    public ViewModelFactory provider21;
    public ViewModelFactory provider22;
    public ViewModelFactory provider23;
    public ViewModelFactory provider24;
    public ViewModelFactory provider25;
    public ViewModelFactory provider26;
    public ViewModelFactory provider27;
    public ViewModelFactory provider28;
    public ViewModelFactory provider29;
    public ViewModelFactory provider30;
    public ViewModelFactory provider31;
    public ViewModelFactory provider32;
    public ViewModelFactory provider33;
    public ViewModelFactory provider34;
    public ViewModelFactory provider35;
    public ViewModelFactory provider36;
    public ViewModelFactory provider37;
    public ViewModelFactory provider38;
    public ViewModelFactory provider39;
    public ViewModelFactory provider40;
    public ViewModelFactory provider41;
    public ViewModelFactory provider42;
    public ViewModelFactory provider43;

    /**
     * All 44 factories are created eagerly here, before any view model is requested, and each
     * holds this instance.
     */
    public DependencyProvider(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        // Adding a view model needs a new field, a factory here with the next index, an entry at
        // the same position in the list in getHiltViewModelMap and a key at that position.
        this.provider0 = new ViewModelFactory(singletonComponentImpl, this, 0);
        this.provider1 = new ViewModelFactory(singletonComponentImpl, this, 1);
        this.provider2 = new ViewModelFactory(singletonComponentImpl, this, 2);
        this.provider3 = new ViewModelFactory(singletonComponentImpl, this, 3);
        this.provider4 = new ViewModelFactory(singletonComponentImpl, this, 4);
        this.provider5 = new ViewModelFactory(singletonComponentImpl, this, 5);
        this.provider6 = new ViewModelFactory(singletonComponentImpl, this, 6);
        this.provider7 = new ViewModelFactory(singletonComponentImpl, this, 7);
        this.provider8 = new ViewModelFactory(singletonComponentImpl, this, 8);
        this.provider9 = new ViewModelFactory(singletonComponentImpl, this, 9);
        this.provider10 = new ViewModelFactory(singletonComponentImpl, this, 10);
        this.provider11 = new ViewModelFactory(singletonComponentImpl, this, 11);
        this.provider12 = new ViewModelFactory(singletonComponentImpl, this, 12);
        this.provider13 = new ViewModelFactory(singletonComponentImpl, this, 13);
        this.provider14 = new ViewModelFactory(singletonComponentImpl, this, 14);
        this.provider15 = new ViewModelFactory(singletonComponentImpl, this, 15);
        this.provider16 = new ViewModelFactory(singletonComponentImpl, this, 16);
        this.provider17 = new ViewModelFactory(singletonComponentImpl, this, 17);
        this.provider18 = new ViewModelFactory(singletonComponentImpl, this, 18);
        this.provider19 = new ViewModelFactory(singletonComponentImpl, this, 19);
        this.provider20 = new ViewModelFactory(singletonComponentImpl, this, 20);
        this.provider21 = new ViewModelFactory(singletonComponentImpl, this, 21);
        this.provider22 = new ViewModelFactory(singletonComponentImpl, this, 22);
        this.provider23 = new ViewModelFactory(singletonComponentImpl, this, 23);
        this.provider24 = new ViewModelFactory(singletonComponentImpl, this, 24);
        this.provider25 = new ViewModelFactory(singletonComponentImpl, this, 25);
        this.provider26 = new ViewModelFactory(singletonComponentImpl, this, 26);
        this.provider27 = new ViewModelFactory(singletonComponentImpl, this, 27);
        this.provider28 = new ViewModelFactory(singletonComponentImpl, this, 28);
        this.provider29 = new ViewModelFactory(singletonComponentImpl, this, 29);
        this.provider30 = new ViewModelFactory(singletonComponentImpl, this, 30);
        this.provider31 = new ViewModelFactory(singletonComponentImpl, this, 31);
        this.provider32 = new ViewModelFactory(singletonComponentImpl, this, 32);
        this.provider33 = new ViewModelFactory(singletonComponentImpl, this, 33);
        this.provider34 = new ViewModelFactory(singletonComponentImpl, this, 34);
        this.provider35 = new ViewModelFactory(singletonComponentImpl, this, 35);
        this.provider36 = new ViewModelFactory(singletonComponentImpl, this, 36);
        this.provider37 = new ViewModelFactory(singletonComponentImpl, this, 37);
        this.provider38 = new ViewModelFactory(singletonComponentImpl, this, 38);
        this.provider39 = new ViewModelFactory(singletonComponentImpl, this, 39);
        this.provider40 = new ViewModelFactory(singletonComponentImpl, this, 40);
        this.provider41 = new ViewModelFactory(singletonComponentImpl, this, 41);
        this.provider42 = new ViewModelFactory(singletonComponentImpl, this, 42);
        this.provider43 = new ViewModelFactory(singletonComponentImpl, this, 43);
    }

    /**
     * Builds a new repository on every call from the bridge client id and the objects from
     * provider7 and provider13; a provider holding another type fails the cast with
     * ClassCastException.
     */
    public final ArticleRepository getArticleRepository() {
        SingletonComponentImpl singletonComponentImpl = this.singletonComponent;
        return new ArticleRepository(SingletonComponentImpl.getBridgeClientId(singletonComponentImpl),
                (BridgeDataSource) singletonComponentImpl.provider7.get(),
                (FanscoreAuthProvider) singletonComponentImpl.provider13.get());
    }

    /**
     * Builds a new use case on every call from the shared dispatchers, the token exchange service,
     * the token storage and the String held by provider1.
     */
    public final LinkTicketingAccountUseCase getLinkTicketingAccountUseCase() {
        SingletonComponentImpl singletonComponentImpl = this.singletonComponent;
        return new LinkTicketingAccountUseCase((CoroutineDispatchers) singletonComponentImpl.provider0.get(),
                (OktaTokenExchangeService) singletonComponentImpl.provider17.get(),
                (AuthTokenStorage) singletonComponentImpl.provider18.get(),
                (String) singletonComponentImpl.provider1.get());
    }

    /**
     * Builds a new refresh use case on every call from the tickets data source and the shared
     * dispatchers.
     */
    public final RefreshTicketsUseCase getRefreshTicketsUseCase() {
        SingletonComponentImpl singletonComponentImpl = this.singletonComponent;
        return new RefreshTicketsUseCase((TicketsDataSource) singletonComponentImpl.provider21.get(),
                (CoroutineDispatchers) singletonComponentImpl.provider0.get());
    }

    /** The view models this component builds, each under its class name (see ViewModelFactoryComponent). */
    @Override
    public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // Lists the 44 factories in index order, so position i in this list holds provider i.
        java.util.List<ViewModelFactory> providers = java.util.Arrays.asList(provider0, provider1, provider2, provider3,
                provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12,
                provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20,
                provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28,
                provider29, provider30, provider31, provider32, provider33, provider34, provider35, provider36,
                provider37, provider38, provider39, provider40, provider41, provider42, provider43);
        // Keys are class names as strings; LazyClassKeyMap answers lookups by Class through those
        // names, so a class is loaded only when it is asked for.
        com.google.common.collect.ImmutableMap.Builder<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> map =
                com.google.common.collect.ImmutableMap.builder();
        int index = 0;
        // Pairs the i-th key with the i-th factory: more than 44 keys make providers.get throw
        // IndexOutOfBoundsException, and fewer leave the later factories out of the map.
        for (String key : ViewModelFactoryComponent.viewModelKeys()) {
            map.put(key, (javax.inject.Provider<androidx.lifecycle.ViewModel>) providers.get(index++));
        }
        // build() throws IllegalArgumentException on a duplicate key, so every key from
        // viewModelKeys must be distinct.
        return dagger.internal.LazyClassKeyMap.of(map.build());
    }

    /** No view model here takes assisted arguments. */
    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Returns an immutable empty map that callers cannot add to.
        return com.google.common.collect.ImmutableMap.of();
    }
}
