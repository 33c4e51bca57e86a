/*
 * Adds Hilt-style context wrapping and one-time injection to the news fragment base. On either
 * onAttach path, the superclass attaches first, then a component context wrapper is built once
 * from the host context and injection runs once. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so lookups resolve through the fragment's component. The wrapper, contextReady
 * and injectionDone fields are set during attach and kept for the fragment's lifetime.
 */
package uk.co.taldavo.thehundred.features.news

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import com.cysanix.bridge.ui.compose.blocks.Preconditions
import uk.co.taldavo.thehundred.common.ViewModelInjector
import uk.co.taldavo.thehundred.domain.UserPrefs

abstract class BaseFragment : uk.co.taldavo.thehundred.common.BaseFragment() {
    var contextWrapper: ContextWrapper? = null
    var contextReady = false

    var injectionDone = false

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectOnce()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManagerState = contextWrapper
        // A second attach must come from the activity the existing wrapper was built for; a null
        // wrapper means this is the first attach.
        Preconditions.checkState(
            componentManagerState == null || FragmentComponentManager.findActivity(componentManagerState) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        injectOnce()
    }

    private fun ensureComponentManager() {
        // super.getContext() is used because the overridden getContext calls back into this
        // method. contextReady records whether the flag lets getContext return the wrapper when
        // the host context is null.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // With no host context and the flag check false, null is returned rather than a stale
        // wrapper.
        if (super.getContext() == null && !contextReady) {
            return null
        }
        ensureComponentManager()
        return contextWrapper
    }

    final override fun injectOnce() {
        // injectionDone is set before resolving, so repeat attaches skip this block. The casts
        // require this instance to be a NewsFragment whose component is a NewsFragmentInjector.
        if (!injectionDone) {
            injectionDone = true
            val injector = generatedComponent() as NewsFragmentInjector
            val fragment = this as NewsFragment
            val prefs = (injector as ViewModelInjector).singletonComponent.userPrefsProvider.get() as UserPrefs
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
