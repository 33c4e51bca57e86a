/*
 * Provides a fragment base that gives its subclass a component-aware context wrapper and runs
 * field injection once when attached. Both onAttach overloads create the wrapper lazily through
 * ensureComponentManager and then call injectOnce. getContext and onGetLayoutInflater hand that
 * same wrapper to everything the subclass creates, or an inflater cloned around a wrapper.
 * componentContext is created once and never reset, so the Activity overload compares each later
 * attachment against the first one.
 */
package uk.co.taldavo.thehundred.features.onboarding.login

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.foundation.text.g1
import dagger.hilt.android.internal.managers.FragmentComponentManager as g
import dagger.hilt.android.internal.managers.FragmentComponentManager
import uk.co.taldavo.thehundred.common.BaseFragment

/**
 * Hilt base of [OnboardingLoginFragment]: wraps the fragment context for the component and injects once on attach.
 */
abstract class HiltInjectableFragment : BaseFragment() {
    private var componentContext: android.content.Context? = null
    /**
     * Set from a check on the base context when the wrapper is built; while true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    private var isEarlyContext = false
    private var fieldsInjected = false

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectOnce()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val cm = componentContext
        // The condition holds only before the first wrapper exists or when the wrapper's activity
        // is the one now attaching.
        g1.H(
            cm == null || g.findActivity(cm) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        injectOnce()
    }

    private fun ensureComponentManager() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            isEarlyContext = kotlin.jvm.internal.j.y0(super.getContext())
        }
    }

    final override fun getContext(): Context? =
        if (super.getContext() == null && !isEarlyContext) {
            null
        } else {
            ensureComponentManager()
            componentContext
        }

    final override fun injectOnce() {
        if (!fieldsInjected) {
            // The flag is set before the component is read, so the second onAttach overload
            // reaching here does nothing.
            fieldsInjected = true
            (generatedComponent() as OnboardingLoginInjector).javaClass
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater see the component wrapper rather than the plain
        // fragment context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
