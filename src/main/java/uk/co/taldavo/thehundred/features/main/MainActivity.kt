/*
 * Hosts the app's single fragment container, bottom navigation bar and collapsing toolbar, and
 * turns view-model state into screen changes. onCreate wires the bottom bar, the event dispatcher
 * and the view model's dialog, toast, navigation, toolbar and error streams to handlers built with
 * this activity, then passes any deep or web link from the launching intent to the view model;
 * onNewIntent does the same for later intents. Screens go through showScreen or showFragment,
 * which replace the container's fragment. updateNavigation then matches the bottom bar's checked
 * item, the status bar and the toolbar layout to the new fragment. Web links open in a custom tab,
 * falling back to a browser and then to a toast.
 */
package uk.co.taldavo.thehundred.features.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.belralin.icutils.utils.ui.UIEvent
import androidx.browser.customtabs.CustomTabsIntent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.play.core.review.ReviewManagerFactory
import com.pl.library.fdp.core.widgets.interstitial.templates.ClickActionListener
import com.belralin.icutils.utils.applyVisibility
import com.cysanix.bridge.ui.compose.EventDispatcher
import com.cysanix.notification.core.models.DeepLink
import com.cysanix.tracker2.TrackerRegistry
import com.cysanix.tracker2.models.TrackingEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.AddToCalendarAction
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.CloseEvent
import uk.co.taldavo.thehundred.common.FixtureSelectedAction
import uk.co.taldavo.thehundred.common.HiltFragmentBase
import uk.co.taldavo.thehundred.databinding.ActivityMainBinding
import uk.co.taldavo.thehundred.features.dream11.Dream11Fragment
import uk.co.taldavo.thehundred.features.fixtures.FixturesFragment
import uk.co.taldavo.thehundred.features.fixtures.team.TeamFixturesFragment
import uk.co.taldavo.thehundred.features.match.MatchCentreFragment
import uk.co.taldavo.thehundred.features.more.MoreFragment
import uk.co.taldavo.thehundred.features.play.PlayFragment
import uk.co.taldavo.thehundred.features.team.myTeam.MyTeamFragment
import uk.co.taldavo.thehundred.features.team.squad.SquadFragment
import uk.co.taldavo.thehundred.features.ticketing.list.TicketListFragment

class MainActivity : HiltInjectableActivity(0) {

    companion object {
        const val NO_FLAGS = 0

        /**
         * Opens the main screen from [activity] with the links to open on it, and closes
         * [activity], so that Back from the main screen leaves the app.
         */
        fun start(activity: android.app.Activity, deepLink: DeepLink?, webLink: String?) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("DEEP_LINK_KEY", deepLink)
            intent.putExtra("WEB_LINK_KEY", webLink)
            activity.startActivity(intent)
            activity.finish()
        }

        /**
         * Replaces whatever fragment sits in R.id.fragmentContainer with the given one, optionally
         * after emptying the back stack, and by default records the replacement so Back returns to
         * the previous screen.
         */
        fun showFragment(
            activity: MainActivity,
            fragment: Fragment,
            addToBackStack: Boolean = true,
            clearBackStack: Boolean = false,
            tag: String? = fragment.javaClass.canonicalName
        ) {
            val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment, tag)

            if (clearBackStack) {
                // Pops once per existing entry: with three entries it pops three times, and with
                // none the range 1..0 is empty and nothing is popped. A pop that throws is logged
                // and the loop goes on, so one failure does not stop the rest.
                for (i in 1..activity.supportFragmentManager.backStackEntryCount) {
                    try {
                        activity.supportFragmentManager.popBackStackImmediate()
                    } catch (e: IllegalStateException) {
                        Timber.e(e)
                    }
                }
            }

            if (addToBackStack) {
                // The back stack entry is named by the class name, while the tag defaults to the
                // canonical name, so the two can differ.
                fragmentTransaction.addToBackStack(fragment.javaClass.name)
            }

            // commit only schedules the transaction, so the new fragment is not yet attached and
            // the back stack count is unchanged when this returns.
            fragmentTransaction.show(fragment).commit()
        }
    }

    val viewModel: MainViewModel by viewModels()
    lateinit var viewBinding: ActivityMainBinding

    /**
     * Created on first access, and onCreate reads it straight away to start the review flow.
     */
    private val reviewManagerLazy = lazy { ReviewManagerFactory.create(this) }
    val reviewManager get() = reviewManagerLazy.value

    /** The consent prompt and the notifier prompt, each built once when first shown. */
    val firstDialog: AlertDialog by lazy { PromptFactory(this, 0)() as AlertDialog }
    val secondLazy = lazy { PromptFactory(this, 1)() as AlertDialog }
    val secondDialog: AlertDialog get() = secondLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place before any view is inflated.
        setTheme(R.style.Hundred_Alt)

        super.onCreate(savedInstanceState)

        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setSupportActionBar(viewBinding.toolbar as androidx.appcompat.widget.Toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
        }

        // Selection and reselection each get their own listener instance built on this activity.
        viewBinding.bottomNavigationView.setOnNavigationItemSelectedListener(MainActivityListener(this))
        viewBinding.bottomNavigationView.setOnNavigationItemReselectedListener(MainActivityListener(this))

        AppInitializer.attach(this)

        EventDispatcher.eventHandler = MainEventHandler(this)

        viewModel.showReviewFlow(reviewManagerLazy.value)

        // The observers are tied to this activity's lifecycle, so they stop at destroy and are set
        // up again on each recreation.
        viewModel.dialogState.observe(this, DialogStateObserver(this))
        viewModel.toastState.observe(this, ToastStateObserver(this))
        // The buses' navigation events and toolbar configs reach the navigation handler, each once.
        viewModel.navigationEvents.observe(this) { handleOnce(it, MainNavigationHandler(this, 0)) }
        viewModel.toolbarConfigs.observe(this) { handleOnce(it, MainNavigationHandler(this, 1)) }
        // flowWithLifecycle collects only while the activity is at least started. Errors raised
        // while it is in the background are not shown until it starts again.
        viewModel.errors
            .flowWithLifecycle(this.lifecycle)
            .onEach {
                Timber.e(it)

                // Only a not-found error changes the screen; every other error is only logged.
                if (it is RepositoryError.NotFound) {
                    val fragment = ErrorFragment()
                    showScreen(fragment)
                }
            }.launchIn(lifecycleScope)

        supportFragmentManager.addOnBackStackChangedListener(MainActivityRef(this))

        // The notification permission is requested only on Android 13 and later, where it is a
        // runtime permission, and only if it is not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // Only on first creation, so a recreated activity does not pass the same launch links to
        // the view model again.
        if (savedInstanceState == null) {
            val deepLink: DeepLink? = intent.getParcelableExtra("DEEP_LINK_KEY")
            val weblink: String? = intent?.getStringExtra("WEB_LINK_KEY")
            viewModel.onPendingNotificationActionReceived(deepLink, weblink, false)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val deepLink: DeepLink? = intent?.getParcelableExtra("DEEP_LINK_KEY")
        val weblink: String? = intent?.getStringExtra("WEB_LINK_KEY")

        // Same hand-off as in onCreate, with the third argument true instead of false.
        viewModel.onPendingNotificationActionReceived(
            deepLink,
            weblink,
            true
        )
    }

    /**
     * The toolbar's up arrow behaves like Back and always reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * A property initializer, so it is registered while the activity is constructed, before it
     * starts, as the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        }

    /**
     * Marks the event handled before running the handler. A value that LiveData sends again to a
     * new observer, such as after a rotation, is then ignored.
     */
    private fun handleOnce(event: UIEvent, handler: (Any?) -> Unit) {
        if (!event.handled) {
            event.handled = true
            handler(event.content)
        }
    }

    /**
     * Instance shortcut that fills in this activity for the companion's showFragment.
     */
    fun showFragment(
        fragment: Fragment,
        addToBackStack: Boolean = true,
        clearBackStack: Boolean = false,
        tag: String? = fragment.javaClass.canonicalName
    ) = showFragment(this, fragment, addToBackStack, clearBackStack, tag)

    /** The consent prompt's neutral button: the privacy policy (ClickActionListener's case 9); the prompt stays up. */
    fun showTrackingPreferences() = ClickActionListener(this, 9).onClick(null)

    /** The notifier prompt's positive button: the app's notification settings. */
    fun showNotifierSettings() {
        viewModel.onEvent(AddToCalendarAction.NOTIFICATIONS)
    }

    fun updateNavigation(fragment: Fragment) {
        // Read before the switch: for fragments outside the four listed tabs, Home is checked only
        // when nothing is on the back stack. A pushed detail screen with one entry leaves the
        // current tab checked.
        val backStackEmpty = supportFragmentManager.backStackEntryCount == 0
        when (fragment) {
            is PlayFragment -> {
                checkNavItem(R.id.nav_play)
            }
            is TicketListFragment -> {
                checkNavItem(R.id.nav_tickets)
            }
            is FixturesFragment -> {
                checkNavItem(R.id.nav_fixtures)
            }
            is MoreFragment -> {
                checkNavItem(R.id.nav_more)
            }
            else -> {
                if (backStackEmpty) {
                    checkNavItem(R.id.nav_home)
                }
            }
        }

        // The bottom bar is hidden only for Dream11Fragment.
        applyVisibility(viewBinding.bottomNavigationView, fragment !is Dream11Fragment, false)

        // These four screens draw under a transparent status bar; every other screen uses a black
        // one.
        val isMyTeamSection = fragment is MyTeamFragment ||
            fragment is SquadFragment ||
            fragment is MatchCentreFragment ||
            fragment is TeamFixturesFragment

        val statusBarColor: Int
        if (isMyTeamSection) {
            statusBarColor = Color.TRANSPARENT
        } else {
            statusBarColor = ContextCompat.getColor(this, R.color.black)
        }

        if (isMyTeamSection) {
            // lay content out behind the status bar
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        if (isMyTeamSection) {
            // Window insets for the coordinator layout are handled by a listener built on this
            // activity while one of the team screens is shown.
            ViewCompat.setOnApplyWindowInsetsListener(viewBinding.coordinatorLayout, MainActivityListener(this))
        } else {
            // Outside the team screens the toolbar and logo top margins go back to zero and the
            // collapsing toolbar takes its fixed collapsed and expanded heights from resources.
            val params = viewBinding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
            params.topMargin = 0
            viewBinding.toolbar.layoutParams = params

            val logoLayoutParams = viewBinding.toolbarLogo.layoutParams as CoordinatorLayout.LayoutParams
            logoLayoutParams.topMargin = 0
            viewBinding.toolbarLogo.layoutParams = logoLayoutParams

            viewBinding.collapsingToolbarLayout.minimumHeight =
                resources.getDimension(R.dimen.toolbar_collapsed_height).toInt()

            val layoutParams = viewBinding.collapsingToolbarLayout.layoutParams
            layoutParams.height =
                resources.getDimension(R.dimen.toolbar_expanded_height).toInt()
            viewBinding.collapsingToolbarLayout.layoutParams = layoutParams

            val lastEvent = viewModel.lastNavigationEvent
            // Fires CloseEvent only when the last navigation event was a fixture selection and the
            // stored view count is at least 3. A count of 3 triggers it and a count of 2 does not.
            if (lastEvent != null && viewModel.userPrefs.matchCentreViewCount >= 3 && lastEvent is FixtureSelectedAction) {
                viewModel.onEvent(CloseEvent.INSTANCE)
            }
        }

        // Applied last, after the layout flags for the same section choice.
        window.statusBarColor = statusBarColor
    }

    private fun checkNavItem(menuItemId: Int) {
        val navItem = viewBinding.bottomNavigationView.menu.findItem(menuItemId)
        navItem.isChecked = true
    }

    fun showScreen(fragment: HiltFragmentBase) {
        // The screen goes on the back stack only if a primary navigation fragment is set. Without
        // one it replaces the content without a Back entry.
        val addToBackStack = supportFragmentManager.primaryNavigationFragment != null
        showFragment(this, fragment, addToBackStack)
        // Runs right after a commit that is only scheduled, so the back stack count it reads does
        // not yet include this screen.
        updateNavigation(fragment)
    }

    fun onNavItemSelected(menuItem: MenuItem) {
        // Each of the five bottom bar items sends its own action to the view model; any other item
        // id is ignored.
        when (menuItem.itemId) {
            R.id.nav_home -> {
                viewModel.onEvent(AddToCalendarAction.HOME)
            }
            R.id.nav_play -> {
                viewModel.onEvent(AddToCalendarAction.PLAY)
            }
            R.id.nav_tickets -> {
                viewModel.onEvent(AddToCalendarAction.TICKETS)
            }
            R.id.nav_fixtures -> {
                viewModel.onEvent(AddToCalendarAction.FIXTURES)
            }
            R.id.nav_more -> {
                viewModel.onEvent(AddToCalendarAction.MORE)
            }
        }
    }

    fun trackAndOpenWebLink(webLink: String) {
        // Tracking happens before the open attempt, so the link is tracked even if no tab or
        // browser opens it.
        TrackerRegistry.instance.track(
            TrackingEvent.WebLink(
                name = "Website",
                url = webLink
            )
        )

        openCustomTab(webLink)
    }

    fun openCustomTab(url: String) {
        // The message is read up front, before any open attempt, and shown only if both attempts
        // fail.
        val chromeFailed = getString(R.string.chrome_failed_to_open)

        runCatching {
            CustomTabsIntent.Builder()
                .apply {
                    setUrlBarHidingEnabled(true)
                    setToolbarColor(
                        ContextCompat.getColor(this@MainActivity, R.color.the_hundred_pink)
                    )
                    setNavigationBarColor(
                        ContextCompat.getColor(this@MainActivity, R.color.the_hundred_pink)
                    )
                }
                .build()
                .apply {
                    // Inside this apply, intent is the custom tab's own intent, not the
                    // activity's. The referrer marks this app's package as the page's source.
                    intent.putExtra(
                        Intent.EXTRA_REFERRER,
                        "android-app://$packageName".toUri()
                    )
                }
                .launchUrl(this, url.toUri())

        }.recoverCatching {
            // Couldn't open the url in a custom tab, try the default browser instead.
            Intent(Intent.ACTION_VIEW, url.toUri()).apply {
                // startActivity throws if no app can view the url, which passes the failure on to
                // onFailure.
                this@MainActivity.startActivity(this)
            }

        }.onFailure {
            // Reached only when both the custom tab and the plain view intent have failed.
            Toast.makeText(this, chromeFailed, Toast.LENGTH_SHORT).show()
        }
    }
}
