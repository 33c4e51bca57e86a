/*
 * Wraps the fragment's host context in a Hilt component context and fills in the venue list
 * fragment's dispatchers when it is first attached. Both onAttach overloads run the same two
 * steps, creating the wrapper if it is missing and then injecting, so either framework callback
 * leaves the fragment ready. Afterwards getContext and onGetLayoutInflater hand out the wrapped
 * context instead of the raw one.
 */
package uk.co.taldavo.thehundred.features.venues

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.foundation.text.g1
import com.belralin.icutils.utils.CoroutineDispatchers
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import uk.co.taldavo.thehundred.common.BaseFragment
import uk.co.taldavo.thehundred.common.ViewModelInjector

/**
 * Base of the venue list fragment: wraps its context for Hilt and injects its dependencies once.
 */
abstract class HiltInjectedFragment : BaseFragment() {

    /**
     * Created on the first attach or getContext call that finds it null, then reused for the
     * fragment's lifetime.
     */
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        injectOnce()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = this.componentContext
        g1.H(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        injectOnce()
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = kotlin.jvm.internal.j.y0(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // Before attach, or once the base context is gone, this returns null unless
        // disableGetContextFix was set when the wrapper was built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    final override fun injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so later attaches skip this block.
            injected = true
            // Both casts need the generated component to implement both injector types and this to
            // be a VenueListFragment, or a ClassCastException is thrown.
            val injector = generatedComponent() as VenueListFragmentInjector
            (this as VenueListFragment).dispatchers =
                (injector as ViewModelInjector).singletonComponent.dispatchersProvider.get() as CoroutineDispatchers
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
