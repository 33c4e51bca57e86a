/*
 * Lets a bridge polls sheet fragment receive a Hilt component context and inject itself once. On
 * first use, both onAttach overloads wrap the base context in a FragmentContextWrapper and then
 * call inject. The injected flag makes inject a one-time step. getContext and onGetLayoutInflater
 * hand out Hilt wrappers instead of the plain context. The Activity overload checks that a second
 * attach targets the same activity as the existing wrapper.
 */
package uk.co.taldavo.thehundred.features.bridge

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

/**
 * Base for the bridge polls sheet that wraps its context so Hilt can inject it.
 */
abstract class HiltBaseFragment : com.cysanix.bridge.ui.compose.sheets.polls.b() {

    /**
     * Created lazily by ensureComponentManager and never reset in this class.
     */
    @JvmField
    var componentManager: dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper? = null

    @JvmField
    var useComponentContext = false

    @JvmField
    var injected = false

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        inject()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val cm = componentManager
        // The condition holds when no wrapper exists yet or when the wrapper's activity is the one
        // being attached.
        androidx.compose.foundation.text.g1.H(
            cm == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(cm) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        ensureComponentManager()
        inject()
    }

    private fun ensureComponentManager() {
        if (componentManager == null) {
            // Uses super.getContext() because the overridden getContext calls back into this
            // method.
            componentManager =
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this) as dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
            useComponentContext =
                kotlin.jvm.internal.j.y0(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // Before attach, with the flag false and no base context, it returns null instead of
        // building a wrapper.
        if (!useComponentContext && super.getContext() == null) return null
        ensureComponentManager()
        return componentManager
    }

    final override fun inject() {
        // The flag turns later calls, from either onAttach overload, into no-ops. The casts throw
        // ClassCastException if the component or this is not the expected type.
        if (!injected) {
            injected = true
            generatedComponent() as BridgeState
            this as BridgeGalleryPreviewContent
        }
    }

    final override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val parent = super.onGetLayoutInflater(bundle)
        // Each call wraps the parent inflater's context in a new wrapper instead of reusing
        // componentManager.
        return parent.cloneInContext(
            dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parent, this)
        )
    }
}
