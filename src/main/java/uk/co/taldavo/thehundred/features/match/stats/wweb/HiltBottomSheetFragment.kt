/*
 * Base bottom sheet that links a fragment to a lazily built FragmentComponentManager and hands out
 * a wrapped context in place of the raw one. On attach, ensureComponentManager builds the context
 * wrapper once, and getContext and the layout inflater return that wrapper. The component manager
 * itself is created on the first generatedComponent call, under a lock. Both onAttach overloads
 * can run, so the injectionDone flag limits the component lookup to a single run.
 */
package uk.co.taldavo.thehundred.features.match.stats.wweb

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.foundation.text.g1
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager

abstract class HiltBottomSheetFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {
    /**
     * Built once by ensureComponentManager and never reset, so a later attach keeps the first
     * wrapper.
     */
    private var componentManager: android.content.ContextWrapper? = null

    /**
     * Volatile so the first, unlocked null check in generatedComponent sees a manager that another
     * thread has already published.
     */
    @Volatile
    private var generatedComponentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var injectionDone = false

    /**
     * Double-checked locking: only the first caller inside the lock creates the manager, and later
     * calls skip the lock entirely.
     */
    override fun generatedComponent(): Any {
        if (generatedComponentManager == null) {
            synchronized(componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    /**
     * Returns null only while the base context is absent and injected is false; otherwise it
     * builds the wrapper if needed and returns it.
     */
    override fun getContext(): Context? =
        if (super.getContext() == null && !injected)
            null
        else {
            ensureComponentManager()
            componentManager
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        if (!injectionDone) {
            injectionDone = true
            // Nothing is injected; the casts only verify the component and fragment types.
            val entryPoint = generatedComponent() as FragmentComponent
            val fragment = this as WhoWonEachBallFullSheet
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        g1.H(
            componentManager == null ||
                FragmentComponentManager.findActivity(componentManager) === activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        if (!injectionDone) {
            injectionDone = true
            // Nothing is injected; the casts only verify the component and fragment types.
            val entryPoint = generatedComponent() as FragmentComponent
            val fragment = this as WhoWonEachBallFullSheet
        }
    }

    /**
     * Clones the inflater onto a FragmentComponentManager context wrapper, so views inflated for
     * this fragment get that wrapped context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                inflater,
                this
            ),
        )
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        okhttp3.internal.platform.l.V(this, super.defaultViewModelProviderFactory)

    private fun ensureComponentManager() {
        // The body runs only the first time, so injected is worked out from the base context at
        // that moment and is not refreshed afterwards.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            injected = kotlin.jvm.internal.j.y0(super.getContext())
        }
    }

    /**
     * Read by getContext to decide whether to return null; ensureComponentManager sets it, and
     * subclasses can also write it.
     */
    protected var injected = false
}
