/*
 * Gives a bottom sheet dialog fragment Hilt's component plumbing. On attach it wraps the host
 * context in a fragment-bound wrapper, and getContext and the layout inflater then hand out that
 * wrapper. The fragment component manager is built lazily under componentLock, and
 * generatedComponent delegates to it. Both onAttach overloads run the same one-time casts, guarded
 * by injected. The wrapper is cached after first creation, so a later attach to a different
 * activity fails the check in the Activity overload.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.full

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Mirrors Hilt's generated fragment base class, but with `BottomSheetDialogFragment`
 * as the base class instead of `DialogFragment`
 */
@SuppressLint("MissingSuperCall")
abstract class HiltBottomSheetDialogFragment : BottomSheetDialogFragment(),
    GeneratedComponentManager<Any> {
    /**
     * Created once by ensureComponentManager and returned by getContext in place of the raw host
     * context.
     */
    private var componentManager: ContextWrapper? = null
    private var hasContext = false
    private val componentLock = Any()

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    private var generatedComponentManager: FragmentComponentManager? = null

    private var injected = false

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()

        // injected stays true after the first attach, so re-attaching skips the casts.
        if (!injected) {
            injected = true
            // The casts throw unless this is a ScorecardBottomSheetFragment and the component
            // implements FullScorecardMarker.
            // the sheet has no members to inject
            generatedComponent() as FullScorecardMarker
            this as ScorecardBottomSheetFragment
        }
    }

    @CallSuper
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val parentComponentManager = componentManager
        // Passes on first attach, when no wrapper exists yet, or when the cached wrapper resolves
        // to this same activity.
        check(
            parentComponentManager == null ||
                    FragmentComponentManager.findActivity(parentComponentManager) == activity
        ) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        ensureComponentManager()

        if (!injected) {
            injected = true
            // the sheet has no members to inject
            generatedComponent() as FullScorecardMarker
            this as ScorecardBottomSheetFragment
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked: the lock is taken only while no manager exists, and the second check
        // stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized(componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                        FragmentComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Returns null only while detached and before a context was ever recorded; otherwise
        // callers get the wrapper.
        if (super.getContext() == null && !hasContext) {
            return null
        }
        ensureComponentManager()
        return componentManager
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = okhttp3.internal.platform.l.V(
            this, super.defaultViewModelProviderFactory
        )

    private fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hasContext = kotlin.jvm.internal.j.y0(super.getContext())
        }
    }

    @CallSuper
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater into the wrapper makes views inflated by this fragment see the
        // fragment-bound context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
