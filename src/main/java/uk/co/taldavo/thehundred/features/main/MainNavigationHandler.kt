/*
 * Routes the app's navigation and toolbar callbacks for the main activity. A kind-0 instance takes
 * each NavigationEvent, logs it, and then tests it in a fixed order: equality against
 * AddToCalendarAction constants, type checks on event classes, and a few singleton comparisons.
 * The first match opens a fragment or screen, starts an activity, shows a dialog or sheet, opens a
 * web link, or launches a view-model coroutine. Any other kind binds a ToolbarConfig and sets the
 * up button from the back stack depth. Both paths share the activity's fragment manager and action
 * bar, and the view model's prefs, dispatchers and review info.
 */
package uk.co.taldavo.thehundred.features.main

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.belralin.icutils.utils.openAppStore
import com.cysanix.network2.android.NetworkExceptionHandler
import com.cysanix.video2.brightcove.BrightcoveVideoActivity
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.AddToCalendarAction
import uk.co.taldavo.thehundred.common.AppLinkEvent
import uk.co.taldavo.thehundred.common.ArticleByIdEvent
import uk.co.taldavo.thehundred.common.ArticleEvent
import uk.co.taldavo.thehundred.common.ArticleShareEvent
import uk.co.taldavo.thehundred.common.BackAction
import uk.co.taldavo.thehundred.common.BackPressedEvent
import uk.co.taldavo.thehundred.common.CallbackAction
import uk.co.taldavo.thehundred.common.CloseEvent
import uk.co.taldavo.thehundred.common.CloseScreenEvent
import uk.co.taldavo.thehundred.common.CsmDashboardEvent
import uk.co.taldavo.thehundred.common.DialogClickListener
import uk.co.taldavo.thehundred.common.DismissAction
import uk.co.taldavo.thehundred.common.DismissClickListener
import uk.co.taldavo.thehundred.common.FallbackAction
import uk.co.taldavo.thehundred.common.FixtureSelectedAction
import uk.co.taldavo.thehundred.common.FlagEvent
import uk.co.taldavo.thehundred.common.LeagueTableEvent
import uk.co.taldavo.thehundred.common.LoginPromptEvent
import uk.co.taldavo.thehundred.common.LoginRequiredEvent
import uk.co.taldavo.thehundred.common.MapVenueAllEvent
import uk.co.taldavo.thehundred.common.MapVenueEvent
import uk.co.taldavo.thehundred.common.MatchStatsEvent
import uk.co.taldavo.thehundred.common.NavigationEvent
import uk.co.taldavo.thehundred.common.NavigationRequest
import uk.co.taldavo.thehundred.common.NewsScreenEvent
import uk.co.taldavo.thehundred.common.NoTeamAction
import uk.co.taldavo.thehundred.common.OktaInitError
import uk.co.taldavo.thehundred.common.OktaManager
import uk.co.taldavo.thehundred.common.tryEmit
import uk.co.taldavo.thehundred.common.PhotoLinkEvent
import uk.co.taldavo.thehundred.common.PlayScreenEvent
import uk.co.taldavo.thehundred.common.PlayVideoEvent
import uk.co.taldavo.thehundred.common.PlayerScreenEvent
import uk.co.taldavo.thehundred.common.RefreshEvent
import uk.co.taldavo.thehundred.common.RetryEvent
import uk.co.taldavo.thehundred.common.SecondDialogEvent
import uk.co.taldavo.thehundred.common.ShareTicketEvent
import uk.co.taldavo.thehundred.common.TeamFixturesScreenEvent
import uk.co.taldavo.thehundred.common.TeamSelectedAction
import uk.co.taldavo.thehundred.common.TeamSquadEvent
import uk.co.taldavo.thehundred.common.TeamStatsEvent
import uk.co.taldavo.thehundred.common.TicketDetailScreenEvent
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.common.VenueMapEvent
import uk.co.taldavo.thehundred.common.WebLinkResScreenEvent
import uk.co.taldavo.thehundred.common.WebLinkScreenEvent
import uk.co.taldavo.thehundred.common.WebViewFragment
import uk.co.taldavo.thehundred.common.WebViewScreenEvent
import uk.co.taldavo.thehundred.features.about.AboutFragment
import uk.co.taldavo.thehundred.features.auth.LoginDialogFragment
import uk.co.taldavo.thehundred.features.auth.ExclusiveContentBottomSheet
import uk.co.taldavo.thehundred.features.bridge.BridgeArticleFragment
import uk.co.taldavo.thehundred.features.dream11.Dream11Fragment
import uk.co.taldavo.thehundred.features.fixtures.FixturesFragment
import uk.co.taldavo.thehundred.features.fixtures.team.TeamFixturesFragment
import uk.co.taldavo.thehundred.features.home.HomeFragment
import uk.co.taldavo.thehundred.features.match.MatchCentreFragment
import uk.co.taldavo.thehundred.features.maps.MapFragment
import uk.co.taldavo.thehundred.features.more.MoreFragment
import uk.co.taldavo.thehundred.features.more.settings.SettingsChooseTeamFragment
import uk.co.taldavo.thehundred.features.more.settings.SettingsFragment
import uk.co.taldavo.thehundred.features.news.NewsFragment
import uk.co.taldavo.thehundred.features.notifications.NotificationSettingsFragment
import uk.co.taldavo.thehundred.features.onboarding.OnboardingActivity
import uk.co.taldavo.thehundred.features.play.PlayFragment
import uk.co.taldavo.thehundred.features.player.PlayerFragment
import uk.co.taldavo.thehundred.features.polls.PollsFragment
import uk.co.taldavo.thehundred.features.tables.LeagueTableFragment
import uk.co.taldavo.thehundred.features.team.myTeam.MyTeamFragment
import uk.co.taldavo.thehundred.features.team.selectTeam.SelectTeamFragment
import uk.co.taldavo.thehundred.features.team.squad.SquadFragment
import uk.co.taldavo.thehundred.features.team.stats.StatsDetailFragment
import uk.co.taldavo.thehundred.features.team.stats.StatsListPagerFragment
import uk.co.taldavo.thehundred.features.ticketing.list.TicketListFragment
import uk.co.taldavo.thehundred.features.ticketing.redeem.RedeemTicketsFragment
import uk.co.taldavo.thehundred.features.ticketing.share.ShareTicketsFragment
import uk.co.taldavo.thehundred.features.ticketing.ticket.TicketDetailFragment
import uk.co.taldavo.thehundred.features.venues.VenueListFragment

/**
 * Kind 0 handles [NavigationEvent]s, any other kind applies a [ToolbarConfig].
 */
class MainNavigationHandler(
    private val activity: MainActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * The argument is untyped, so the kind chosen at construction must match what the caller
     * passes. A kind-0 handler given anything but a NavigationEvent, or a toolbar handler given
     * anything but a ToolbarConfig, throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast also smart-casts p1 for the rest of this branch, so the type checks
                // below can read event fields directly.
                p1 as NavigationEvent
                val viewModel = activity.viewModel

                // Logging happens before any routing, so events that match no branch still leave a
                // log line.
                Timber.e("NavigationEvent - $p1")
                // Crashlytics exists only when the build carries a Firebase configuration (App.plantCrashReporting).
                if (FirebaseApp.getApps(activity).isNotEmpty()) FirebaseCrashlytics.getInstance().log(p1.toString())
                // The test is stored once and used twice: to bump the counter here, and to pick
                // the match centre branch further down. An event that is not a
                // FixtureSelectedAction leaves the counter alone.
                val isFixtureSelected = p1 is FixtureSelectedAction
                if (isFixtureSelected) {
                    val userPrefs = viewModel.userPrefs
                    // The count is incremented before the match centre is shown, so it counts
                    // selections rather than completed opens. For example, a stored count of 3
                    // becomes 4 on the next fixture tap.
                    userPrefs.matchCentreViewCount = userPrefs.matchCentreViewCount + 1
                }
                // popBackStackImmediate pops synchronously. With an empty back stack it returns
                // false and nothing changes.
                if (p1 == AddToCalendarAction.BACK) {
                    activity.supportFragmentManager.popBackStackImmediate()
                } else if (p1 == AddToCalendarAction.HOME) {
                    // A HomeFragment already held under the "HOME" tag is reused rather than
                    // rebuilt. Passing the same tag to showFragment is what lets the next HOME
                    // event find it.
                    val homeFragment =
                        activity.supportFragmentManager.findFragmentByTag("HOME") ?: HomeFragment()
                    // updateNavigation runs after showFragment, so the navigation state is set for
                    // the fragment that is now shown.
                    activity.showFragment(homeFragment, false, true, tag = "HOME")
                    activity.updateNavigation(homeFragment)
                } else {
                    // PLAY, FIXTURES, MORE and TICKETS pass clearBackStack = true. The detail
                    // screens below use showFragment's default instead.
                    if (p1 == AddToCalendarAction.PLAY) {
                        activity.showFragment(PlayFragment(), clearBackStack = true)
                    } else {
                        if (p1 == AddToCalendarAction.FIXTURES) {
                            activity.showFragment(FixturesFragment(), clearBackStack = true)
                            return
                        }
                        if (p1 == AddToCalendarAction.MORE) {
                            activity.showFragment(MoreFragment(), clearBackStack = true)
                            return
                        }
                        if (p1 == AddToCalendarAction.TICKETS) {
                            activity.showFragment(TicketListFragment(), clearBackStack = true)
                            return
                        }
                        // The ticket ids list is turned into a typed array because bundleOf
                        // accepts arrays. The landing ticket id travels with it to
                        // TicketDetailFragment.
                        if (p1 is TicketDetailScreenEvent) {
                            activity.showFragment(
                                TicketDetailFragment().apply {
                                    arguments = bundleOf(
                                        ("EVENT_ID_KEY" to p1.eventId),
                                        ("SOURCE_SYSTEM_KEY" to p1.sourceSystem),
                                        ("TICKET_IDS_KEY" to p1.ticketIds.toTypedArray()),
                                        ("LANDING_TICKET_ID" to p1.landingTicketId),
                                    )
                                }
                            )
                            return
                        }
                        // Only the event id and source system are passed, so ShareTicketsFragment
                        // gets no ticket ids from here.
                        if (p1 is ShareTicketEvent) {
                            activity.showFragment(
                                ShareTicketsFragment().apply {
                                    arguments = bundleOf(
                                        ("TICKET_EVENT_ID_KEY" to p1.eventId),
                                        ("TICKET_EVENT_SOURCE_SYSTEM_KEY" to p1.sourceSystem),
                                    )
                                }
                            )
                            return
                        }
                        if (p1 == AddToCalendarAction.REDEEM) {
                            activity.showFragment(RedeemTicketsFragment())
                            return
                        }
                        if (p1 == AddToCalendarAction.NOTIFICATIONS) {
                            activity.showFragment(NotificationSettingsFragment())
                            return
                        }
                        // categoryId is passed as it stands, including null. This is the same key
                        // RefreshEvent fills with an explicit null further down.
                        if (p1 is NewsScreenEvent) {
                            activity.showFragment(
                                NewsFragment().apply {
                                    arguments = bundleOf(("CATEGORY_ID" to p1.categoryId))
                                }
                            )
                            return
                        }
                        if (p1 == AddToCalendarAction.TEAM_SELECT) {
                            activity.showFragment(SelectTeamFragment())
                            return
                        }
                        if (p1 is NoTeamAction) {
                            // The favourite-team chooser: settings' team row, home's "no team" header.
                            activity.showFragment(SettingsChooseTeamFragment.newInstance())
                            return
                        }
                        // Onboarding runs as a separate activity, so the fragment back stack is
                        // not touched.
                        if (p1 == AddToCalendarAction.ONBOARDING) {
                            activity.startActivity(Intent(activity, OnboardingActivity::class.java))
                            return
                        }
                        // The team is sent as its enum ordinal, so the receiving fragment must map
                        // it back by the same ordering. For example, the third constant arrives as
                        // 2. Reordering the enum changes what stored arguments mean.
                        if (p1 is TeamSelectedAction) {
                            activity.showFragment(
                                MyTeamFragment().apply {
                                    arguments = bundleOf(("team" to p1.team.ordinal))
                                }
                            )
                            return
                        }
                        // TEAM_ID_KEY always carries the men's team id, or null when the event has
                        // no team. Which squad to show is told apart only by the separate
                        // WOMEN_KEY flag.
                        if (p1 is FlagEvent) {
                            activity.showFragment(
                                StatsListPagerFragment().apply {
                                    arguments = bundleOf(
                                        ("TEAM_ID_KEY" to p1.team?.menTeamId),
                                        ("WOMEN_KEY" to p1.women),
                                    )
                                }
                            )
                            return
                        }
                        // Like FlagEvent, this passes the men's team id (null without a team) and
                        // sends gender in its own key alongside the stat.
                        if (p1 is TeamStatsEvent) {
                            val statsArgs = bundleOf(
                                ("STAT_KEY" to p1.stat),
                                ("TEAM_ID_KEY" to p1.team?.menTeamId),
                                ("GENDER_KEY" to p1.gender),
                            )
                            activity.showFragment(
                                StatsDetailFragment().apply { arguments = statsArgs }
                            )
                            return
                        }
                        if (p1 == AddToCalendarAction.VENUES) {
                            activity.showFragment(VenueListFragment())
                            return
                        }
                        // This uses the same ordinal encoding as MyTeamFragment under the "team"
                        // key.
                        if (p1 is TeamSquadEvent) {
                            activity.showFragment(
                                SquadFragment().apply {
                                    arguments = bundleOf(("team" to p1.team.ordinal))
                                }
                            )
                            return
                        }
                        // The player id and competition id go with the team ordinal, so
                        // PlayerFragment gets all three from one bundle.
                        if (p1 is PlayerScreenEvent) {
                            val playerArgs = bundleOf(
                                ("playerId" to p1.playerId),
                                ("compId" to p1.compId),
                                ("team" to p1.team.ordinal),
                            )
                            activity.showFragment(
                                PlayerFragment().apply { arguments = playerArgs }
                            )
                            return
                        }
                        // The women flag and the fixture value are bundled with the team ordinal.
                        // fixture must be a type bundleOf accepts, or bundleOf throws.
                        if (p1 is TeamFixturesScreenEvent) {
                            val fixturesArgs = bundleOf(
                                ("team" to p1.team.ordinal),
                                ("women" to p1.women),
                                ("fixture" to p1.fixture),
                            )
                            activity.showFragment(
                                TeamFixturesFragment().apply { arguments = fixturesArgs }
                            )
                            return
                        }
                        // isFixtureSelected is a plain Boolean, not a smart cast, so the event is
                        // cast again to read fixtureId. The false argument is the one
                        // MatchStatsEvent supplies from showStats.
                        if (isFixtureSelected) {
                            activity.showFragment(
                                MatchCentreFragment.newInstance(
                                    (p1 as FixtureSelectedAction).fixtureId,
                                    false
                                )
                            )
                            return
                        }
                        if (p1 == AddToCalendarAction.POLLS) {
                            activity.showFragment(PollsFragment())
                            return
                        }
                        if (p1 is LeagueTableEvent) {
                            activity.showFragment(
                                LeagueTableFragment().apply {
                                    arguments = bundleOf(("women" to p1.women))
                                }
                            )
                            return
                        }
                        // Fixed links are resolved from string resources here and opened through
                        // trackAndOpenWebLink, like the other website actions below.
                        if (p1 == AddToCalendarAction.FIXTURE_CALENDAR) {
                            activity.trackAndOpenWebLink(activity.getString(R.string.fixture_ecal_url))
                            return
                        }
                        if (p1 is WebLinkScreenEvent) {
                            activity.trackAndOpenWebLink(p1.url)
                            return
                        }
                        // This event holds a string resource id rather than a URL, so it is
                        // resolved with getString before opening.
                        if (p1 is WebLinkResScreenEvent) {
                            activity.trackAndOpenWebLink(activity.getString(p1.url))
                            return
                        }
                        if (p1 == AddToCalendarAction.MENU_WEBSITE) {
                            activity.trackAndOpenWebLink(activity.getString(R.string.menu_website_url))
                            return
                        }
                        if (p1 == AddToCalendarAction.DYNAMOS_WEBSITE) {
                            activity.trackAndOpenWebLink(activity.getString(R.string.dynamos_website_url))
                            return
                        }
                        if (p1 == AddToCalendarAction.ALL_STARS_WEBSITE) {
                            activity.trackAndOpenWebLink(activity.getString(R.string.all_stars_website_url))
                            return
                        }
                        if (p1 == AddToCalendarAction.PROFILE_WEBSITE) {
                            activity.trackAndOpenWebLink(activity.getString(R.string.profile_website_url))
                            return
                        }
                        if (p1 == AddToCalendarAction.SETTINGS) {
                            activity.showFragment(SettingsFragment())
                            return
                        }
                        // The shop URL is read from remote config on each tap, so it follows
                        // whatever values the config has activated by then.
                        if (p1 == AddToCalendarAction.SHOP) {
                            activity.trackAndOpenWebLink(FirebaseRemoteConfig.getInstance().getString("shop_url"))
                            return
                        }
                        if (p1 == AddToCalendarAction.DREAM11) {
                            activity.showFragment(Dream11Fragment())
                            return
                        }
                        if (p1 is FallbackAction) {
                            // Exclusive content: the sheet asks the user to log in first; its
                            // login button signs in, then sends the wrapped event.
                            val sheet = ExclusiveContentBottomSheet.newInstance()
                            // The wrapped success event is handed to the sheet's onProceed before
                            // show is called.
                            sheet.onProceed = MainEventCallback(activity, p1.onSuccessEvent, 2)
                            sheet.show(activity.supportFragmentManager, ExclusiveContentBottomSheet::class.java.name)
                            return
                        }
                        // The request's id is a string resource that resolves to the article id.
                        // It becomes a non-deep-link ArticleEvent, which is passed to
                        // ArticleAvailabilityCheck in a view-model coroutine instead of being
                        // shown here.
                        if (p1 is NavigationRequest) {
                            val articleId = activity.getString(p1.id)
                            val articleEvent = ArticleEvent(articleId, p1.showHero, false)
                            // The coroutine runs on the view model's main dispatcher, with
                            // NetworkExceptionHandler added to its context.
                            viewModel.viewModelScope.launch(
                                viewModel.dispatchers.main + NetworkExceptionHandler,
                                block = ArticleAvailabilityCheck(articleEvent, viewModel, articleId, null)
                            )
                            return
                        }
                        // isDeepLink chooses showScreen over showFragment. NavigationRequest
                        // builds its ArticleEvent with false, and ArticleByIdEvent builds it with
                        // true.
                        if (p1 is ArticleEvent) {
                            val bridgeFragment = BridgeArticleFragment()
                            bridgeFragment.arguments = bundleOf(
                                ("ARTICLE_ID_KEY" to p1.id),
                                ("SHOW_HERO_KEY" to p1.showHero),
                            )
                            if (p1.isDeepLink) {
                                activity.showScreen(bridgeFragment)
                            } else {
                                activity.showFragment(bridgeFragment)
                            }
                            return
                        }
                        // The share event's title and source fields are repackaged as a
                        // PlayVideoEvent. The same availability coroutine then runs, keyed by the
                        // share event's own id.
                        if (p1 is ArticleShareEvent) {
                            val playVideoEvent = PlayVideoEvent(
                                p1.title,
                                p1.sourceSystem,
                                p1.sourceSystemId,
                            )
                            viewModel.viewModelScope.launch(
                                viewModel.dispatchers.main + NetworkExceptionHandler,
                                block = ArticleAvailabilityCheck(
                                    playVideoEvent,
                                    viewModel,
                                    p1.id,
                                    null
                                )
                            )
                            return
                        }
                        // Only the two listed source systems do anything. Any other value, such as
                        // an unknown provider string, matches no when branch and the event ends
                        // silently.
                        if (p1 is PlayVideoEvent) {
                            val sourceSystem = p1.sourceSystem
                            val videoId = p1.sourceSystemId
                            when (sourceSystem) {
                                "BRIGHTCOVE" -> {
                                    // The video id is passed as an extra to the in-app player.
                                    // Unlike the YouTube branch, this startActivity is not wrapped
                                    // in runCatching.
                                    val intent = Intent(activity, BrightcoveVideoActivity::class.java)
                                    intent.putExtra("VIDEO_ID_KEY", videoId)
                                    activity.startActivity(intent)
                                }
                                "YOUTUBE" -> {
                                    // The watch URL is built by inserting the raw source-system id
                                    // into the query string.
                                    val youtubeUri = "https://www.youtube.com/watch?v=$videoId"
                                    // The view intent is wrapped in runCatching, so a missing
                                    // handler for the link is logged instead
                                    // of crashing.
                                    val kotlinResult = runCatching {
                                        activity.startActivity(
                                            Intent(
                                                "android.intent.action.VIEW",
                                                Uri.parse(youtubeUri)
                                            )
                                        )
                                    }
                                    val error = kotlinResult.exceptionOrNull()
                                    if (error != null) {
                                        Timber.w(error)
                                    }
                                }
                            }
                            return
                        }
                        // The URL and optional title are string resource ids. The title resolves
                        // only when present, so TITLE_KEY may be null, and the destination is
                        // passed as it stands.
                        if (p1 is WebViewScreenEvent) {
                            val string = activity.getString(p1.url)
                            val title = p1.title
                            val webViewArgs = bundleOf(
                                ("URL_KEY" to string),
                                ("TITLE_KEY" to (if (title != null) activity.getString(title) else null)),
                                ("DESTINATION_KEY" to p1.destination),
                            )
                            activity.showFragment(
                                WebViewFragment().apply { arguments = webViewArgs }
                            )
                            return
                        }
                        // The action object itself is wrapped as the login callback, so the same
                        // action is available once login finishes.
                        if (p1 is CallbackAction) {
                            OktaManager.login(activity, MainEventCallback(activity, p1, 0))
                            return
                        }
                        // When the web client exists, the app-level signOut runs first with the
                        // view-model callback, then the client's own signOutOfOkta. requireOkta is
                        // reached only after the null check.
                        if (p1 is DismissAction) {
                            val onSignedOut = MainViewModelCallback(viewModel, 0)
                            if (OktaManager.okta != null) {
                                OktaManager.signOut(activity, onComplete = onSignedOut)
                                OktaManager.requireOkta().signOutOfOkta(activity)
                                return
                            } else {
                                // Without a client, nothing is signed out. OktaInitError is pushed
                                // to loginResults so listeners on that flow learn the client was
                                // never set up.
                                Timber.w("Okta web client is not initialized")
                                OktaManager.loginResults.tryEmit(OktaInitError)
                                return
                            }
                        }
                        // The title and buttons come from resources, while the message is the
                        // event's description. Only the positive button carries the success event.
                        // The negative button just dismisses.
                        if (p1 is LoginPromptEvent) {
                            val onConfirm = MainEventCallback(activity, p1.onSuccessEvent, 4)
                            val dialog = MaterialAlertDialogBuilder(activity).setTitle(R.string.play_login_prompt_title)
                                .setMessage(p1.description)
                                .setPositiveButton(
                                    R.string.play_login_prompt_positive_button,
                                    DialogClickListener(onConfirm, 0)
                                )
                                .setNegativeButton(
                                    R.string.play_login_prompt_negative_button,
                                    DismissClickListener(0)
                                )
                                .create()
                            dialog.show()
                            return
                        }
                        // onProceed is set before show so the dialog has its follow-up action when
                        // the user proceeds. The class name is used as the fragment tag.
                        if (p1 is LoginRequiredEvent) {
                            val onProceed = MainEventCallback(activity, p1.action, 2)
                            val loginDialogFragment = LoginDialogFragment()
                            loginDialogFragment.onProceed = onProceed
                            loginDialogFragment.show(
                                activity.supportFragmentManager,
                                LoginDialogFragment::class.java.name
                            )
                            return
                        }
                        // Unlike the article checks, this coroutine uses only the main dispatcher,
                        // with no NetworkExceptionHandler in its context.
                        if (p1 is PhotoLinkEvent) {
                            viewModel.viewModelScope.launch(
                                viewModel.dispatchers.main,
                                block = PhotoLinkCoroutine(viewModel, null)
                            )
                            return
                        }
                        // The dashboard request passes the PhotoLinkEvent singleton and the CSM
                        // dashboard prompt message to ConsentResultDispatch on the main
                        // dispatcher.
                        if (p1 is CsmDashboardEvent) {
                            val main = viewModel.dispatchers.main
                            val photoLinkEvent = PhotoLinkEvent
                            viewModel.viewModelScope.launch(
                                main, block = ConsentResultDispatch(
                                    photoLinkEvent,
                                    R.string.play_login_prompt_message_csm_dashboard,
                                    viewModel,
                                    null
                                )
                            )
                            return
                        }
                        // The review flow starts only when the view model already holds a
                        // ReviewInfo. With null, the event does nothing, and the completion
                        // listener only logs.
                        if (p1 is CloseEvent) {
                            val reviewInfo = viewModel.reviewInfo
                            if (reviewInfo != null) {
                                activity.reviewManager.launchReviewFlow(activity, reviewInfo)
                                    .addOnCompleteListener { Timber.d("Review flow complete") }
                                return
                            }
                            return
                        }
                        // This shows the activity's pre-built firstDialog; SecondDialogEvent does
                        // the same with secondDialog.
                        if (p1 is RetryEvent) {
                            activity.firstDialog.show()
                            return
                        }
                        if (p1 is BackAction) {
                            activity.showFragment(AboutFragment())
                            return
                        }
                        // Both paths call openAppStore with the package name and differ only in
                        // the lambda. One opens the deep link as a view intent; the other starts
                        // the package's launch intent, which the !! asserts is non-null.
                        if (p1 is AppLinkEvent) {
                            val packageName = p1.packageName
                            val deepLinkString = p1.deepLinkString
                            if (deepLinkString != null) {
                                openAppStore(
                                    activity,
                                    packageName,
                                    { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkString))) }
                                )
                                return
                            } else {
                                openAppStore(
                                    activity,
                                    packageName,
                                    { activity.startActivity(activity.packageManager.getLaunchIntentForPackage(packageName)!!) }
                                )
                                return
                            }
                        }
                        if (p1 is SecondDialogEvent) {
                            activity.secondDialog.show()
                            return
                        }
                        // The title is set on OssLicensesMenuActivity before the activity starts,
                        // so the licences screen picks up the localized toolbar text.
                        if (p1 == AddToCalendarAction.LICENCES) {
                            OssLicensesMenuActivity.setActivityTitle(activity.getString(R.string.toolbar_licences))
                            activity.startActivity(
                                Intent(
                                    activity,
                                    OssLicensesMenuActivity::class.java
                                )
                            )
                            return
                        }
                        // From here on, most destinations go through showScreen rather than
                        // showFragment. MapVenueEvent and MapVenueAllEvent differ only in that
                        // choice.
                        if (p1 is PlayScreenEvent) {
                            activity.showScreen(PlayFragment())
                            return
                        }
                        if (p1 is CloseScreenEvent) {
                            activity.showScreen(FixturesFragment())
                            return
                        }
                        // Unlike a fixture selection, the stats flag comes from the event, and
                        // this path does not bump the match-centre view count.
                        if (p1 is MatchStatsEvent) {
                            activity.showScreen(
                                MatchCentreFragment.newInstance(
                                    p1.fixtureId,
                                    p1.showStats
                                )
                            )
                            return
                        }
                        // The category is set to an explicit null, unlike NewsScreenEvent which
                        // passes its own category id.
                        if (p1 is RefreshEvent) {
                            activity.showScreen(NewsFragment().apply {
                                arguments = bundleOf(
                                    ("CATEGORY_ID" to null)
                                )
                            })
                            return
                        }
                        if (p1 is ArticleByIdEvent) {
                            val articleId = p1.id
                            val articleEvent = ArticleEvent(articleId, true, true)
                            viewModel.viewModelScope.launch(
                                viewModel.dispatchers.main + NetworkExceptionHandler,
                                block = ArticleAvailabilityCheck(articleEvent, viewModel, articleId, null)
                            )
                            return
                        }
                        if (p1 is BackPressedEvent) {
                            activity.showScreen(PollsFragment())
                            return
                        }
                        if (p1 is MapVenueEvent) {
                            activity.showFragment(MapFragment.newInstance(p1.venueId))
                            return
                        }
                        if (p1 is MapVenueAllEvent) {
                            activity.showScreen(MapFragment.newInstance(p1.venueId))
                            return
                        }
                        // VenueMapEvent is compared by equality, as a single object, rather than
                        // by type.
                        if (p1 == VenueMapEvent) {
                            activity.showScreen(VenueListFragment())
                            return
                        }
                        // An event that matches no branch ends here with no effect beyond the log
                        // line above.
                        return
                    }
                }
            }
            else -> {
                // The config binds itself against the view binding and the possibly null action
                // bar before the up-button flags are set.
                val binding = activity.viewBinding
                (p1 as ToolbarConfig).bindToolbar(binding, activity.supportActionBar)
                val supportActionBar = activity.supportActionBar
                // Up and home are shown only with a non-empty back stack. For example, a depth of
                // 0 hides both, while a depth of 2 enables both. A missing action bar skips both
                // calls.
                supportActionBar?.setDisplayHomeAsUpEnabled(
                    activity.supportFragmentManager.backStackEntryCount > 0
                )
                val supportActionBar2 = activity.supportActionBar
                supportActionBar2?.setDisplayShowHomeEnabled(activity.supportFragmentManager.backStackEntryCount > 0)
            }
        }
    }
}
