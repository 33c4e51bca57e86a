/*
 * Attaches Hilt to a fragment by wrapping its context in a component context wrapper and injecting
 * fields once. Both onAttach overloads create the wrapper lazily, then inject. getContext hands
 * out that wrapper, and onGetLayoutInflater clones inflaters into a wrapper of their own.
 * Injection casts the generated component to MatchLiveFragmentInjector and this to
 * MatchLiveFragment, so any other subclass fails with a ClassCastException.
 */
package uk.co.taldavo.thehundred.features.match.live

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.foundation.text.g1
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper as FragmentContextWrapper
import uk.co.taldavo.thehundred.common.BaseFragment
import uk.co.taldavo.thehundred.common.ViewModelInjector
import com.belralin.icutils.utils.CoroutineDispatchers

/**
 * Base fragment whose fields are injected by Hilt.
 *
 * Injection happens once, from [onAttach].
 */
abstract class HiltBaseFragment : BaseFragment() {
    /**
     * Created on first attach and kept afterwards; the activity comparison in onAttach(Activity)
     * is made against it.
     */
    private var componentContext: FragmentContextWrapper? = null
    private var contextAvailable = false
    /**
     * The base class's injected flag guards against injecting twice when both onAttach overloads
     * run for one attach.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectOnce()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        g1.H(
            componentContext == null ||
                    FragmentComponentManager.findActivity(componentContext!!) == activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        injectOnce()
    }

    private fun ensureComponentManager() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextAvailable = kotlin.jvm.internal.j.y0(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // Null only when the base context is null and contextAvailable is false; otherwise callers
        // get the wrapper, not the base context.
        return if (super.getContext() == null && !contextAvailable) {
            null
        } else {
            ensureComponentManager()
            componentContext
        }
    }

    final override fun injectOnce() {
        if (!injected) {
            // The flag is set before the component is read, so a second call during injection does
            // nothing.
            injected = true
            val injector = generatedComponent() as MatchLiveFragmentInjector
            (this as MatchLiveFragment).utilsHelper =
                (injector as ViewModelInjector).singletonComponent.dispatchersProvider.get() as CoroutineDispatchers
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The wrapper is built around the inflater itself, not the stored componentContext, so
        // views inflated here resolve components through it.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                inflater,
                this
            )
        )
    }
}
