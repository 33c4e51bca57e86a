/*
 * Adapts one two-argument function object to many screens: the integer kind fixed at construction
 * decides how the receiver is cast and which branch handles the first argument. One class thus
 * observes web view, main, map, match centre, stats, team choice and splash events and view
 * states. invoke routes every call to invokeItem, and the match-centre and team-choice kinds go on
 * to handleMatchViewState and handlePreferencesViewState, which switch on kind again to pick the
 * concrete receiver. No branch reads the second argument. Receiver, kind and value must agree,
 * because a mismatch fails at a cast with a ClassCastException.
 */
package uk.co.taldavo.thehundred.common

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.webkit.CookieManager
import androidx.compose.foundation.text.g1
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.belralin.icutils.utils.ViewUtils
import com.cysanix.network2.android.NetworkExceptionHandler
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.entities.MatchVisibility
import uk.co.taldavo.thehundred.features.main.MainActivity
import uk.co.taldavo.thehundred.features.main.MainViewModel
import uk.co.taldavo.thehundred.features.maps.MapFragment
import uk.co.taldavo.thehundred.features.maps.MapViewModel
import uk.co.taldavo.thehundred.features.match.MatchCentreFragment
import uk.co.taldavo.thehundred.features.match.MatchCentreScreenDataProvider
import uk.co.taldavo.thehundred.features.match.MatchCentreViewModel
import uk.co.taldavo.thehundred.features.match.ballbyball.MatchBallByBallBottomSheetViewModel
import uk.co.taldavo.thehundred.features.match.lineups.MatchLineupsViewModel
import uk.co.taldavo.thehundred.features.match.live.MatchLiveViewModel
import uk.co.taldavo.thehundred.features.match.stats.MatchStatsFragment
import uk.co.taldavo.thehundred.features.match.stats.MatchStatsViewModel
import uk.co.taldavo.thehundred.features.match.stats.wweb.MatchWhoWonEachBallBottomSheetViewModel
import uk.co.taldavo.thehundred.features.more.settings.ChangeTeamFragment
import uk.co.taldavo.thehundred.features.onboarding.OnboardingActivity
import uk.co.taldavo.thehundred.features.onboarding.OnboardingTeamFragment
import uk.co.taldavo.thehundred.features.onboarding.ChooseTeamFragment
import uk.co.taldavo.thehundred.features.preferences.ChooseTeamViewModel
import uk.co.taldavo.thehundred.features.splash.SplashActivity
import uk.co.taldavo.thehundred.features.splash.SplashViewModel
import uk.co.taldavo.thehundred.views.bindings.bindFixtureCard

/**
 * Forwards an event or view state to the handler of [receiver] that is selected by [kind].
 */
class EventHandlerReference(private val receiver: Any, val kind: Int) : Function2<Any?, Any?, Unit> {
    /**
     * Every kind, including values outside 0 to 12, ends in invokeItem, so the split here changes
     * nothing and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit = when (kind) {
        0 -> invokeItem(p1, p2)
        1 -> invokeItem(p1, p2)
        2 -> invokeItem(p1, p2)
        3 -> invokeItem(p1, p2)
        4 -> invokeItem(p1, p2)
        5 -> invokeItem(p1, p2)
        6 -> invokeItem(p1, p2)
        7 -> invokeItem(p1, p2)
        8 -> invokeItem(p1, p2)
        9 -> invokeItem(p1, p2)
        10 -> invokeItem(p1, p2)
        11 -> invokeItem(p1, p2)
        12 -> invokeItem(p1, p2)
        else -> invokeItem(p1, p2)
    }

    /**
     * Casts p1 to the event or view-state type expected for kind and the receiver to its screen or
     * view model, then reacts. Kinds 3, 5, 6 and 8 share the MatchCentreViewModel cast, and kinds
     * 10 and 11 share the ChooseTeamViewModel cast; both groups defer receiver-specific work to
     * the helpers below. Any kind outside 0 to 12 is treated as a splash event.
     */
    private fun invokeItem(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val it = p1 as WebViewFragmentViewModel.Event
                val widgetFragment = receiver as WebViewFragment
                // Only LoadUrl acts here; any other WebViewFragmentViewModel event is ignored.
                if (it is WebViewFragmentViewModel.Event.LoadUrl) {
                    val url = it.url
                    val cookie = it.cookie
                    // With a cookie, this branch calls no loadUrl itself: the cookie is written
                    // first, and the fragment and url are handed to CookieCallback, which receives
                    // the setCookie result.
                    if (cookie != null) {
                        val (name, value) = cookie
                        val cookieManager = CookieManager.getInstance()
                        cookieManager.acceptCookie()
                        // Third-party cookies are allowed for this fragment's own WebView, the
                        // view that shows url.
                        cookieManager.acceptThirdPartyCookies(widgetFragment.binding.webView)
                        // A bare name=value pair with no domain, path or expiry attributes; for
                        // example, name session and value abc give session=abc, stored against
                        // url.
                        val cookieString = "$name=$value"
                        val callback = CookieCallback(widgetFragment, url)
                        cookieManager.setCookie(url, cookieString, callback)
                    } else {
                        widgetFragment.binding.webView.loadUrl(url)
                    }
                }
            }
            1 -> {
                val it = p1 as MainViewModel.Event
                val mainActivity = receiver as MainActivity
                // Three event cases: each error case shows a snackbar with its own string
                // resource, while ShowLoginDialog calls show on the helper read through value.
                when (it) {
                    is MainViewModel.Event.ShowLoginDialog -> mainActivity.oktaSdkHelper.value.show()
                    is MainViewModel.Event.LoginError -> {
                        val contentString = mainActivity.getString(R.string.okta_login_error)
                        ViewUtils.showSnackbarInActivity(mainActivity, contentString)
                    }
                    is MainViewModel.Event.BrowserLoginError -> {
                        val contentString = mainActivity.getString(R.string.okta_login_error_browser)
                        ViewUtils.showSnackbarInActivity(mainActivity, contentString)
                    }
                }
            }
            2 -> {
                val it = p1 as MapViewModel.ViewState
                val mapContainerFragment = receiver as MapFragment
                // title stays null when the state has no map, no data or a map without a name, and
                // it is then published as an empty string.
                var title: String? = null
                val mapData = it.mapWithPoints?.data
                if (mapData != null) {
                    title = mapData.map?.name
                }

                // The title goes out on RxBus rather than being set on the receiver fragment; the
                // two boolean flags are passed as written.
                RxBus.publish(ToolbarTitleEvent(title ?: "", false, true))
            }
            3 -> {
                val it = p1 as MatchCentreViewModel.ViewState
                handleMatchViewState(it)
            }
            4 -> {
                val it = p1 as MatchLiveViewModel.ViewState
                val matchBallByBallBottomSheetViewModel = receiver as MatchBallByBallBottomSheetViewModel
                // The ball-by-ball build runs on the receiver's io dispatcher inside
                // viewModelScope, so it leaves the main thread and is cancelled when that view
                // model is cleared.
                matchBallByBallBottomSheetViewModel.viewModelScope.launch(matchBallByBallBottomSheetViewModel.dispatchers.io) {
                    matchBallByBallBottomSheetViewModel.buildBallByBall(it)
                }
            }
            5 -> {
                val it = p1 as MatchCentreViewModel.ViewState
                handleMatchViewState(it)
            }
            6 -> {
                val it = p1 as MatchCentreViewModel.ViewState
                handleMatchViewState(it)
            }
            7 -> {
                val it = p1 as MatchStatsViewModel.Event
                val matchStatsBottomSheetFragment = receiver as MatchStatsFragment
                // Only ShowInfoDialog opens the dialog taken from lazyValue; other stats events do
                // nothing here.
                if (it is MatchStatsViewModel.Event.ShowInfoDialog) {
                    val alertDialog: AlertDialog = matchStatsBottomSheetFragment.lazyValue.value
                    alertDialog.show()
                }
            }
            8 -> {
                val it = p1 as MatchCentreViewModel.ViewState
                handleMatchViewState(it)
            }
            9 -> {
                val it = p1 as MatchStatsViewModel.ViewState
                val matchWhoWonEachBallBottomSheetViewModel = receiver as MatchWhoWonEachBallBottomSheetViewModel
                // Same pattern as kind 4: the who-won-each-ball build runs on io within the
                // receiver's viewModelScope.
                matchWhoWonEachBallBottomSheetViewModel.viewModelScope.launch(matchWhoWonEachBallBottomSheetViewModel.dispatchers.io) {
                    matchWhoWonEachBallBottomSheetViewModel.buildWhoWonEachBall(it)
                }
            }
            10 -> {
                val it = p1 as ChooseTeamViewModel.ViewState
                handlePreferencesViewState(it)
            }
            11 -> {
                val it = p1 as ChooseTeamViewModel.ViewState
                handlePreferencesViewState(it)
            }
            12 -> {
                val it = p1 as ChooseTeamViewModel.Event
                val fragment = receiver as ChooseTeamFragment
                // Only the LOCATION and SAVE_PREFERENCES constants show a snackbar, each with its
                // own message; any other event shows nothing.
                when {
                    it == ChooseTeamViewModel.ErrorEvent.LOCATION -> {
                        val contentString = fragment.getString(R.string.onboarding_toast_location_error)
                        ViewUtils.showSnackbarInFragment(fragment, contentString)
                    }
                    it == ChooseTeamViewModel.ErrorEvent.SAVE_PREFERENCES -> {
                        val contentString = fragment.getString(R.string.onboarding_toast_error_saving_prefs)
                        ViewUtils.showSnackbarInFragment(fragment, contentString)
                    }
                }
            }
            else -> {
                val it = p1 as SplashViewModel.Event
                val splashActivity = receiver as SplashActivity
                timber.log.c.a.a(it.toString())
                // Both navigation events put the same two extras under DEEP_LINK_KEY and
                // WEB_LINK_KEY, so either destination reads the links the same way; any other
                // event leaves the splash screen open.
                if (it is SplashViewModel.Event.OpenOnboarding) {
                    val intent = Intent(splashActivity, OnboardingActivity::class.java)
                    intent.putExtra("DEEP_LINK_KEY", it.deepLink)
                    intent.putExtra("WEB_LINK_KEY", it.webLink)

                    splashActivity.startActivity(intent)
                    // Calling finish after startActivity removes the splash screen from the back
                    // stack, so Back does not return to it.
                    splashActivity.finish()
                } else if (it is SplashViewModel.Event.OpenMain) {
                    val intent = Intent(splashActivity, MainActivity::class.java)
                    intent.putExtra("DEEP_LINK_KEY", it.deepLink)
                    intent.putExtra("WEB_LINK_KEY", it.webLink)

                    splashActivity.startActivity(intent)
                    splashActivity.finish()
                }
            }
        }
    }

    /**
     * Completes the match-centre kinds. Kind 3 binds MatchCentreFragment's pager, header, bell and
     * FAB directly. Kinds 5, 6 and 8 (8 reaching the else branch) each launch a build on their own
     * view model once the data that build needs is present.
     */
    fun handleMatchViewState(viewState: MatchCentreViewModel.ViewState) {
        when (kind){
            3 -> {
                val matchCentreFragment = receiver as MatchCentreFragment
                val newTabs = viewState.tabs
                // The page limit is kept at 1 or more, so an empty tab list gives 1 and three tabs
                // give 3, keeping every tab page alive off screen.
                val pageLimit = if (newTabs.size < 1) 1 else newTabs.size
                matchCentreFragment.viewBinding.matchCentrePager.offscreenPageLimit = pageLimit
                val currentAdapter = matchCentreFragment.viewBinding.matchCentrePager.adapter
                val adapter = currentAdapter as MatchCentreFragment.MatchCentrePagerAdapter
                // The comparison runs before assignment, so notifyDataSetChanged, which rebinds
                // every page, runs only when the tab list differs from the adapter's; a new state
                // with equal tabs skips it.
                val tabsHaveChanged = adapter.tabs != newTabs
                adapter.tabs = newTabs
                if (tabsHaveChanged) {
                    adapter.notifyDataSetChanged()
                }
                if (newTabs.isNotEmpty()) {
                    val pager = matchCentreFragment.viewBinding.matchCentrePager
                    // Restores the view model's selected page without animation, using the stored
                    // index as it is.
                    pager.setCurrentItem(matchCentreFragment.viewModel.pageSelected, false)
                    matchCentreFragment.trackingHelper.apply {
                        // Recorded before the assignment below, firstPager is true only while the
                        // helper has never had a pager, so the resume start runs once.
                        val firstPager = this.viewPager == null
                        this.viewPager = pager
                        this.screenDataProvider = MatchCentreScreenDataProvider(newTabs, matchCentreFragment)
                        // The helper registers the callback on resume and removes it on pause; a
                        // screen already resumed when its first pager arrives starts it now.
                        if (firstPager && matchCentreFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            onResume(matchCentreFragment)
                        }
                    }
                    // This line runs only when tabs exist, so the divider is made visible here.
                    val tabsDivider = matchCentreFragment.viewBinding.tabsDivider
                    ViewUtils.applyVisibility(tabsDivider, newTabs.isNotEmpty(), false)
                }
                val newMatch = viewState.fixtureItem
                val newHomeTeam = newMatch?.homeTeam
                val newAwayTeam = newMatch?.awayTeam
                // Crests and header images change only when both teams are known; a fixture
                // missing either team leaves the previous images in place.
                if (newHomeTeam != null && newAwayTeam != null) {
                    matchCentreFragment.viewBinding.homeCrest.setImageResource(newHomeTeam.toolbarCrest)
                    matchCentreFragment.viewBinding.homeHeader.setImageResource(newHomeTeam.matchHeaderHome)
                    matchCentreFragment.viewBinding.awayCrest.setImageResource(newAwayTeam.toolbarCrest)
                    matchCentreFragment.viewBinding.awayHeader.setImageResource(newAwayTeam.matchHeaderAway)
                }
                if (newMatch != null) {
                    // The fixture card is bound whenever a fixture exists, even when a team is
                    // missing.
                    matchCentreFragment.viewBinding.fixtureStates.bindFixtureCard(newMatch)
                }
                val visibilityState = viewState.visibility
                // The first two visibility states select the bell icon, any other state shows none
                val bellDrawable: Drawable? = when (visibilityState.ordinal) {
                    0 -> {
                        ContextCompat.getDrawable(matchCentreFragment.requireContext(), R.drawable.ic_notification_on)
                    }
                    1 -> {
                        ContextCompat.getDrawable(matchCentreFragment.requireContext(), R.drawable.ic_notification_off)
                    }
                    else -> {
                        null
                    }
                }
                val bell = matchCentreFragment.viewBinding.notificationBell
                // The bell is hidden only for HIDDEN, and the drawable chosen from the ordinal
                // above is set in either case.
                ViewUtils.applyVisibility(bell, visibilityState != MatchVisibility.HIDDEN, false)
                bell.setImageDrawable(bellDrawable)
                val currentTabs = viewState.tabs
                // currentPage is the tab at the view model's selected index, or null with no tabs;
                // updateFabVisibility receives it together with the current innings.
                val currentPage = if (currentTabs.isNotEmpty()) {
                    currentTabs[matchCentreFragment.viewModel.pageSelected]
                } else {
                    null
                }
                matchCentreFragment.updateFabVisibility(viewState.currentInning, currentPage)
            }
            5 -> {
                val it = viewState
                val matchLineupsViewModel = receiver as MatchLineupsViewModel
                // Lineups are built only when both scorecard and fixture are present; otherwise
                // the state is skipped until a later one carries both.
                if (it.scorecard != null && it.fixtureItem != null) {
                    matchLineupsViewModel.viewModelScope.launch(matchLineupsViewModel.dispatchers.io) {
                        matchLineupsViewModel.buildLineups(it)
                    }
                }
            }
            6 -> {
                val it = viewState
                val matchLiveViewModel = receiver as MatchLiveViewModel
                if (it.matchData != null) {
                    val fixtureItem = it.fixtureItem
                    if (fixtureItem != null) {
                        // A missing scorecard gives an empty team list rather than skipping the
                        // build; only matchData and fixtureItem are required.
                        val listOfTeams = it.scorecard?.teams ?: emptyList()
                        val isWomen = fixtureItem.isWomens
                        // Unlike the io launches of the other kinds, this one runs on the default
                        // dispatcher with NetworkExceptionHandler added to the coroutine context.
                        matchLiveViewModel.viewModelScope.launch(matchLiveViewModel.dispatchers.default + NetworkExceptionHandler) {
                            matchLiveViewModel.buildLiveItems(it, listOfTeams, isWomen)
                        }
                    }
                }
            }
            else -> {
                val it = viewState
                val matchStatsViewModel = receiver as MatchStatsViewModel
                // Stats need only matchData, and the build then runs on io within viewModelScope.
                if (it.matchData != null) {
                    matchStatsViewModel.viewModelScope.launch(matchStatsViewModel.dispatchers.io) {
                        matchStatsViewModel.buildStats(it)
                    }
                }
            }
        }
    }

    /**
     * Updates the confirm button for choosing a team: kind 10 uses ChangeTeamFragment and any
     * other kind uses OnboardingTeamFragment. Both branches derive the same state and differ only
     * in the binding field and the listener arguments.
     */
    fun handlePreferencesViewState(viewState: ChooseTeamViewModel.ViewState) {
        when (kind){
            10 -> {
                val settingsFragment = receiver as ChangeTeamFragment
                val isSuccessContinue = g1.x0(viewState.teams) || g1.w0(viewState.teams)
                // The button is enabled when isSuccessContinue holds or a current team is set. For
                // example, no qualifying teams and no current team give a disabled confirm button,
                // while a current team alone enables it still labelled confirm.
                val isEnabled = isSuccessContinue || viewState.currentTeam != null
                settingsFragment.binding.confirm.isEnabled = isEnabled
                // A disabled button is drawn at 0.38 alpha and an enabled one is fully opaque.
                settingsFragment.binding.confirm.alpha = if (!isEnabled) 0.38f else 1f
                settingsFragment.binding.confirm.text = settingsFragment.getString(
                    if (isSuccessContinue) {
                        R.string.onboarding_continue_button_text
                    } else {
                        R.string.onboarding_confirm_button_text
                    }
                )
                // setOnClickListener replaces any earlier listener, so each new state installs one
                // built from that state and this fragment.
                settingsFragment.binding.confirm.setOnClickListener(
                    com.brightcove.cast.controller.c(14, viewState, settingsFragment)
                )
            }
            else -> {
                // Same rules as kind 10, applied through viewBinding instead of binding.
                val preferencesFragment = receiver as OnboardingTeamFragment
                val isSuccessContinue = g1.x0(viewState.teams) || g1.w0(viewState.teams)
                val isEnabled = isSuccessContinue || viewState.currentTeam != null
                preferencesFragment.viewBinding.confirm.isEnabled = isEnabled
                preferencesFragment.viewBinding.confirm.alpha = if (!isEnabled) 0.38f else 1f
                preferencesFragment.viewBinding.confirm.text = preferencesFragment.getString(
                    if (isSuccessContinue) {
                        R.string.onboarding_continue_button_text
                    } else {
                        R.string.onboarding_confirm_button_text
                    }
                )
                preferencesFragment.viewBinding.confirm.setOnClickListener(
                    com.brightcove.cast.controller.c(15, viewState, preferencesFragment)
                )
            }
        }
    }
}
