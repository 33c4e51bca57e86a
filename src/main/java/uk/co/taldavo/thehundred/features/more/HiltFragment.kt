/*
 * Gives a fragment a Hilt context by wrapping the base context once in a FragmentComponentManager
 * wrapper. getContext and the layout inflater then hand out wrapped contexts, and injectOnce runs
 * a single time per instance. Both attach overloads create the wrapper before injecting, and the
 * Activity overload first checks a repeat attach. Every override is final, so subclasses keep this
 * order.
 */
package uk.co.taldavo.thehundred.features.more

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.foundation.text.g1
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlin.jvm.internal.j
import uk.co.taldavo.thehundred.common.BaseFragment

abstract class HiltFragment : BaseFragment() {
    var contextWrapper: ContextWrapper? = null
    private var contextInjected = false

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectOnce()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        // The condition passes when no wrapper exists yet or when the wrapper's activity is the
        // very instance now attaching.
        g1.H(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        injectOnce()
    }

    private fun ensureComponentManager() {
        if (contextWrapper == null) {
            // This reads super.getContext() because this class's own getContext calls back into
            // this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInjected = j.y0(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // Before attach, with no base context and the flag unset, callers get null rather than a
        // wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        ensureComponentManager()
        return contextWrapper
    }

    final override fun injectOnce() {
        // The injected flag turns the second call, from whichever attach overload runs later, into
        // a no-op; the casts require this fragment to be a MoreFragment.
        if (!injected) {
            injected = true
            val component = generatedComponent() as MoreEvent
            val fragment = this as MoreFragment
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                inflater,
                this
            )
        )
    }
}
