/*
 * Drives the real OnboardingActivity under Robolectric with the app's own graph and a local
 * backend, and checks the team step. It covers the team list, the confirm button before and after
 * a choice, the skip, the fallback when the team list fails, and choosing a team by location. Each
 * test clears the onboarding flag, builds the activity, then settles on the step or view-model
 * state it needs before acting. Every test starts the backend. Only the test that needs it down
 * stops it, and that test restarts it in a finally block so later tests in the same JVM find it
 * running.
 */
package uk.co.taldavo.thehundred.features.onboarding

import android.location.Location
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.cysanix.auth2.core.AuthProviderRegistry
import com.cysanix.fs2.profile.core.data.ClientPreferencesUpdate
import com.cysanix.network2.core.resource.Status
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.RealAppTestBase
import uk.co.taldavo.thehundred.backend.Accounts
import uk.co.taldavo.thehundred.backend.LocalBackend
import uk.co.taldavo.thehundred.common.SingletonComponentImpl
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.features.onboarding.notifications.OnboardingNotificationsFragment
import uk.co.taldavo.thehundred.features.preferences.ChooseTeamViewModel
import uk.co.taldavo.thehundred.features.preferences.PreferencesFragment

/**
 * The onboarding's team step (ChooseTeamFragment hosting the team picker, PreferencesFragment) as
 * the onboarding opens it: the list a new user sees, its skip, its button without a team list, and,
 * signed in against the local backend, the nearest team by location. In the JVM of the other tests that start the App (pom, profile app-tests-apart).
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTeamStepTest : RealAppTestBase() {
    /**
     * Clearing the onboarding flag makes the activity open the onboarding flow. setup() drives it
     * to resumed, and the settle waits for the container to hold a fragment.
     */
    private fun onboarding(): OnboardingActivity {
        prefs.setOnboardingDone(false)
        return Robolectric.buildActivity(OnboardingActivity::class.java).setup().get().also { settle(500) { step(it) != null } }
    }

    /**
     * The current step is whatever fragment sits in the onboarding container, so the tests call
     * this again after each click to see which step replaced it.
     */
    private fun step(activity: OnboardingActivity) = activity.supportFragmentManager.findFragmentById(R.id.onBoardingContainer)

    /**
     * Signs in as the local backend's first account by saving its access and refresh tokens with
     * the Bearer prefix. runBlocking makes sure the saves are done before the activity is built.
     */
    private fun signIn() = runBlocking {
        LocalBackend.start()
        val (access, refresh) = Accounts.userTokens(Accounts.users.first())
        AuthProviderRegistry.getTokenStorage().saveToken("Bearer $access", "Bearer $refresh")
        // A user with no team yet (the backend is shared by the tests of this JVM).
        (app.generatedComponent() as SingletonComponentImpl).provideClientPreferencesDataSourceProvider.get()
            .setClientPreferences("Bearer $access", listOf(ClientPreferencesUpdate("favouriteTeam", listOf())))
    }

    /** The team step's view model, shared by the step and its picker. */
    private fun viewModel(step: ChooseTeamFragment) = ViewModelProvider(step)[ChooseTeamViewModel::class.java]

    @Test
    fun `a new user's confirm waits for a choice, then stores the team and moves on`() {
        LocalBackend.start()
        val activity = onboarding()
        val step = step(activity) as ChooseTeamFragment
        val viewModel = viewModel(step)
        // The team list loads asynchronously, and its data can be read only once the status is
        // SUCCESS.
        settle(500) { viewModel.state.value.teams?.status == Status.SUCCESS }
        val teams = viewModel.state.value.teams!!.data
        // The loaded list starts with Birmingham and ends with an entry whose id is -1.
        assertEquals(Team.BIRMINGHAM, Team.fromTeamId(teams.first().mensTeamOptaId))
        assertEquals(-1, teams.last().id)
        val button = step.viewBinding.confirmButton
        assertEquals(app.getString(R.string.onboarding_confirm_button_text), button.text)
        // With a list loaded and nothing chosen, the button shows the confirm text and stays
        // disabled.
        assertFalse(button.isEnabled)

        val london = teams.first { Team.fromTeamId(it.mensTeamOptaId) == Team.LONDON }
        viewModel.selectTeam(london)
        // The button is enabled through the view model's state after selectTeam, so the test waits
        // for that before clicking.
        settle(500) { button.isEnabled }
        button.performClick()
        settle(500) { step(activity) is OnboardingNotificationsFragment }
        assertTrue(step(activity) is OnboardingNotificationsFragment)
        // The one click both moves on to the notifications step and stores the chosen team in the
        // prefs.
        assertEquals(london.id, prefs.favTeam?.id)
    }

    @Test
    fun `the onboarding begins with the team step, listing the teams to a new user, whose skip moves on to the notifications step`() {
        LocalBackend.start()
        val activity = onboarding()
        val step = step(activity) as ChooseTeamFragment
        assertTrue(step.childFragmentManager.findFragmentById(R.id.fragmentContainer) is PreferencesFragment)
        // Signed out, the options come with an anonymous token.
        settle(500) { viewModel(step).state.value.teams?.status == Status.SUCCESS }
        assertEquals(Status.SUCCESS, viewModel(step).state.value.teams?.status)

        // The skip belongs to the activity rather than the step, and it moves on without a team
        // being chosen.
        activity.findViewById<View>(R.id.onboardingSkip).performClick()
        settle(500) { step(activity) is OnboardingNotificationsFragment }
        assertTrue(step(activity) is OnboardingNotificationsFragment)
    }

    @Test
    fun `without a team list the step's button continues without a choice`() = try {
        LocalBackend.stop()
        val activity = onboarding()
        val step = step(activity) as ChooseTeamFragment
        settle(500) { viewModel(step).state.value.teams?.status == Status.ERROR }
        val button = step.viewBinding.confirmButton
        // When the list ends in ERROR, the button switches to the continue text and stays enabled,
        // so the user can leave the step and no favourite team is stored.
        assertEquals(app.getString(R.string.onboarding_continue_button_text), button.text)
        assertTrue(button.isEnabled)

        button.performClick()
        settle(500) { step(activity) is OnboardingNotificationsFragment }
        assertTrue(step(activity) is OnboardingNotificationsFragment)
        assertNull(prefs.favTeam)
    } finally {
        LocalBackend.start()
    }

    @Test
    fun `a location picks the team of the nearest venue`() {
        // This is the only test that runs signed in; the others use an anonymous token.
        signIn()
        val step = step(onboarding()) as ChooseTeamFragment
        val viewModel = viewModel(step)
        settle(500) { viewModel.state.value.teams?.status == Status.SUCCESS }
        val venue = viewModel.teams.first { it.menTeam == Team.MANCHESTER }
        // Placing the location exactly on the Manchester venue puts it at distance zero from that
        // venue.
        val here = Location("").apply { latitude = venue.lat; longitude = venue.lon }

        // handleLocation suspends, so runBlocking makes currentTeam set before the assertion reads
        // it, with no settle needed.
        runBlocking { viewModel.handleLocation(LocationResult.create(listOf(here))) }
        assertEquals(Team.MANCHESTER, Team.fromTeamId(viewModel.state.value.currentTeam?.mensTeamOptaId))
    }
}
