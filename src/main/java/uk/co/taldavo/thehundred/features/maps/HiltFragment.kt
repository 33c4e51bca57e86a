/*
 * Wraps the fragment's context in a Hilt component context and runs injection once per instance.
 * Both onAttach overloads build the wrapper through ensureComponentManager and then call
 * injectOnce. After that, getContext returns the wrapper rather than the base context. The wrapper
 * is kept in componentContext and built only on first use.
 */
package uk.co.taldavo.thehundred.features.maps

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlin.jvm.internal.j
import uk.co.taldavo.thehundred.common.BaseFragment

abstract class HiltFragment : BaseFragment() {
    private var componentContext: ContextWrapper? = null
    private var contextAvailable = false

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectOnce()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The wrapper is never rebuilt. A repeat attach is therefore accepted only when it
        // resolves to the same activity instance, and any other activity fails the check with
        // IllegalStateException.
        check(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        ensureComponentManager()
        injectOnce()
    }

    final override fun getContext(): Context? {
        // Before attach, when there is no base context and the flag is unset, callers get null
        // instead of a wrapper built around a null context.
        if (super.getContext() == null && !contextAvailable) {
            return null
        }
        ensureComponentManager()
        return componentContext
    }

    private fun ensureComponentManager() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextAvailable = j.y0(super.getContext())
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val localInflater = super.onGetLayoutInflater(savedInstanceState)
        // Each call clones the inflater into a fresh wrapper, so views inflated through it resolve
        // against this fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this))
    }

    final override fun injectOnce() {
        // The flag is set first, so running both onAttach paths still executes this body at most
        // once per instance.
        if (!injected) {
            injected = true
            generatedComponent() as MapFragmentInjector
            (this as MapFragment)
        }
    }
}
