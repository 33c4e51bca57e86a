/*
 * Hooks a test activity and fragment into the app's Hilt graph and checks the view models they
 * get. The activity keeps an ActivityComponentManager and adds the fragment as soon as it is
 * created. The activity's view model comes with the singleton event bus as its navigator. The
 * fragment's component is a ViewModelInjector. A view model that needs the graph's dispatchers
 * resolves through the fragment.
 */
package uk.co.taldavo.thehundred.common

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import okhttp3.internal.platform.l
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.taldavo.thehundred.features.about.AboutViewModel

/** An activity hooked to the graph the way the tree's activity base hooks its own. */
class ChainHostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    /**
     * lazy puts off building the manager until the first generatedComponent call, by which point
     * the activity exists.
     */
    private val manager by lazy { ActivityComponentManager(this) }
    override fun generatedComponent(): Any = manager.generatedComponent()
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = l.P(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // commitNow adds the fragment at once, so findFragmentByTag finds it as soon as setup
        // returns.
        supportFragmentManager.beginTransaction().add(ChainFragment(), "chain").commitNow()
    }
}

/** A screen on the tree's own fragment base. */
class ChainFragment : BaseFragment()

/**
 * The activity and fragment components (ViewModelFactoryComponent, ViewModelInjector) built from
 * the app's singleton component hand out view models through the tree's ViewModelFactory.
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelChainTest {

    @Test
    fun `an activity and its fragment get their view models from the tree's factory`() {
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponentImpl
        val activity = Robolectric.buildActivity(ChainHostActivity::class.java).setup().get()

        val about = ViewModelProvider(activity)[AboutViewModel::class.java]
        // Identity with the singleton event bus shows the navigator came from the app graph, not a
        // fresh instance.
        assertSame(component.mEventBusProvider.get(), about.navigator)
        assertTrue(activity.generatedComponent() is ViewModelFactoryComponent)

        val fragment = activity.supportFragmentManager.findFragmentByTag("chain") as ChainFragment
        assertTrue(fragment.generatedComponent() is ViewModelInjector)
        // No default factory can build this one: it takes the graph's dispatchers.
        ViewModelProvider(fragment)[WebViewFragmentViewModel::class.java]
    }
}
