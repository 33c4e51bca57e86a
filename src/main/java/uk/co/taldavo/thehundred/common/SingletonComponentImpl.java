/*
 * Root Hilt component for the application. The constructor stores the application context module
 * and fills numbered providers, each created from an index and this component. It then copies
 * those providers into typed, named fields, with several names sharing one provider.
 * getBridgeClientId reads the bridge client id string resource through the module's context, and
 * getDisableFragmentGetContextFix reports an empty flag set. ActivityRetainedComponentImpl and
 * ViewModelFactoryComponent keep a reference to this component.
 */
package uk.co.taldavo.thehundred.common;

import android.content.Context;
import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.bridge.core.domain.BridgeDataSource;
import com.cysanix.fs2.auth.FanscoreAuthProvider;
import com.cysanix.notification.tags.core.data.TagsUpdater;
import com.google.common.collect.ImmutableSet;
import com.pl.library.fdp.core.events.FdpEventTracker;
import com.pl.library.fdp.core.widgets.FdpWidgetProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Set;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper;
import uk.co.taldavo.thehundred.R;

public final class SingletonComponentImpl extends App_HiltComponents_SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent, uk.co.taldavo.thehundred.common.SingletonEntryPoint {
    /**
     * Kept for getBridgeClientId, which resolves the application Context from it on every call.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * Raw, untyped providers keyed by index. Each is assigned once in the constructor, and some
     * are re-exposed under typed names below.
     */
    public javax.inject.Provider provider10;
    public javax.inject.Provider provider11;
    public javax.inject.Provider provider12;
    public javax.inject.Provider provider13;
    public javax.inject.Provider provider14;
    public javax.inject.Provider provider15;
    public javax.inject.Provider provider16;
    public javax.inject.Provider provider17;
    public javax.inject.Provider provider18;
    public javax.inject.Provider provider19;
    public javax.inject.Provider provider20;
    public javax.inject.Provider provider21;
    public javax.inject.Provider provider3;
    public javax.inject.Provider provider4;
    public javax.inject.Provider provider5;
    public javax.inject.Provider provider6;
    public javax.inject.Provider provider7;
    public javax.inject.Provider provider8;
    public javax.inject.Provider provider9;
    public final SingletonComponentImpl self = this;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // Indices are not filled in ascending order: 4 and 5 come before 3, 10 before 9, and 15
        // before 14.
        this.provider0 = com.google.android.play.core.appupdate.a.o(this, 0);
        this.provider1 = com.google.android.play.core.appupdate.a.o(this, 1);
        this.provider2 = com.google.android.play.core.appupdate.a.o(this, 2);
        this.provider4 = com.google.android.play.core.appupdate.a.o(this, 4);
        this.provider5 = com.google.android.play.core.appupdate.a.o(this, 5);
        this.provider3 = com.google.android.play.core.appupdate.a.o(this, 3);
        this.provider6 = com.google.android.play.core.appupdate.a.o(this, 6);
        this.provider7 = com.google.android.play.core.appupdate.a.o(this, 7);
        this.provider8 = com.google.android.play.core.appupdate.a.o(this, 8);
        this.provider10 = com.google.android.play.core.appupdate.a.o(this, 10);
        this.provider9 = com.google.android.play.core.appupdate.a.o(this, 9);
        this.provider11 = com.google.android.play.core.appupdate.a.o(this, 11);
        this.provider12 = com.google.android.play.core.appupdate.a.o(this, 12);
        this.provider13 = com.google.android.play.core.appupdate.a.o(this, 13);
        this.provider15 = com.google.android.play.core.appupdate.a.o(this, 15);
        this.provider14 = com.google.android.play.core.appupdate.a.o(this, 14);
        this.provider16 = com.google.android.play.core.appupdate.a.o(this, 16);
        this.provider17 = com.google.android.play.core.appupdate.a.o(this, 17);
        this.provider18 = com.google.android.play.core.appupdate.a.o(this, 18);
        this.provider19 = com.google.android.play.core.appupdate.a.o(this, 19);
        this.provider20 = com.google.android.play.core.appupdate.a.o(this, 20);
        this.provider21 = com.google.android.play.core.appupdate.a.o(this, 21);
        // The aliases copy references to providers already created, so this block must stay after
        // the numbered assignments; placed above them it would copy nulls. Indices 1, 4, 5, 10,
        // 15, 17 and 18 get no typed name here.
        this.provideCoroutineDispatchersProvider = provider0;
        this.provideApplicationScopeProvider = provider2;
        this.provideUserPrefsProvider = provider3;
        this.mEventBusProvider = provider6;
        this.provideBridgeApiProvider = provider7;
        this.provideTagsUpdaterProvider = provider8;
        this.preferencesRepositoryProvider = provider9;
        this.provideClientPreferencesDataSourceProvider = provider11;
        this.provideRemoteConfigNationalitiesProvider = provider12;
        this.provideFanscoreAuthProvider = provider13;
        this.provideFdpWidgetProvider = provider14;
        this.provideFdpEventTrackerProvider = provider16;
        this.provideMapRepositoryProvider = provider19;
        this.provideNetworkStateManagerProvider = provider20;
        this.provideTicketsDataSourceProvider = provider21;
        // provider0 backs four names: provideCoroutineDispatchersProvider, dispatchersProvider,
        // analyticsHelperProvider and utilsProvider. All four hand out the same binding.
        this.dispatchersProvider = provider0;
        this.analyticsHelperProvider = provider0;
        this.utilsProvider = provider0;
        // A second name for provider3, the same user-preferences provider as
        // provideUserPrefsProvider.
        this.userPrefsProvider = provider3;
    }

    /**
     * The bindings under the names that the view model factory and the fragment bases read them
     * by: each is the numbered provider of the same binding (see AppDependencyProvider), typed.
     */
    public Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider;
    public Provider<CoroutineScope> provideApplicationScopeProvider;
    public Provider<uk.co.taldavo.thehundred.domain.UserPrefs> provideUserPrefsProvider;
    public Provider<EventBus> mEventBusProvider;
    public Provider<BridgeDataSource> provideBridgeApiProvider;
    public Provider<TagsUpdater> provideTagsUpdaterProvider;
    public Provider<uk.co.taldavo.thehundred.data.preferences.PreferencesRepository> preferencesRepositoryProvider;
    public Provider<com.cysanix.fs2.profile.core.domain.ClientPreferencesDataSource> provideClientPreferencesDataSourceProvider;
    public Provider<RemoteConfigNationalities> provideRemoteConfigNationalitiesProvider;
    public Provider<FanscoreAuthProvider> provideFanscoreAuthProvider;
    public Provider<FdpWidgetProvider> provideFdpWidgetProvider;
    public Provider<FdpEventTracker> provideFdpEventTrackerProvider;
    public Provider<com.cysanix.bridge.maps.core.data.MapRepository> provideMapRepositoryProvider;
    public Provider<uk.co.taldavo.thehundred.utils.NetworkStateManager> provideNetworkStateManagerProvider;
    public Provider<com.cysanix.ticketing.core.domain.TicketsDataSource> provideTicketsDataSourceProvider;
    public Provider<CoroutineDispatchers> dispatchersProvider;
    public Provider<CoroutineDispatchers> analyticsHelperProvider;
    public Provider<CoroutineDispatchers> utilsProvider;
    public Provider<uk.co.taldavo.thehundred.domain.UserPrefs> userPrefsProvider;

    /**
     * Static form for callers holding only the component. It resolves the context from the module,
     * then reads R.string.bridge_client_id from that context.
     */
    public static String getBridgeClientId(SingletonComponentImpl component) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
        // Fails at once if the module yields no context.
        Preconditions.checkNotNull(context);
        String string = context.getString(R.string.bridge_client_id);
        // Throws rather than hand a null id to callers.
        Preconditions.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /** The bridge client id of this instance; see the static form above. */
    public String getBridgeClientId() {
        return getBridgeClientId(this);
    }

    /** No flag turns the fragment context fix off, so fragments keep the fixed behaviour. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Guava's ImmutableSet.of() returns an empty set that callers cannot add to.
        return ImmutableSet.of();
    }
}
