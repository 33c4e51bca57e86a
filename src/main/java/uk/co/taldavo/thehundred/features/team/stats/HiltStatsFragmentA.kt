/*
 * Prepares the stats list pager fragment for Hilt: each attach first creates the fragment's
 * context wrapper, if none exists, then runs injection guarded by the injected flag. getContext
 * returns that stored wrapper, while inflated views get a wrapper made from the inflater.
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

abstract class Hilt_StatsListPagerFragment : BaseFragment() {
    /**
     * Set on the first wrapper creation and never replaced afterwards.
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
        // A second attach must come from the activity the stored wrapper already belongs to; on
        // the first attach the wrapper is null, so the check passes.
        Preconditions.checkState(
            componentManager == null || FragmentComponentManager.findActivity(componentManager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        createContextWrapper()
        injectOnce()
    }

    private fun createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            this.disabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Without a host this returns null, unless an earlier wrapper creation read the fix as
        // disabled, in which case the stored wrapper comes back.
        if (super.getContext() == null && !this.disabled) {
            return null
        }
        createContextWrapper()
        return this.contextWrapper
    }

    override fun injectOnce() {
        if (!this.injected) {
            this.injected = true
            (generatedComponent() as StatsListPagerFragment_GeneratedInjector)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
