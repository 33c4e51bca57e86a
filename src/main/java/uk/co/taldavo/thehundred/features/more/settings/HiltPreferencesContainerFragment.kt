/*
 * Base class for the Hilt settings fragment that hosts preferences. On attach it wraps the host
 * context in a Hilt fragment context wrapper, which it creates once and then reuses, and then runs
 * a one-time injection step. getContext and onGetLayoutInflater both hand out wrapped contexts, so
 * code and inflated views inside the fragment see the wrapper rather than the raw host. A second
 * attach is allowed only to the same activity.
 */
package uk.co.taldavo.thehundred.features.more.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager

import uk.co.taldavo.thehundred.common.BaseFragment

abstract class HiltPreferencesContainerFragment : BaseFragment() {
    /**
     * Set when the wrapper is built; lets getContext keep returning the wrapper even when the
     * superclass reports no context.
     */
    private var hasParentContext: Boolean = false
    private var contextWrapper: ViewComponentManager.FragmentContextWrapper? = null
    final override fun onAttach(activity: Activity): Unit {
        super.onAttach(activity)
        val cm: ViewComponentManager.FragmentContextWrapper? = this.contextWrapper
        // Only matters on a repeat attach: if a wrapper already exists, its activity must be this
        // same one, or check throws IllegalStateException.
        check(cm == null || FragmentComponentManager.findActivity(cm) === activity) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        this.initComponentManager()
        this.injectOnce()
    }

    final override fun onAttach(context: Context): Unit {
        super.onAttach(context)
        this.initComponentManager()
        this.injectOnce()
    }

    private fun initComponentManager() {
        if (this.contextWrapper == null) {
            // Built from the superclass context, because this class's own getContext returns the
            // wrapper and would feed it back into itself.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            this.hasParentContext = kotlin.jvm.internal.j.y0(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // Before the first attach the superclass context is null and hasParentContext is false, so
        // this returns null rather than building a wrapper around nothing.
        return if (super.getContext() == null && !this.hasParentContext) null else {
            this.initComponentManager()
            this.contextWrapper
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get a context wrapped around the inflater and tied to
        // this fragment, not the host's plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun injectOnce() {
        // Both onAttach overloads call this, and the flag limits the body to a single run.
        if (!this.injected) {
            this.injected = true
            val component = this.generatedComponent() as SettingsSection
            val fragment = this as SettingsChooseTeamFragment
        }
    }
}
