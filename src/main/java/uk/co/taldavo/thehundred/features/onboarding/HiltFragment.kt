/*
 * Base for onboarding fragments that connects them to Hilt. On attach it builds a
 * component-manager context wrapper and marks the fields injected. getContext and the layout
 * inflater then hand out that wrapped context instead of the host's. The wrapper is created only
 * once, the first time any of these needs it. onAttach(Activity) rejects reattaching to a
 * different activity, because the stored wrapper would still refer to the first one.
 */
package uk.co.taldavo.thehundred.features.onboarding

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.internal.managers.FragmentComponentManager as g
import dagger.hilt.android.internal.managers.FragmentComponentManager
import uk.co.taldavo.thehundred.common.BaseFragment

public abstract class OnboardingFragmentGenerated : BaseFragment() {
    @JvmField
    var contextWrapper: android.content.Context? = null

    @JvmField
    var disableGetContextFix: Boolean = false

    @JvmField
    var fieldsInjected: Boolean = false

    /**
     * Both onAttach overloads set up the component manager and inject, and the fieldsInjected flag keeps
     * injection to once.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        contextWrapper()
        injectOnce()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val currentManager = contextWrapper
        check(
                currentManager == null || g.findActivity(currentManager) == activity
        ) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        contextWrapper()
        injectOnce()
    }

    private fun contextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = kotlin.jvm.internal.j.y0(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // While detached, this returns null unless disableGetContextFix is set; in that case the
        // wrapper is still created and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        contextWrapper()
        return contextWrapper
    }

    final override fun injectOnce() {
        if (!fieldsInjected) {
            // The flag is set before the component is fetched, so a second onAttach overload, or
            // any repeat call, does nothing.
            fieldsInjected = true
            (generatedComponent() as OnboardingAction)
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater with the wrapped context means views this fragment inflates see the
        // Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
