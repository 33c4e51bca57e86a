/*
 * Builds view models on demand. Each instance is a javax.inject Provider fixed to one integer id,
 * and get() maps that id through a switch to a single constructor call. Each dependency is pulled
 * at that moment, either from the singleton component's providers or from the activity component.
 * The id is set in the constructor and never changes, so one factory always yields the same
 * view-model type. Even so, every get() call constructs a new view model, along with any use-case
 * objects written inline with new. Ids 0 to 43 are handled, and any other id fails only when get()
 * runs.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel;
import com.cysanix.bridge.ui.compose.sheets.liveblog.BridgeLiveBlogViewModel;
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel;
import com.cysanix.ticketing.core.domain.usecase.GenerateTicketTransferCodeUseCase;
import com.cysanix.ticketing.core.domain.usecase.GetAllTicketEventsUseCase;
import com.cysanix.ticketing.core.domain.usecase.GetTicketEventFromTransferCodeUseCase;
import com.cysanix.ticketing.core.domain.usecase.GetTicketEventUseCase;
import com.cysanix.ticketing.core.domain.usecase.GetTicketsForEventUseCase;
import com.cysanix.ticketing.core.domain.usecase.LoadClientConfigUseCase;
import com.cysanix.ticketing.core.domain.usecase.RedeemTicketTransferCodeUseCase;
import com.cysanix.ticketing.core.domain.usecase.RefreshAllTicketsUseCase;

import com.cysanix.bridge.core.usecase.BridgeContentUseCase;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import uk.co.taldavo.thehundred.domain.GetAvailableFavouriteTeamsUseCase;
import uk.co.taldavo.thehundred.domain.SetFavouriteTeamUseCase;
import uk.co.taldavo.thehundred.features.about.AboutViewModel;
import uk.co.taldavo.thehundred.features.fixtures.FixturesViewModel;
import uk.co.taldavo.thehundred.features.fixtures.team.TeamFixturesViewModel;
import uk.co.taldavo.thehundred.features.home.HomeViewModel;
import uk.co.taldavo.thehundred.features.main.MainViewModel;
import uk.co.taldavo.thehundred.features.maps.MapDispatchers;
import uk.co.taldavo.thehundred.features.maps.MapViewModel;
import uk.co.taldavo.thehundred.features.match.MatchCentreViewModel;
import uk.co.taldavo.thehundred.features.match.ballbyball.MatchBallByBallBottomSheetViewModel;
import uk.co.taldavo.thehundred.features.match.lineups.MatchLineupsViewModel;
import uk.co.taldavo.thehundred.features.match.live.MatchLiveViewModel;
import uk.co.taldavo.thehundred.features.match.news.MatchNewsViewModel;
import uk.co.taldavo.thehundred.features.match.scorecard.MatchScorecardViewModel;
import uk.co.taldavo.thehundred.features.match.scorecard.full.ScorecardBottomSheetViewModel;
import uk.co.taldavo.thehundred.features.match.stats.MatchStatsViewModel;
import uk.co.taldavo.thehundred.features.match.stats.wweb.MatchWhoWonEachBallBottomSheetViewModel;
import uk.co.taldavo.thehundred.features.more.settings.UserSettingsViewModel;
import uk.co.taldavo.thehundred.features.onboarding.OnboardingViewModel;
import uk.co.taldavo.thehundred.features.onboarding.login.OnboardingLoginViewModel;
import uk.co.taldavo.thehundred.features.onboarding.notifications.NotificationsViewModel;
import uk.co.taldavo.thehundred.features.preferences.ChooseTeamViewModel;
import uk.co.taldavo.thehundred.features.splash.SplashViewModel;
import uk.co.taldavo.thehundred.features.team.selectTeam.SelectTeamViewModel;
import uk.co.taldavo.thehundred.features.venues.VenueListViewModel;
import com.cysanix.bridge.ui.compose.sheets.forms.CricVizDataSourceProvider;
import uk.co.taldavo.thehundred.features.bridge.BridgeArticleViewModel;
import uk.co.taldavo.thehundred.features.dream11.Dream11ViewModel;
import uk.co.taldavo.thehundred.features.more.MoreViewModel;
import uk.co.taldavo.thehundred.features.news.NewsViewModel;
import uk.co.taldavo.thehundred.features.notifications.NotificationSettingsViewModel;
import uk.co.taldavo.thehundred.features.player.PlayerViewModel;
import uk.co.taldavo.thehundred.features.polls.PollsViewModel;
import uk.co.taldavo.thehundred.features.play.PlayViewModel;
import uk.co.taldavo.thehundred.features.tables.CompTableViewModel;
import uk.co.taldavo.thehundred.features.team.myTeam.MyTeamViewModel;
import uk.co.taldavo.thehundred.features.team.squad.SquadViewModel;
import uk.co.taldavo.thehundred.features.team.stats.StatsDetailViewModel;
import uk.co.taldavo.thehundred.features.team.stats.StatsListViewModel;
import uk.co.taldavo.thehundred.features.ticketing.list.TicketListViewModel;
import uk.co.taldavo.thehundred.features.ticketing.redeem.RedeemTicketsViewModel;
import uk.co.taldavo.thehundred.features.ticketing.share.ShareTicketsViewModel;
import uk.co.taldavo.thehundred.features.ticketing.ticket.TicketDetailViewModel;
import uk.co.taldavo.thehundred.usecase.TicketAccountUseCase;

/**
 * Provider that builds one of the app's view models, selected by its switching id.
 */
public final class ViewModelFactory implements javax.inject.Provider {
      /**
       * Supplies per-activity objects through methods such as getArticleRepository(),
       * getLinkTicketingAccountUseCase() and getRefreshTicketsUseCase(). Its own
       * singletonComponent field is read for the arguments of the use cases built inline below,
       * which is a second route to singleton providers beside the field that follows.
       */
      public final DependencyProvider activityComponent;
      /**
       * Holds the providers that most constructor arguments are read from, plus
       * getBridgeClientId(). Each provider's get() is called only at the moment a view model is
       * built, not when this factory is created.
       */
      public final SingletonComponentImpl singletonComponent;

      /**
       * Selects which case of get() runs. Valid values are 0 to 43, and each one names the view
       * model in that case's trailing comment.
       */
      public final int switchingId;

      /**
       * Stores both components and the id without any checks. A null component or an out-of-range
       * id shows up only later, when get() dereferences or switches on it.
       */
      public ViewModelFactory(SingletonComponentImpl singletonComponent, DependencyProvider activityComponent,
          int switchingId) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.switchingId = switchingId;
      }

      /**
       * This is the raw Provider contract, so the result is typed Object and the caller must cast
       * it to the view model that matches switchingId. For example, a factory built with id 5
       * returns a ChooseTeamViewModel, and casting it to any other view model fails at runtime.
       */
      @Override
      public final Object get() {
        // Every case returns directly, so there is no fall-through between cases. Callers create
        // factories with specific ids, so existing numbers must stay stable, and a new view model
        // needs a new case number.
        switch (switchingId) {
          case 0: // uk.co.taldavo.thehundred.features.about.AboutViewModel
          return new AboutViewModel(singletonComponent.mEventBusProvider.get());

          case 1: // uk.co.taldavo.thehundred.features.bridge.BridgeArticleViewModel
          // The BridgeContentUseCase gets its API and dispatchers through the activity component's
          // singleton reference. The view model's own dispatchers come from this factory's
          // singleton component. The trailing integer is 0 here, and it differs between view
          // models below.
          return new BridgeArticleViewModel(
              new BridgeContentUseCase(activityComponent.singletonComponent.provideBridgeApiProvider.get(), activityComponent.singletonComponent
                  .provideCoroutineDispatchersProvider.get(), 0), singletonComponent.provideCoroutineDispatchersProvider
              .get());

          case 2: // com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel
          return new BridgeFormViewModel(singletonComponent.provideCoroutineDispatchersProvider.get());

          case 3: // com.cysanix.bridge.ui.compose.sheets.liveblog.BridgeLiveBlogViewModel
          return new BridgeLiveBlogViewModel(singletonComponent.provideCoroutineDispatchersProvider.get());

          case 4: // com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel
          // Receives the bridge API twice: once directly, and once inside a new
          // BridgeContentUseCase built with the integer 4.
          return new BridgePollViewModel(singletonComponent.provideCoroutineDispatchersProvider.get(),
              singletonComponent.provideBridgeApiProvider.get(), new BridgeContentUseCase(activityComponent.singletonComponent
                  .provideBridgeApiProvider.get(), activityComponent.singletonComponent.provideCoroutineDispatchersProvider.get(), 4));

          case 5: // uk.co.taldavo.thehundred.features.preferences.ChooseTeamViewModel
          // Both team use cases are built fresh on every call. They share the client preferences
          // data source and the dispatchers, both read through the activity component. The
          // argument order must match the constructor exactly, because several parameters come
          // from the same kinds of providers.
          return new ChooseTeamViewModel(singletonComponent.mEventBusProvider.get(),
              singletonComponent.provideUserPrefsProvider.get(), singletonComponent.provideTagsUpdaterProvider.get(),
              singletonComponent.preferencesRepositoryProvider.get(), singletonComponent
                  .provideCoroutineDispatchersProvider.get(), new GetAvailableFavouriteTeamsUseCase(
                      activityComponent.singletonComponent.provideClientPreferencesDataSourceProvider.get(), activityComponent.singletonComponent
                          .provideCoroutineDispatchersProvider.get()),
              new SetFavouriteTeamUseCase(activityComponent.singletonComponent.provideClientPreferencesDataSourceProvider.get(),
                  activityComponent.singletonComponent.provideCoroutineDispatchersProvider.get()));

          case 6: // uk.co.taldavo.thehundred.features.tables.CompTableViewModel
          // The data source comes from a static getDataSource() call rather than a component
          // provider. Each view model that takes it receives whatever that lookup returns at
          // construction time.
          return new CompTableViewModel(singletonComponent.provideCoroutineDispatchersProvider
              .get(), CricVizDataSourceProvider.getDataSource(), singletonComponent.mEventBusProvider
              .get(), singletonComponent.provideRemoteConfigNationalitiesProvider
                  .get());

          case 7: // uk.co.taldavo.thehundred.features.dream11.Dream11ViewModel
          return new Dream11ViewModel(singletonComponent.provideCoroutineDispatchersProvider.get());

          case 8: // uk.co.taldavo.thehundred.features.fixtures.FixturesViewModel
          // Mixes sources: the article repository comes from an activity-component method, and the
          // rest come from singleton providers. The client id is read by calling
          // getBridgeClientId() when the view model is built, not cached in this factory.
          return new FixturesViewModel(singletonComponent.mEventBusProvider.get(),
              CricVizDataSourceProvider.getDataSource(), singletonComponent.provideRemoteConfigNationalitiesProvider
                  .get(),
              activityComponent.getArticleRepository(),  singletonComponent.provideFdpWidgetProvider
                  .get(), singletonComponent.provideCoroutineDispatchersProvider
              .get(), singletonComponent.provideBridgeApiProvider.get(), singletonComponent
                  .getBridgeClientId());
          case 9: // uk.co.taldavo.thehundred.features.home.HomeViewModel
          // Two separate BridgeContentUseCase instances are passed, built with the integers 0 and
          // 3. Both have the same type, so only their positions in the argument list tell them
          // apart, and swapping them would still compile.
          return new HomeViewModel(singletonComponent.mEventBusProvider.get(),
              CricVizDataSourceProvider.getDataSource(), singletonComponent.provideUserPrefsProvider.get(),
              activityComponent.getArticleRepository(),  singletonComponent.provideFdpWidgetProvider.get(),
              singletonComponent.provideRemoteConfigNationalitiesProvider.get(), new BridgeContentUseCase(activityComponent.singletonComponent
                  .provideBridgeApiProvider.get(), activityComponent.singletonComponent.provideCoroutineDispatchersProvider
              .get(), 0), singletonComponent.provideCoroutineDispatchersProvider
              .get(), new BridgeContentUseCase(activityComponent.singletonComponent.provideBridgeApiProvider.get(), activityComponent.singletonComponent
                  .provideCoroutineDispatchersProvider.get(), 3), singletonComponent.getBridgeClientId());

          case 10: // uk.co.taldavo.thehundred.features.main.MainViewModel
          // Takes the coroutine dispatchers as well as two RxJava schedulers. Schedulers.io() is
          // the RxJava scheduler for blocking background work, and AndroidSchedulers.mainThread()
          // runs work on the Android UI thread. A new TagsScope is created here around the tags
          // updater and dispatchers.
          return new MainViewModel(singletonComponent.mEventBusProvider.get(),
              singletonComponent.provideUserPrefsProvider.get(), singletonComponent
                  .provideFdpEventTrackerProvider.get(), activityComponent.getArticleRepository(), new TagsScope(activityComponent.singletonComponent
                      .provideTagsUpdaterProvider.get(), activityComponent.singletonComponent.provideCoroutineDispatchersProvider
              .get()), singletonComponent.provideCoroutineDispatchersProvider
              .get(), Schedulers.io(), AndroidSchedulers.mainThread(),
          activityComponent.getLinkTicketingAccountUseCase(), singletonComponent
              .provideFanscoreAuthProvider.get());

          case 11: // uk.co.taldavo.thehundred.features.maps.MapViewModel
          // MapDispatchers wraps dispatchers read through the activity component. The last
          // argument reads dispatchers again, from this factory's singleton component.
          return new MapViewModel(new retrofit2.adapter.rxjava2.g(activityComponent.singletonComponent
              .provideMapRepositoryProvider.get(), activityComponent.singletonComponent
              .provideCoroutineDispatchersProvider.get()), new MapDispatchers(activityComponent.singletonComponent
          .provideCoroutineDispatchersProvider.get()), singletonComponent.mEventBusProvider
              .get(), singletonComponent.provideCoroutineDispatchersProvider.get());

          case 12: // uk.co.taldavo.thehundred.features.match.ballbyball.MatchBallByBallBottomSheetViewModel
          // Needs only dispatchers. The ball-by-ball, live, scorecard and who-won-each-ball view
          // models at cases 15, 17, 19 and 31 share this single-argument shape.
          return new MatchBallByBallBottomSheetViewModel(singletonComponent
              .provideCoroutineDispatchersProvider.get());

          case 13: // uk.co.taldavo.thehundred.features.match.MatchCentreViewModel
          // The BridgeContentUseCase here is built with the integer 2, the same value
          // PlayerViewModel receives at case 28.
          return new MatchCentreViewModel(singletonComponent.mEventBusProvider.get(),
              CricVizDataSourceProvider.getDataSource(), activityComponent.getArticleRepository(),
              singletonComponent.provideTagsUpdaterProvider.get(), singletonComponent.provideUserPrefsProvider.get(),
              singletonComponent.provideRemoteConfigNationalitiesProvider.get(), singletonComponent
                  .provideCoroutineDispatchersProvider.get(), new BridgeContentUseCase(activityComponent.singletonComponent
                      .provideBridgeApiProvider.get(), activityComponent.singletonComponent
                      .provideCoroutineDispatchersProvider.get(), 2), singletonComponent.getBridgeClientId());

          case 14: // uk.co.taldavo.thehundred.features.match.lineups.MatchLineupsViewModel
          // Needs no data source or repository. It gets only the event bus, the nationalities
          // config and the dispatchers.
          return new MatchLineupsViewModel(singletonComponent.mEventBusProvider.get(),
              singletonComponent.provideRemoteConfigNationalitiesProvider.get(), singletonComponent
                  .provideCoroutineDispatchersProvider.get());

          case 15: // uk.co.taldavo.thehundred.features.match.live.MatchLiveViewModel
          return new MatchLiveViewModel(singletonComponent.provideCoroutineDispatchersProvider.get());

          case 16: // uk.co.taldavo.thehundred.features.match.news.MatchNewsViewModel
          return new MatchNewsViewModel(singletonComponent.mEventBusProvider.get());

          case 17: // uk.co.taldavo.thehundred.features.match.scorecard.MatchScorecardViewModel
          return new MatchScorecardViewModel(singletonComponent.provideCoroutineDispatchersProvider.get());

          case 18: // uk.co.taldavo.thehundred.features.match.stats.MatchStatsViewModel
          // Gets a BridgeContentUseCase built with 5, and also receives the bridge API directly
          // and the client id.
          return new MatchStatsViewModel(singletonComponent.mEventBusProvider.get(), CricVizDataSourceProvider
              .getDataSource(), singletonComponent.provideCoroutineDispatchersProvider.get(),
              new BridgeContentUseCase(activityComponent.singletonComponent.provideBridgeApiProvider.get(), activityComponent.singletonComponent
                  .provideCoroutineDispatchersProvider.get(), 5), singletonComponent.provideBridgeApiProvider.get(),
              singletonComponent.getBridgeClientId());

          case 19: // uk.co.taldavo.thehundred.features.match.stats.wweb.MatchWhoWonEachBallBottomSheetViewModel
          return new MatchWhoWonEachBallBottomSheetViewModel(singletonComponent
              .provideCoroutineDispatchersProvider.get());

          case 20: // uk.co.taldavo.thehundred.features.more.MoreViewModel
          // Takes no coroutine dispatchers. It receives only the event bus and the two RxJava
          // schedulers, as OnboardingLoginViewModel and PlayViewModel do.
          return new MoreViewModel(singletonComponent.mEventBusProvider.get(), Schedulers.io(),
              AndroidSchedulers.mainThread());

          case 21: // uk.co.taldavo.thehundred.features.team.myTeam.MyTeamViewModel
          // Same dependency list as PlayerViewModel at case 28, except that the
          // BridgeContentUseCase integer is 3 rather than 2.
          return new MyTeamViewModel(singletonComponent.mEventBusProvider.get(),
              CricVizDataSourceProvider.getDataSource(), activityComponent.getArticleRepository(),
              singletonComponent.provideRemoteConfigNationalitiesProvider.get(), singletonComponent
                  .provideCoroutineDispatchersProvider.get(), new BridgeContentUseCase(activityComponent.singletonComponent
                      .provideBridgeApiProvider.get(), activityComponent.singletonComponent.provideCoroutineDispatchersProvider
                  .get(), 3), singletonComponent.getBridgeClientId());

          case 22: // uk.co.taldavo.thehundred.features.news.NewsViewModel
          // Shares the activity-level article repository with the fixtures, home, main, match
          // centre, team and player view models.
          return new NewsViewModel(singletonComponent.mEventBusProvider.get(),
              activityComponent.getArticleRepository(), singletonComponent.provideCoroutineDispatchersProvider
              .get());

          case 23: // uk.co.taldavo.thehundred.features.notifications.NotificationSettingsViewModel
          // Takes the tags updater directly, whereas MainViewModel at case 10 gets it wrapped in a
          // TagsScope.
          return new NotificationSettingsViewModel(singletonComponent.provideTagsUpdaterProvider.get(),
              singletonComponent.provideCoroutineDispatchersProvider.get());

          case 24: // uk.co.taldavo.thehundred.features.onboarding.notifications.NotificationsViewModel
          return new NotificationsViewModel(singletonComponent.mEventBusProvider.get());

          case 25: // uk.co.taldavo.thehundred.features.onboarding.login.OnboardingLoginViewModel
          // Uses the same event bus and RxJava scheduler pair as MoreViewModel at case 20.
          return new OnboardingLoginViewModel(singletonComponent.mEventBusProvider.get(),
              Schedulers.io(),
              AndroidSchedulers.mainThread());

          case 26: // uk.co.taldavo.thehundred.features.onboarding.OnboardingViewModel
          // Uses the same getLinkTicketingAccountUseCase() activity-component method that
          // MainViewModel uses at case 10.
          return new OnboardingViewModel(singletonComponent.mEventBusProvider.get(),
              singletonComponent.provideUserPrefsProvider.get(), singletonComponent
                  .provideCoroutineDispatchersProvider.get(), activityComponent.getLinkTicketingAccountUseCase
        ());

          case 27: // uk.co.taldavo.thehundred.features.play.PlayViewModel
          return new PlayViewModel(singletonComponent.mEventBusProvider.get(),
              Schedulers.io(),
              AndroidSchedulers.mainThread());

          case 28: // uk.co.taldavo.thehundred.features.player.PlayerViewModel
          return new PlayerViewModel(singletonComponent.mEventBusProvider.get(),
              CricVizDataSourceProvider.getDataSource(), activityComponent.getArticleRepository(),
              singletonComponent.provideRemoteConfigNationalitiesProvider.get(), singletonComponent
                  .provideCoroutineDispatchersProvider.get(), new BridgeContentUseCase(activityComponent.singletonComponent
                      .provideBridgeApiProvider.get(), activityComponent.singletonComponent
                      .provideCoroutineDispatchersProvider.get(), 2), singletonComponent.getBridgeClientId());

          case 29: // uk.co.taldavo.thehundred.features.polls.PollsViewModel
          // Unlike most cases, this one passes no dispatchers or event bus directly. Its only
          // dispatchers reach it through the BridgeContentUseCase built with 6.
          return new PollsViewModel(new BridgeContentUseCase(activityComponent.singletonComponent.provideBridgeApiProvider
              .get(), activityComponent.singletonComponent.provideCoroutineDispatchersProvider
              .get(), 6), singletonComponent.getBridgeClientId());

          case 30: // uk.co.taldavo.thehundred.features.ticketing.redeem.RedeemTicketsViewModel
          // Builds three ticketing use cases inline, each over the tickets data source. The redeem
          // use case also receives getRefreshTicketsUseCase() from the activity component. The
          // network state manager comes straight from the singleton component.
          return new RedeemTicketsViewModel(singletonComponent.provideCoroutineDispatchersProvider
              .get(),  singletonComponent.provideNetworkStateManagerProvider.get(), new GetTicketEventFromTransferCodeUseCase(activityComponent.singletonComponent
                  .provideTicketsDataSourceProvider.get(), activityComponent.singletonComponent
                  .provideCoroutineDispatchersProvider.get()),
              new RedeemTicketTransferCodeUseCase(activityComponent.singletonComponent.provideTicketsDataSourceProvider.get(),
                  activityComponent.singletonComponent.provideCoroutineDispatchersProvider.get(), activityComponent
                  .getRefreshTicketsUseCase()),
              new LoadClientConfigUseCase(activityComponent.singletonComponent.provideTicketsDataSourceProvider.get()),
              singletonComponent.mEventBusProvider.get());

          case 31: // uk.co.taldavo.thehundred.features.match.scorecard.full.ScorecardBottomSheetViewModel
          return new ScorecardBottomSheetViewModel(singletonComponent.provideCoroutineDispatchersProvider.get());

          case 32: // uk.co.taldavo.thehundred.features.team.selectTeam.SelectTeamViewModel
          return new SelectTeamViewModel(singletonComponent.mEventBusProvider.get());

          case 33: // uk.co.taldavo.thehundred.features.ticketing.share.ShareTicketsViewModel
          // Follows the pattern of case 30, but with a single-event lookup and a transfer-code
          // generator. The generator also receives the refresh use case from the activity
          // component.
          return new ShareTicketsViewModel(singletonComponent.provideCoroutineDispatchersProvider
              .get(), singletonComponent.provideNetworkStateManagerProvider
              .get(), new GetTicketEventUseCase(activityComponent.singletonComponent.provideTicketsDataSourceProvider
                  .get(), activityComponent.singletonComponent.provideCoroutineDispatchersProvider.get()),
              new GenerateTicketTransferCodeUseCase(activityComponent.singletonComponent.provideTicketsDataSourceProvider
                  .get(), activityComponent.singletonComponent.provideCoroutineDispatchersProvider.get(), activityComponent
                  .getRefreshTicketsUseCase()), singletonComponent.mEventBusProvider.get());

          case 34: // uk.co.taldavo.thehundred.features.splash.SplashViewModel
          // Receives dispatchers, user prefs and the auth provider, and no event bus.
          return new SplashViewModel(singletonComponent.provideCoroutineDispatchersProvider.get(),
              singletonComponent.provideUserPrefsProvider.get(), singletonComponent
                  .provideFanscoreAuthProvider.get());

          case 35: // uk.co.taldavo.thehundred.features.team.squad.SquadViewModel
          return new SquadViewModel(singletonComponent.provideCoroutineDispatchersProvider.get(),
              CricVizDataSourceProvider.getDataSource(), singletonComponent.mEventBusProvider
              .get(), singletonComponent.provideRemoteConfigNationalitiesProvider
                  .get());

          case 36: // uk.co.taldavo.thehundred.features.team.stats.StatsDetailViewModel
          // Shares its exact argument list with StatsListViewModel at case 37.
          return new StatsDetailViewModel(singletonComponent.mEventBusProvider.get(),
              CricVizDataSourceProvider.getDataSource(), singletonComponent
                  .provideCoroutineDispatchersProvider.get());

          case 37: // uk.co.taldavo.thehundred.features.team.stats.StatsListViewModel
          return new StatsListViewModel(singletonComponent.mEventBusProvider.get(),
              CricVizDataSourceProvider.getDataSource(), singletonComponent
                  .provideCoroutineDispatchersProvider.get());

          case 38: // uk.co.taldavo.thehundred.features.fixtures.team.TeamFixturesViewModel
          // Like FixturesViewModel at case 8, but without the widget provider, bridge API or
          // client id.
          return new TeamFixturesViewModel(singletonComponent.mEventBusProvider.get(),
              CricVizDataSourceProvider.getDataSource(), singletonComponent.provideRemoteConfigNationalitiesProvider
                  .get(), activityComponent.getArticleRepository(),
              singletonComponent.provideCoroutineDispatchersProvider.get());

          case 39: // uk.co.taldavo.thehundred.features.ticketing.ticket.TicketDetailViewModel
          // GetTicketsForEventUseCase also receives the refresh use case and the application scope
          // provider. GetAllTicketEventsUseCase at case 40 receives that scope as well.
          return new TicketDetailViewModel(singletonComponent.mEventBusProvider.get(),
              singletonComponent.provideCoroutineDispatchersProvider.get(),
              new GetTicketsForEventUseCase(activityComponent.singletonComponent.provideTicketsDataSourceProvider.get(),
                  activityComponent.singletonComponent.provideCoroutineDispatchersProvider.get(), activityComponent
              .getRefreshTicketsUseCase(), activityComponent.singletonComponent.provideApplicationScopeProvider.get()),
              new LoadClientConfigUseCase(activityComponent.singletonComponent.provideTicketsDataSourceProvider.get()),
          singletonComponent.provideUserPrefsProvider.get());

          case 40: // uk.co.taldavo.thehundred.features.ticketing.list.TicketListViewModel
          // The largest constructor here. It takes four ticket-related use cases plus a
          // BridgeContentUseCase built with 1, each created fresh on every get() call.
          // TicketAccountUseCase combines the dispatchers, auth, tickets data source and user
          // prefs, all read through the activity component.
          return new TicketListViewModel(singletonComponent.mEventBusProvider.get(),
              singletonComponent.provideCoroutineDispatchersProvider.get(), singletonComponent
                  .getBridgeClientId(),
              singletonComponent.provideFanscoreAuthProvider.get(),  new TicketAccountUseCase(activityComponent.singletonComponent
                  .provideCoroutineDispatchersProvider.get(), activityComponent.singletonComponent
                  .provideFanscoreAuthProvider.get(), activityComponent.singletonComponent
                  .provideTicketsDataSourceProvider.get(), activityComponent.singletonComponent.provideUserPrefsProvider
                  .get()),  new GetAllTicketEventsUseCase(activityComponent.singletonComponent.provideTicketsDataSourceProvider
                      .get(), activityComponent.singletonComponent.provideCoroutineDispatchersProvider.get(), activityComponent.singletonComponent
                      .provideApplicationScopeProvider.get()),  new RefreshAllTicketsUseCase(activityComponent.singletonComponent
                          .provideTicketsDataSourceProvider.get(), activityComponent.singletonComponent
                          .provideCoroutineDispatchersProvider.get()),
              new LoadClientConfigUseCase(activityComponent.singletonComponent.provideTicketsDataSourceProvider.get()),
              new BridgeContentUseCase(activityComponent.singletonComponent.provideBridgeApiProvider.get(), activityComponent.singletonComponent
              .provideCoroutineDispatchersProvider.get(), 1));

          case 41: // uk.co.taldavo.thehundred.features.more.settings.UserSettingsViewModel
          return new UserSettingsViewModel(singletonComponent.mEventBusProvider.get());

          case 42: // uk.co.taldavo.thehundred.features.venues.VenueListViewModel
          // Takes the bridge API directly along with the client id, but no BridgeContentUseCase.
          return new VenueListViewModel(singletonComponent.mEventBusProvider.get(),
              singletonComponent.provideCoroutineDispatchersProvider.get(), singletonComponent
                  .provideBridgeApiProvider.get(), singletonComponent.getBridgeClientId());

          case 43: // uk.co.taldavo.thehundred.common.WebViewFragmentViewModel
          // 43 is the highest id handled, so a new view model should take 44 onward.
          return new WebViewFragmentViewModel(singletonComponent.provideCoroutineDispatchersProvider.get());

          // Reached for any id outside 0 to 43, and the AssertionError carries that id. For
          // example, a factory built with 44 throws AssertionError(44) on its first get() call
          // rather than at construction.
          default: throw new AssertionError(switchingId);
        }
      }
    }
