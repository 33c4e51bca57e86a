package uk.co.taldavo.thehundred.common

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.internal.Preconditions
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

/**
 * A convenience base class for Hilt [BaseFragment]'s.
 */
abstract class HiltFragmentBaseInjected : BaseFragment() {
    /**
     * Kept apart from the base class fields, so these overrides track their own wrapper and
     * injection state.
     */
    var fragmentContext2: FragmentContextWrapper? = null
    var canRetrieveContext2 = false
    var injected2 = false

    /**
     * Final, so subclasses cannot change this order: super, then wrap the context, then injection.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeFragmentContext2()
        injectOnce()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context: Context? = fragmentContext2
        // Same reattach check as in HiltFragmentBase: a second attach to a different activity
        // throws with ERROR_MESSAGE.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity, ERROR_MESSAGE)
        initializeFragmentContext2()
        injectOnce()
    }

    /**
     * Replaces the base getContext(), so the base class wrapper is never handed out through this
     * path.
     */
    final override fun getContext(): Context? {
        return if (super.getContext() == null && !canRetrieveContext2) {
            null
        } else {
            initializeFragmentContext2()
            fragmentContext2
        }
    }

    // Nothing is injected here; the casts check the component and fragment types.
    final override fun injectOnce() {
        if (!injected2) {
            injected2 = true
            val component = generatedComponent() as UiEvent
            val fragment = this as WebViewFragment
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val localInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return localInflater.cloneInContext(
            ViewComponentManager.createContextWrapper(
                localInflater,
                this
            )
        )
    }

    private fun initializeFragmentContext2() {
        if (fragmentContext2 == null) {
            fragmentContext2 = ViewComponentManager.createContextWrapper(super.getContext(), this) as FragmentContextWrapper
            canRetrieveContext2 = kotlin.jvm.internal.j.y0(super.getContext())
        }
    }

    companion object {
        private const val ERROR_MESSAGE =
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    }
}
