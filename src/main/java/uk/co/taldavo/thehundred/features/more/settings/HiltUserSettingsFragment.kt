/*
 * Hilt base class for the user settings screen. It builds a context wrapper on the first attach,
 * stores it for reuse, and runs a guarded injection step after every attach. The wrapper is then
 * what getContext returns and what the layout inflater is cloned with. Attaching again to a
 * different activity fails rather than silently rebinding.
 */
package uk.co.taldavo.thehundred.features.more.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager

import uk.co.taldavo.thehundred.common.BaseFragment

abstract class HiltUserSettingsFragment : BaseFragment() {
    /**
     * Recorded together with the wrapper so getContext still answers after the superclass context
     * has gone null.
     */
    private var hasParentContext: Boolean = false
    private var contextWrapper: ViewComponentManager.FragmentContextWrapper? = null
    final override fun onAttach(activity: Activity): Unit {
        super.onAttach(activity)
        val cm: ViewComponentManager.FragmentContextWrapper? = this.contextWrapper
        // With no wrapper yet, any activity passes; once one exists, the new activity must be the
        // one the wrapper was made for.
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
            // Uses super.getContext because the overridden getContext would return this wrapper,
            // not the host context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            this.hasParentContext = kotlin.jvm.internal.j.y0(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // Returns null only when there is no superclass context and none was recorded at attach;
        // otherwise it builds the wrapper if needed and returns it.
        return if (super.getContext() == null && !this.hasParentContext) null else {
            this.initComponentManager()
            this.contextWrapper
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone makes every view this fragment inflates resolve its context through a
        // fragment-bound wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun injectOnce() {
        // Guards against the second call when both onAttach overloads run, so the body executes at
        // most once.
        if (!this.injected) {
            this.injected = true
            val component = this.generatedComponent() as SettingsRow
            val fragment = this as UserSettingsFragment
        }
    }
}
