/*
 * Gives a fragment a Hilt-wrapped context and injects MatchStatsFragment's dispatchers once it
 * attaches. Both onAttach overloads build one context wrapper on demand and then call injectOnce.
 * The injected flag limits the injection to one run. getContext returns that wrapper instead of
 * the base context. onGetLayoutInflater clones the inflater into a wrapper, so inflated views see
 * the fragment's component.
 */
package uk.co.taldavo.thehundred.features.match.stats

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import com.belralin.icutils.utils.CoroutineDispatchers

import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager

import uk.co.taldavo.thehundred.common.BaseFragment
import uk.co.taldavo.thehundred.common.ViewModelInjector

/**
 * Base of [MatchStatsFragment] that wraps its context for Hilt and injects its dependencies on attach.
 */
public abstract class HiltFragment : BaseFragment(){
    private var componentContext: android.content.ContextWrapper? = null
    // When false, getContext() returns null while the base context is not set.
    private var hasHiltContext = false
    // Whether the fragment was injected is BaseFragment's injected flag.

    final override fun onAttach(context: Context) {
        // The base attach must run first so that super.getContext() is set when the wrapper is
        // built.
        super.onAttach(context)
        initComponentManager()
        injectOnce()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val cm = componentContext
        // Throws IllegalStateException when a wrapper already exists for a different activity, so
        // a fragment cannot be reattached to a new host.
        check(
            cm == null || FragmentComponentManager.findActivity(cm) === activity
        ) {
            "onAttach called multiple times with different Context! Hilt Fragments" +
                    " should not be retained."
        }
        initComponentManager()
        injectOnce()
    }

    private fun initComponentManager() {
        // The wrapper is built once and never cleared here, so every later attach and getContext
        // call reuses the first one.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hasHiltContext = kotlin.jvm.internal.j.y0(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // Returns null only when the base context is gone and the flag is false; otherwise the
        // wrapper is created if needed and returned.
        return if ((super.getContext() == null) && !hasHiltContext) {
            null
        } else {
            initComponentManager()
            componentContext
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val result = super.onGetLayoutInflater(savedInstanceState)
        return result.cloneInContext(
            FragmentComponentManager.createContextWrapper(result, this)
        )
    }

    final override fun injectOnce() {
        // Both attach overloads call this, so the flag stops a second injection.
        if (!injected) {
            injected = true
            // The casts expect this to be a MatchStatsFragment whose component also implements
            // ViewModelInjector; any other subclass throws ClassCastException.
            val component = generatedComponent() as MatchStatsFragment_GeneratedInjector
            (this as MatchStatsFragment).utilsHelper =
                (component as ViewModelInjector).singletonComponent.dispatchersProvider.get() as CoroutineDispatchers
        }
    }
}
