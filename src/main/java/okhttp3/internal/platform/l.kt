/*
 * Gathers static entry points for Java callers over Kotlin and library code: image loading with
 * the key first, Hilt's default view-model factories for a fragment or an activity, the alert rule
 * for a team in a match, saving a list's layout state into a SavedStateHandle, and reading the
 * ticketing theme's colours and type straight from a Composer. For alerts, a non-null fixture flag
 * always decides, so w(true, false) is false and w(false, true) is true. Only when the fixture
 * flag is null does the team flag count, with a null team flag read as false. The list helper
 * writes on every call, so the latest call's state is the one kept.
 */
package okhttp3.internal.platform

import android.widget.ImageView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.lifecycle.Lifecycle
import com.cysanix.ticketing.ui.theme.ColorPalette
import com.cysanix.ticketing.ui.theme.LocalColors
import com.cysanix.ticketing.ui.theme.LocalTypography
import com.cysanix.ticketing.ui.theme.Typography
import com.cysanix.network2.image.loader.ImageSource
import com.cysanix.network2.image.loader.load

/**
 * The app's own static helpers that the optimizer gathered under this library package and short
 * name; the callers name them so.
 */
object l {
    /**
     * A player's image by the player's id as its key, for Java callers: see [ImageView.load].
     */
    @JvmStatic
    fun s0(imageView: ImageView, lifecycle: Lifecycle?, key: String, loadingImage: ImageSource, errorImage: ImageSource) =
        imageView.load(key, lifecycle, loadingImage, errorImage)

    /**
     * A fragment's view model factory: Hilt's view models through the fragment's component
     * (its activity's factory), any other through [delegate].
     */
    @JvmStatic
    fun V(fragment: androidx.fragment.app.Fragment, delegate: androidx.lifecycle.ViewModelProvider.Factory): androidx.lifecycle.ViewModelProvider.Factory =
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegate)

    /**
     * An activity's view model factory: Hilt's view models through the activity's component, any
     * other through [delegate].
     */
    @JvmStatic
    fun P(activity: androidx.activity.ComponentActivity, delegate: androidx.lifecycle.ViewModelProvider.Factory): androidx.lifecycle.ViewModelProvider.Factory =
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(activity, delegate)

    /**
     * Whether a match's alerts are on for one of its teams: a fixture's own tag, when set, decides;
     * else the team's subscription does (an unset one counts as off).
     */
    @JvmStatic
    fun w(teamEnabled: Boolean?, fixtureEnabled: Boolean?): Boolean = fixtureEnabled ?: (teamEnabled == true)

    /**
     * Keeps the list's layout state in the shared view model, for Java-form callers: see
     * [uk.co.taldavo.thehundred.common.bindSharedState].
     */
    @JvmStatic
    fun I0(recyclerView: androidx.recyclerview.widget.RecyclerView, viewModel: uk.co.taldavo.thehundred.common.SavedStateViewModel) {
        // With no layout manager, or one that saves no state, the method returns without writing
        // and leaves any earlier entry in place.
        val state = recyclerView.layoutManager?.onSaveInstanceState() ?: return
        // The key comes from the view's id, so two lists that share an id, or that both have none,
        // share one entry and the later write wins.
        viewModel.savedStateHandle[uk.co.taldavo.thehundred.common.listStateKey(recyclerView.id)] = state
    }

    /** The ticketing palette in scope, for Java composables. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun S(composer: Composer): ColorPalette = composer.consume(LocalColors)

    /** The ticketing type in scope, for Java composables. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun g0(composer: Composer): Typography = composer.consume(LocalTypography)
}

/**
 * A player's image by the player's id as its key, in the argument order of the Kotlin callers:
 * see [ImageView.load].
 */
fun ImageView.loadImage(lifecycle: Lifecycle?, key: String, placeholder: ImageSource, error: ImageSource) =
    load(key, lifecycle, placeholder, error)
