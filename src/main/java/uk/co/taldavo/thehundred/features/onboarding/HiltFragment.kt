package uk.co.taldavo.thehundred.features.onboarding

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.internal.managers.g
import dagger.hilt.android.internal.managers.i
import uk.co.taldavo.thehundred.common.BaseFragment

public abstract class OnboardingFragmentGenerated : BaseFragment() {
    @JvmField
    var componentManager: i? = null

    @JvmField
    var disableGetContextFix: Boolean = false

    @JvmField
    var injected: Boolean = false

    /**
     * Both onAttach overloads set up the component manager and inject, and the injected flag keeps
     * injection to once.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        componentManager()
        injectOnce()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val currentManager = componentManager
        // A fragment that is reattached to a different activity is rejected, because its component
        // manager still holds the old context.
        check(
                currentManager == null || g.c(currentManager) == activity
        ) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        componentManager()
        injectOnce()
    }

    private fun componentManager() {
        // Created lazily once; later calls reuse the first context.
        if (componentManager == null) {
            componentManager = i(super.getContext(), this)
            disableGetContextFix = kotlin.jvm.internal.j.y0(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // Returns null while detached, unless the context fix is disabled for this context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        componentManager()
        return componentManager
    }

    final override fun injectOnce() {
        // The flag is set before injecting, so a reentrant call cannot inject twice.
        if (!injected) {
            injected = true
            (generatedComponent() as OnboardingAction).injectChooseTeamFragment(this as ChooseTeamFragment)
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned with the component manager's context so inflated views can reach
        // the fragment's component.
        return inflater.cloneInContext(i(inflater, this))
    }
}
