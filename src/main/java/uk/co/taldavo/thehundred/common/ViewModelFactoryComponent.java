/*
 * Hilt's per-activity component. ActivityRetainedComponentImpl creates it with references to the
 * singleton and activity-retained components. It supplies Hilt's view model factory with the set
 * of injectable view model class names and builds a ViewModelInjector for each fragment. The same
 * singleton reference goes to the factory helper and to every fragment component, so they all
 * reach one singleton graph.
 */
package uk.co.taldavo.thehundred.common;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.internal.LazyClassKeyMap;
import uk.co.taldavo.thehundred.features.main.MainComponent;
import uk.co.taldavo.thehundred.features.onboarding.OnboardingStep;
import uk.co.taldavo.thehundred.features.splash.SplashContract;

public final class ViewModelFactoryComponent implements DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent, MainComponent, OnboardingStep, SplashContract {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SingletonComponentImpl singletonComponent;
    public final ViewModelFactoryComponent self = this;

    public ViewModelFactoryComponent(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    // Factory over the class names of all injectable view models
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Maps.toMap turns each class name into a key mapped to TRUE, so a view model has an entry
        // exactly when its fully qualified name is in viewModelKeys. For example,
        // "uk.co.taldavo.thehundred.features.home.HomeViewModel" maps to TRUE, while an unlisted
        // class has no entry. The map and the helper are built anew on each call.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                LazyClassKeyMap.of(Maps.toMap(viewModelKeys(), key -> Boolean.TRUE)),
                new androidx.work.impl.constraints.trackers.h(this.singletonComponent, this.activityRetainedComponent));
    }

    /** The view models DependencyProvider builds, in the order of its providers. */
    public static ImmutableSet<String> viewModelKeys() {
        // Each entry must equal the view model's fully qualified class name exactly, so moving or
        // renaming a view model means editing its string here. The 44 names are distinct and
        // sorted alphabetically by simple class name. ImmutableSet keeps that order and drops any
        // repeat, and each call builds a new set.
        return ImmutableSet.of("uk.co.taldavo.thehundred.features.about.AboutViewModel", "uk.co.taldavo.thehundred.features.bridge.BridgeArticleViewModel", "com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel", "com.cysanix.bridge.ui.compose.sheets.liveblog.BridgeLiveBlogViewModel", "com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel", "uk.co.taldavo.thehundred.features.preferences.ChooseTeamViewModel", "uk.co.taldavo.thehundred.features.tables.CompTableViewModel", "uk.co.taldavo.thehundred.features.dream11.Dream11ViewModel", "uk.co.taldavo.thehundred.features.fixtures.FixturesViewModel", "uk.co.taldavo.thehundred.features.home.HomeViewModel", "uk.co.taldavo.thehundred.features.main.MainViewModel", "uk.co.taldavo.thehundred.features.maps.MapViewModel", "uk.co.taldavo.thehundred.features.match.ballbyball.MatchBallByBallBottomSheetViewModel", "uk.co.taldavo.thehundred.features.match.MatchCentreViewModel", "uk.co.taldavo.thehundred.features.match.lineups.MatchLineupsViewModel", "uk.co.taldavo.thehundred.features.match.live.MatchLiveViewModel", "uk.co.taldavo.thehundred.features.match.news.MatchNewsViewModel", "uk.co.taldavo.thehundred.features.match.scorecard.MatchScorecardViewModel", "uk.co.taldavo.thehundred.features.match.stats.MatchStatsViewModel", "uk.co.taldavo.thehundred.features.match.stats.wweb.MatchWhoWonEachBallBottomSheetViewModel", "uk.co.taldavo.thehundred.features.more.MoreViewModel", "uk.co.taldavo.thehundred.features.team.myTeam.MyTeamViewModel", "uk.co.taldavo.thehundred.features.news.NewsViewModel", "uk.co.taldavo.thehundred.features.notifications.NotificationSettingsViewModel", "uk.co.taldavo.thehundred.features.onboarding.notifications.NotificationsViewModel", "uk.co.taldavo.thehundred.features.onboarding.login.OnboardingLoginViewModel", "uk.co.taldavo.thehundred.features.onboarding.OnboardingViewModel", "uk.co.taldavo.thehundred.features.play.PlayViewModel", "uk.co.taldavo.thehundred.features.player.PlayerViewModel", "uk.co.taldavo.thehundred.features.polls.PollsViewModel", "uk.co.taldavo.thehundred.features.ticketing.redeem.RedeemTicketsViewModel", "uk.co.taldavo.thehundred.features.match.scorecard.full.ScorecardBottomSheetViewModel", "uk.co.taldavo.thehundred.features.team.selectTeam.SelectTeamViewModel", "uk.co.taldavo.thehundred.features.ticketing.share.ShareTicketsViewModel", "uk.co.taldavo.thehundred.features.splash.SplashViewModel", "uk.co.taldavo.thehundred.features.team.squad.SquadViewModel", "uk.co.taldavo.thehundred.features.team.stats.StatsDetailViewModel", "uk.co.taldavo.thehundred.features.team.stats.StatsListViewModel", "uk.co.taldavo.thehundred.features.fixtures.team.TeamFixturesViewModel", "uk.co.taldavo.thehundred.features.ticketing.ticket.TicketDetailViewModel", "uk.co.taldavo.thehundred.features.ticketing.list.TicketListViewModel", "uk.co.taldavo.thehundred.features.more.settings.UserSettingsViewModel", "uk.co.taldavo.thehundred.features.venues.VenueListViewModel", "uk.co.taldavo.thehundred.common.WebViewFragmentViewModel");
    }

    /** Each fragment's component hangs off its activity's component. */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder on each call; fragment(...) must be called before build().
        return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
            private androidx.fragment.app.Fragment fragment;

            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                // A null fragment is rejected here, before build.
                this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Throws IllegalStateException when fragment(...) was never called.
                dagger.internal.Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
                // The fragment component receives the singleton graph and this activity component.
                return new ViewModelInjector(singletonComponent, ViewModelFactoryComponent.this);
            }
        };
    }
}
