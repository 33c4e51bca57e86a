/*
 * Wraps the fragment's context in a Hilt component context wrapper and injects the coroutine
 * dispatchers into a SquadFragment. Each onAttach callback first builds the shared fragmentContext
 * wrapper, only if none exists, and then calls injectOnce. The injected flag means only the first
 * of those calls does the injection. getContext and the layout inflater both hand out wrapped
 * contexts, so the views inflated here see the component context.
 */
package uk.co.taldavo.thehundred.features.team.squad

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.belralin.icutils.utils.CoroutineDispatchers
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import uk.co.taldavo.thehundred.common.BaseFragment
import uk.co.taldavo.thehundred.common.ViewModelInjector

abstract class InjectableFragment : BaseFragment() {

    private var hasSuperContext: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectOnce()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = this.fragmentContext
        // Throws IllegalStateException when a wrapper already exists but belongs to a different
        // activity, so a fragment carried over to another activity is rejected instead of being
        // wrapped again.
        check(componentManager == null || FragmentComponentManager.findActivity(componentManager) === activity) {
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        }
        ensureComponentManager()
        injectOnce()
    }

    private fun ensureComponentManager() {
        if (fragmentContext == null) {
            // The wrapper is built once, around the host context; every later attach and every
            // getContext call reuses it.
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            hasSuperContext = kotlin.jvm.internal.j.y0(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // With no host context and hasSuperContext unset, null is returned and no wrapper is
        // built.
        if (super.getContext() == null && !hasSuperContext) {
            return null
        }
        ensureComponentManager()
        return fragmentContext
    }

    override fun injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so the second onAttach overload skips the work;
            // the cast below lets only a SquadFragment subclass get through.
            injected = true
            (this as SquadFragment).dispatchers =
                ((generatedComponent() as FragmentComponent) as ViewModelInjector).singletonComponent
                    .dispatchersProvider.get() as CoroutineDispatchers
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned over a component context wrapper, so every view it inflates gets
        // that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
