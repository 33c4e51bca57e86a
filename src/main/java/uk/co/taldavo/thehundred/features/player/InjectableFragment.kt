/*
 * Plugs the fragment into dependency injection. Both onAttach overloads first create a context
 * wrapper and then run injectOnce, which sets utils from the singleton component a single time.
 * getContext and onGetLayoutInflater hand out the wrapper, or an inflater cloned over a fresh one,
 * in place of the host context. The wrapper is built lazily by whichever of these methods runs
 * first.
 */
package uk.co.taldavo.thehundred.features.player

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.foundation.text.g1.H
import dagger.hilt.android.internal.managers.FragmentComponentManager as g
import android.content.ContextWrapper as i
import kotlin.jvm.internal.j.y0
import uk.co.taldavo.thehundred.common.BaseFragment
import uk.co.taldavo.thehundred.common.ViewModelInjector

abstract class InjectableFragment : BaseFragment() {
    private var contextWrapper: i? = null
    private var contextInjected = false

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        injectOnce()
    }

    /**
     * This overload also compares the activity behind an existing wrapper with the new one, so a
     * fragment kept across a reattach to another activity fails the condition.
     */
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val manager = contextWrapper
        H(
            manager == null || g.findActivity(manager) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        injectOnce()
    }

    private fun initComponentManager() {
        if (contextWrapper == null) {
            val context = super.getContext()
            contextWrapper = g.createContextWrapper(context, this)
            contextInjected = y0(super.getContext())
        }
    }

    /**
     * Returns null only while there is no host context and contextInjected is false; otherwise it
     * builds the wrapper if needed and returns it.
     */
    final override fun getContext(): Context? =
        if (super.getContext() == null && !contextInjected) {
            null
        } else {
            initComponentManager()
            contextWrapper
        }

    final override fun injectOnce() {
        if (!injected) {
            // The flag is set before the lookup, so later attaches never repeat the utils
            // assignment.
            injected = true
            val singletonComponentEntryPoint = generatedComponent() as PlayerAction
            (this as PlayerFragment).utils = (singletonComponentEntryPoint as ViewModelInjector).singletonComponent.utilsProvider.get()
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        val clonedInflater = inflater.cloneInContext(g.createContextWrapper(inflater, this))
        return clonedInflater
    }
}
