/*
 * Gives a fragment a Hilt context: on attach it wraps the host context with
 * FragmentComponentManager and returns that wrapper from getContext and from its layout inflater.
 * The wrapper is built once and kept, and attaching again to a different activity fails the
 * argument check.
 */
package uk.co.taldavo.thehundred.features.dream11

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import uk.co.taldavo.thehundred.common.BaseFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import com.cysanix.bridge.ui.compose.blocks.Preconditions.checkArgument

abstract class HiltBaseFragment : BaseFragment() {
    private var contextWrapper: ContextWrapper? = null

    private var hasFallbackContext = false

    /**
     * super.onAttach(context) can also call onAttach(activity); both helpers are guarded, so the
     * repeated call does nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectIfNeeded()
        injectOnce()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        checkArgument(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        injectIfNeeded()
        injectOnce()
    }

    private fun injectIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // When this flag is true, getContext keeps returning the wrapper even after the
            // fragment detaches and its base context is null.
            hasFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        return if (super.getContext() == null && !hasFallbackContext) {
            null
        } else {
            injectIfNeeded()
            contextWrapper
        }
    }

    override fun injectOnce() {
        if (!injected) {
            injected = true
            // No members are injected; only the component and fragment types are checked.
            val component = generatedComponent() as Dream11Event
            val fragment = this as Dream11Fragment
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val cachedInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment receive the wrapped context rather than the plain host
        // one.
        return cachedInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(cachedInflater, this)
        )
    }
}
