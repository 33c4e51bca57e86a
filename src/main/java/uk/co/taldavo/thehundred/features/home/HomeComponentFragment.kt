/*
 * Gives home fragments a component-backed context wrapper and one-time field injection. Both
 * onAttach overloads and getContext create the wrapper lazily through ensureComponentManager, then
 * injectOnce copies bindings from the singleton component into the HomeFragment.
 * onGetLayoutInflater wraps the inflater the same way, so views the fragment inflates also see a
 * component-backed context.
 */
package uk.co.taldavo.thehundred.features.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.foundation.text.g1
import com.belralin.icutils.utils.CoroutineDispatchers
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import uk.co.taldavo.thehundred.common.BaseFragment
import uk.co.taldavo.thehundred.common.FragmentComponentImpl
import uk.co.taldavo.thehundred.domain.UserPrefs

abstract class HomeComponentFragment : BaseFragment() {
    var hasContext = false

    /**
     * Returns null only while the superclass has no context and hasContext is false; otherwise it
     * builds the wrapper on demand and returns it in place of the raw context.
     */
    final override fun getContext(): Context? {
        return if (super.getContext() == null && !hasContext) {
            null
        } else {
            ensureComponentManager()
            fragmentContext
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectOnce()
    }

    /**
     * The check passes when no wrapper exists yet or the wrapper's activity equals this one, and
     * the injected flag keeps a repeated attach from injecting twice.
     */
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        fragmentContext.let {
            g1.H(it == null || FragmentComponentManager.findActivity(it) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        }
        ensureComponentManager()
        injectOnce()
    }

    private fun ensureComponentManager() {
        if (fragmentContext == null) {
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            hasContext = kotlin.jvm.internal.j.y0(super.getContext())
        }
    }

    /**
     * The cast to HomeFragment means only that subclass can complete injection; any other subclass
     * fails at the cast.
     */
    final override fun injectOnce() {
        if (!injected) {
            injected = true
            val component = generatedComponent() as HomeMarker
            val fragment = this as HomeFragment
            val singletonComponent = (component as FragmentComponentImpl).singletonComponent
            // The UserPrefs binding is resolved here, but the instance is not stored.
            singletonComponent.userPrefsProvider.get() as UserPrefs
            fragment.dispatchers = singletonComponent.dispatchersProvider.get() as CoroutineDispatchers
        }
    }

    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(bundle)
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }
}
