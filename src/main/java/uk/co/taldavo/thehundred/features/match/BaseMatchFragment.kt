/*
 * Gives a fragment a Hilt component context and injects it once. Either onAttach overload builds
 * the context wrapper around the fragment's base context and then injects. getContext and the
 * layout inflater both hand out that wrapper rather than the raw context, so views and callers see
 * the component. componentManager5 is created lazily and then kept, and the check in
 * onAttach(Activity) ties it to one activity.
 */
package uk.co.taldavo.thehundred.features.match

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import uk.co.taldavo.thehundred.common.BaseFragment

abstract class Hilt_BaseMatchFragment : BaseFragment() {
    private var componentManager5: ContextWrapper? = null
    private var contextInjected5 = false
    private var injectionDone5 = false

    /**
     * injectionDone5 is set before the component is fetched, so any later call does nothing. This
     * matters because both onAttach overloads can reach this method.
     */
    final override fun injectOnce() {
        if (!injectionDone5) {
            injectionDone5 = true
            (generatedComponent() as BaseMatchFragment_GeneratedInjector)
        }
    }

    private fun initComponentManager() {
        if (componentManager5 == null) {
            componentManager5 = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Records whether the get-context fix is disabled. getContext reads this flag to
            // decide what happens once the base context is gone.
            contextInjected5 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // When detached (base context null) with the flag false, this returns null instead of
        // keeping a wrapper alive. With the flag true, the cached wrapper is returned.
        if (super.getContext() == null && !contextInjected5) return null
        initComponentManager()
        return componentManager5
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        injectOnce()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val manager = componentManager5
        // A wrapper made for one activity must not be reused by another. Reattaching to a
        // different activity fails this check with an IllegalStateException.
        check(manager == null || FragmentComponentManager.findActivity(manager) === activity) {
            "onAttach called multiple times with different Context! Hilt " +
                    "Fragments should not be retained."
        }
        initComponentManager()
        injectOnce()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater into the wrapper means views inflated by this fragment get the
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}

/**
 * The base of the match screens: a Hilt-injected BaseFragment. Hilt_BaseMatchFragment above does
 * the injection and hands itself over as this class.
 */
abstract class BaseMatchFragment : Hilt_BaseMatchFragment()
