/*
 * Attaches a Hilt fragment context wrapper to a base fragment, and hands that wrapper out as the
 * fragment's context and as its inflater's context. Both onAttach overloads first build the
 * wrapper lazily through ensureComponentManager and then call injectOnce. The injected flag in
 * injectOnce means that repeated attaches do its work only once. getContext also relies on
 * ensureComponentManager, so the wrapper exists whenever a context is returned.
 */
package uk.co.taldavo.thehundred.features.preferences

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.foundation.text.g1
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper as i
import uk.co.taldavo.thehundred.common.BaseFragment

abstract class InjectableFragment : BaseFragment() {
    public override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectOnce()
    }

    public override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = this.componentContext
        // The condition holds when no wrapper exists yet, or when the wrapper's activity is the
        // same instance being attached now.
        g1.H(
            componentManager == null ||
                FragmentComponentManager.findActivity(componentManager) === activity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.",
        )
        ensureComponentManager()
        injectOnce()
    }

    /**
     * Builds the wrapper over the superclass context only the first time it is needed, and records
     * disableGetContextFix from that same context. Later calls keep the first wrapper.
     */
    private fun ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this) as i
            this.disableGetContextFix = kotlin.jvm.internal.j.y0(super.getContext())
        }
    }

    public override fun getContext(): Context? {
        // While the fragment is not attached, the superclass context is null. Unless
        // disableGetContextFix is set, null is returned here and no wrapper is built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null
        }
        ensureComponentManager()
        return componentContext
    }

    public override fun injectOnce() {
        // The flag is set before the casts run, so a second onAttach skips this block.
        if (!injected) {
            injected = true
            // Only the casts remain; no members are injected here
            this.generatedComponent() as PreferencesContract
            this as PreferencesFragment
        }
    }

    public override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Views inflated by this fragment receive a new context wrapper built around the inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    var componentContext: i? = null

    var disableGetContextFix: Boolean = false

}
