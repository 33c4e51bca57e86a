/*
 * Base that lets the stats detail fragment take Hilt injection. Either onAttach overload creates
 * the context wrapper and the disabled flag together when absent, then injects once. getContext
 * returns the stored wrapper whenever a host context exists, and layout inflation runs against a
 * fresh wrapper around the inflater.
 */
package uk.co.taldavo.thehundred.features.team.stats

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import com.cysanix.bridge.ui.compose.blocks.Preconditions
import uk.co.taldavo.thehundred.common.BaseFragment

abstract class Hilt_StatsDetailFragment : BaseFragment() {
    private var contextWrapper: ContextWrapper? = null

    private var disabled: Boolean = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        createContextWrapper()
        injectOnce()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = this.contextWrapper
        // A later onAttach whose activity differs from the stored wrapper's activity is rejected;
        // a null wrapper means first attach and passes.
        Preconditions.checkState(
            componentManager == null || FragmentComponentManager.findActivity(componentManager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        createContextWrapper()
        injectOnce()
    }

    private fun createContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // With no host yet, for example before attach, the answer is null; only a fix read as
        // disabled returns the kept wrapper.
        if (super.getContext() == null && !disabled) {
            return null
        }
        createContextWrapper()
        return this.contextWrapper
    }

    override fun injectOnce() {
        if (!injected) {
            // The flag goes up before the injection call, so repeated onAttach calls inject the
            // fragment only once.
            injected = true
            (generatedComponent() as StatsDetailFragment_GeneratedInjector)
                .injectStatsDetailFragment(this as StatsDetailFragment)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
