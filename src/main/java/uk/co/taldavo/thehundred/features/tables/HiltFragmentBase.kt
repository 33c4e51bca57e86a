/*
 * Gives a fragment a wrapped component context and runs its member injection once when it
 * attaches. Both onAttach overloads first create the context wrapper if none exists and then
 * inject. The Activity overload also passes a condition to g1.H: there is no wrapper yet, or the
 * existing wrapper's activity is the one being attached. getContext and onGetLayoutInflater hand
 * out the wrapper instead of the raw context, so lookups and inflated views go through the
 * fragment's component. The fragmentContext and injected fields carry this state across repeated
 * attach calls.
 */
package uk.co.taldavo.thehundred.features.tables

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.foundation.text.g1
import com.belralin.icutils.utils.CoroutineDispatchers
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlin.jvm.internal.j
import uk.co.taldavo.thehundred.common.BaseFragment
import uk.co.taldavo.thehundred.common.ViewModelInjector

open abstract class HiltFragmentBase : BaseFragment() {
    /**
     * Set from the base context when the wrapper is first built; getContext checks it to decide
     * whether to return null.
     */
    private var contextReady = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        injectOnce()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A null wrapper means this is the first attach, so there is nothing to compare yet.
        val manager: ViewComponentManager.FragmentContextWrapper? = fragmentContext
        g1.H(
            manager == null || FragmentComponentManager.findActivity(manager) === activity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained."
        )
        initComponentManager()
        injectOnce()
    }

    private fun initComponentManager() {
        // The wrapper is built only once, so a later attach reuses the first context instead of
        // replacing it.
        if (fragmentContext == null) {
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            contextReady = j.y0(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Returns null only when there is no base context and contextReady is false; otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !contextReady) {
            return null
        }
        initComponentManager()
        return fragmentContext
    }

    override fun injectOnce() {
        // The flag makes every attach after the first a no-op, so fields are assigned only once.
        if (!injected) {
            injected = true
            // This needs the component to be a CompTableFragmentInjector and a ViewModelInjector,
            // and the fragment to be a CompTableFragment; otherwise a cast throws.
            val componentManager = generatedComponent() as CompTableFragmentInjector
            (this as CompTableFragment).navigator = (componentManager as ViewModelInjector).singletonComponent.dispatchersProvider.get() as CoroutineDispatchers
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutinflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater into a wrapper context lets views inflated by this fragment resolve
        // through its component.
        return layoutinflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutinflater, this))
    }
}
