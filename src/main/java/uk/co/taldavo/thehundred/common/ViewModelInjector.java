package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.sheets.forms.FormListener;
import com.cysanix.bridge.ui.compose.sheets.liveblog.LiveBlogListener;
import com.cysanix.bridge.ui.compose.sheets.polls.PollSheetMarker;

/**
 * Holds the singleton and view-model components. Every interface listed here is implemented by
 * this single class, and only the constructor is defined in it.
 */
public final class ViewModelInjector implements FormListener, LiveBlogListener, PollSheetMarker, dagger.hilt.android.internal.lifecycle.b, dagger.hilt.internal.a, ViewModelEntryPoint, uk.co.taldavo.thehundred.common.UiEvent, uk.co.taldavo.thehundred.features.about.AboutEvent, uk.co.taldavo.thehundred.features.auth.AuthEvent, uk.co.taldavo.thehundred.features.bridge.BridgeEvent, uk.co.taldavo.thehundred.features.bridge.BridgeState, uk.co.taldavo.thehundred.features.dream11.Dream11Event, uk.co.taldavo.thehundred.features.fixtures.FixturesMarker, uk.co.taldavo.thehundred.features.fixtures.team.TeamMarker, uk.co.taldavo.thehundred.features.home.HomeMarker, uk.co.taldavo.thehundred.features.maps.MapItemMarker, uk.co.taldavo.thehundred.features.match.MatchTabHost, uk.co.taldavo.thehundred.features.match.ballbyball.BallByBallListMarker, uk.co.taldavo.thehundred.features.match.lineups.LineupsMarker, uk.co.taldavo.thehundred.features.match.live.MatchLiveListItem, uk.co.taldavo.thehundred.features.match.news.MatchNewsItem, uk.co.taldavo.thehundred.features.match.scorecard.ScorecardItem, uk.co.taldavo.thehundred.features.match.scorecard.full.FullScorecardMarker, uk.co.taldavo.thehundred.features.match.stats.StatsItemMarker, uk.co.taldavo.thehundred.features.match.stats.wweb.WhoWonEachBallItem, uk.co.taldavo.thehundred.features.more.MoreEvent, uk.co.taldavo.thehundred.features.more.settings.SettingsSection, uk.co.taldavo.thehundred.features.more.settings.SettingsRow, uk.co.taldavo.thehundred.features.news.NewsFilter, uk.co.taldavo.thehundred.features.news.NewsEvent, uk.co.taldavo.thehundred.features.notifications.NotificationsContent, uk.co.taldavo.thehundred.features.onboarding.OnboardingAction, uk.co.taldavo.thehundred.features.onboarding.login.LoginAction, uk.co.taldavo.thehundred.features.onboarding.notifications.NotificationsOnboardingStep, uk.co.taldavo.thehundred.features.play.PlayCardAction, uk.co.taldavo.thehundred.features.player.PlayerAction, uk.co.taldavo.thehundred.features.polls.PollsContract, uk.co.taldavo.thehundred.features.preferences.PreferencesContract, uk.co.taldavo.thehundred.features.tables.TablesContract, uk.co.taldavo.thehundred.features.team.myTeam.MyTeamAction, uk.co.taldavo.thehundred.features.team.selectTeam.TeamSelectionListener, uk.co.taldavo.thehundred.features.team.squad.SquadSelectionListener, uk.co.taldavo.thehundred.features.team.stats.StatsCallback, uk.co.taldavo.thehundred.features.team.stats.TeamStatsItemMarker, uk.co.taldavo.thehundred.features.team.stats.StatsContract, uk.co.taldavo.thehundred.features.ticketing.list.ListEntry, uk.co.taldavo.thehundred.features.ticketing.redeem.RedeemState, uk.co.taldavo.thehundred.features.ticketing.share.ShareCallbacks, uk.co.taldavo.thehundred.features.ticketing.ticket.TicketCallbacks, uk.co.taldavo.thehundred.features.venues.VenueListEntry {
    public final SingletonComponentImpl singletonComponent;
    public final ViewModelFactoryComponent viewModelComponent;

    public ViewModelInjector(SingletonComponentImpl singletonComponentImpl, ViewModelFactoryComponent viewModelFactoryComponent) {
        this.singletonComponent = singletonComponentImpl;
        this.viewModelComponent = viewModelFactoryComponent;
    }
}
