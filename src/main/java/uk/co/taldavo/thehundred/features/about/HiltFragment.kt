/*
 * Base for Hilt fragments. On first attach it wraps the host context in a fragment context wrapper
 * and then runs injection once. Later, getContext returns that wrapper, and layout inflaters are
 * cloned around a wrapper for this fragment. Both onAttach overloads create the wrapper before
 * injecting. The activity overload also refuses a later attach from an activity other than the one
 * the stored wrapper came from.
 */
package uk.co.taldavo.thehundred.features.about

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper as i
import kotlin.jvm.internal.j
import uk.co.taldavo.thehundred.common.BaseFragment

abstract class HiltFragment : BaseFragment() {
    /**
     * Stays null until the first attach creates it, and is kept for the fragment's lifetime after
     * that.
     */
    var contextWrapper: i? = null
    var hasHostContext = false

    final override fun injectOnce() {
        // The injected flag turns later calls into no-ops, so both attach overloads can call this
        // in any order.
        if (!injected) {
            injected = true
            val component = generatedComponent() as AboutFragmentGeneratedInjector
            val fragment = this as AboutFragment
        }
    }

    private fun ensureComponentManager() {
        // The wrapper is built only once. Later calls leave it and hasHostContext as they are.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this) as i
            hasHostContext = j.y0(super.getContext())
        }
    }

    override fun getContext(): Context? =
        if (super.getContext() == null && !this.hasHostContext) null else {
            ensureComponentManager()
            contextWrapper
        }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var inflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater carries a wrapper context, so views inflated through it see this
        // fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectOnce()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val fragmentContext = contextWrapper
        // On the first attach contextWrapper is still null, so this passes. On later attaches it
        // throws IllegalStateException unless the condition holds.
        check(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) === activity) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        ensureComponentManager()
        injectOnce()
    }
}
