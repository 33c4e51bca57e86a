/*
 * Base of the stats list fragment that wires it into Hilt. Attaching builds a fragment-bound
 * context wrapper on first need and then injects the fragment, at most once per instance through
 * the injected flag. getContext hands out the stored wrapper, and onGetLayoutInflater clones the
 * inflater into a new wrapper so inflated views see the fragment's context too.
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

abstract class Hilt_StatsListFragment : BaseFragment() {
    /**
     * Created lazily together with the disabled flag and kept for the fragment's life once set.
     */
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
        // Fails when the fragment is attached again to a different activity than the one the
        // existing wrapper was built for.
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
        if (super.getContext() == null && !disabled) {
            return null
        }
        createContextWrapper()
        return this.contextWrapper
    }

    override fun injectOnce() {
        if (!injected) {
            // Set before injecting, so a repeat attach skips injection even though both onAttach
            // overloads call this method.
            injected = true
            (generatedComponent() as StatsListFragment_GeneratedInjector)
                .injectStatsListFragment(this as StatsListFragment)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
