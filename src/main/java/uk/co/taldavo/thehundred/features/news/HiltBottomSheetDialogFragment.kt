/*
 * Gives the bottom sheet dialog Hilt-style wiring. On attach it builds a component context wrapper
 * once and runs injection once. It serves its component lazily from a FragmentComponentManager
 * created under a lock. getContext, onGetLayoutInflater and defaultViewModelProviderFactory route
 * through that wiring, so inflated views use the wrapped context and ViewModels owned by this
 * fragment use Hilt's fragment factory. The superclass's onAttach runs first so the host context
 * exists when the wrapper is built.
 */
package uk.co.taldavo.thehundred.features.news

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belralin.icutils.utils.CoroutineDispatchers
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import com.cysanix.bridge.ui.compose.blocks.Preconditions
import uk.co.taldavo.thehundred.common.ViewModelInjector

abstract class HiltBottomSheetDialogFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {
    var componentManager: ContextWrapper? = null
    var contextReady = false

    /**
     * Volatile so the unsynchronized first check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    var generatedComponentManager: FragmentComponentManager? = null

    val lock = Any()

    var injectionDone = false

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        inject()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        val componentManagerState = componentManager
        // A repeat attach must come from the same activity the existing wrapper was built for.
        Preconditions.checkState(
            componentManagerState == null || FragmentComponentManager.findActivity(componentManagerState) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )

        ensureComponentManager()
        inject()
    }

    final override fun generatedComponent(): Any {
        // Double-checked locking: only the first caller creates the manager, and later calls skip
        // the lock once the field is non-null.
        if (generatedComponentManager == null) {
            synchronized(lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = FragmentComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    final override fun getContext(): Context? {
        // Returns null when there is no host context, unless the fix flag was disabled when the
        // wrapper was built.
        if (super.getContext() == null && !contextReady) {
            return null
        }
        ensureComponentManager()
        return componentManager
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun inject() {
        // Only a FixtureFilterDialogFragment whose component is a
        // FixtureFilterDialogFragmentInjector passes these casts. injectionDone is set first so
        // later attaches skip this block.
        if (!injectionDone) {
            injectionDone = true
            val injector = generatedComponent() as FixtureFilterDialogFragmentInjector
            val fragment = this as FixtureFilterDialogFragment
            val dispatchers =
                (injector as ViewModelInjector).singletonComponent.dispatchersProvider.get() as CoroutineDispatchers
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get a context wrapper tied to this fragment, not just the host activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
