/*
 * Gives a fragment a Hilt context wrapper and one-time injection. Both onAttach overloads create
 * the wrapper if it is missing and then call injectOnce. getContext and onGetLayoutInflater hand
 * out wrapped contexts, so code that reads the context or inflates views through this fragment
 * sees the wrapper, not the plain base context.
 */
package uk.co.taldavo.thehundred.features.polls

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.foundation.text.g1
import com.belralin.icutils.utils.CoroutineDispatchers
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import uk.co.taldavo.thehundred.common.BaseFragment
import uk.co.taldavo.thehundred.common.FragmentComponentImpl

abstract class HiltBaseFragment : BaseFragment() {

    private var contextWrapper: ViewComponentManager.FragmentContextWrapper? = null
    /**
     * Set from j.y0(super.getContext()) when the wrapper is made; while it is true, getContext
     * returns the wrapper even if the base context is null.
     */
    private var injectedFlag = false
    /**
     * Makes injectOnce's body run once per instance, even though each onAttach overload calls it.
     */
    private var injectionDone = false

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        injectOnce()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        // Checks that either there is no wrapper yet or the wrapper's activity is the same object
        // as the one now passed in.
        g1.H(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentManager()
        injectOnce()
    }

    private fun initComponentManager() =
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            this.injectedFlag = kotlin.jvm.internal.j.y0(super.getContext())
        }
        else {
            Unit
        }

    /**
     * With no base context and injectedFlag false it returns null; otherwise it builds the wrapper
     * if needed and returns it.
     */
    final override fun getContext(): Context? = if (super.getContext() != null || this.injectedFlag) run {
        initComponentManager()
        this.contextWrapper
    } else {
        null
    }

    final override fun injectOnce() {
        if (!this.injectionDone) {
            this.injectionDone = true
            val injector = this.generatedComponent() as HiltBaseFragmentViewModelInjector
            this as PollsFragment
            (injector as FragmentComponentImpl).singletonComponent.dispatchersProvider.get() as CoroutineDispatchers
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(savedInstanceState)
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this))
    }
}
