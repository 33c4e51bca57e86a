/*
 * Gives poll bottom sheets a Hilt fragment component. On attach, the host context is wrapped once,
 * and inject runs a one-time check of the component and fragment types. The component itself is
 * built lazily on first request. getContext and onGetLayoutInflater hand out the wrapped context,
 * so views and inflation resolve through that component. The shared fields are filled during
 * attach, after super.onAttach has supplied the base context.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.foundation.text.g1
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base BottomSheetDialogFragment that takes its dependencies from a Hilt fragment component.
 */
abstract class PollBottomSheetFragment :
    BottomSheetDialogFragment(),
    GeneratedComponentManager<Any> {

    var componentContext: ViewComponentManager.FragmentContextWrapper? = null
    var disableGetContextFix = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    val componentManagerLock = Any()
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // The condition holds when no context was wrapped yet or the wrapped one belongs to this
        // same activity; reattaching to another activity is the case the message describes.
        g1.H(
            context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Null is returned only while the base context is null and disableGetContextFix is false;
        // when the flag is set, the wrapper is handed out even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = okhttp3.internal.platform.l.V(this, super.defaultViewModelProviderFactory)

    fun initializeComponentContext() {
        // Only the first call builds the wrapper and the flag; later attaches reuse both.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            disableGetContextFix = kotlin.jvm.internal.j.y0(super.getContext())
        }
    }

    open fun inject() {
        // Both onAttach overloads call inject, so this flag keeps the checks to one run.
        if (!injected) {
            injected = true
            // Nothing is injected; the casts only check the component and fragment types.
            generatedComponent() as PollSheetMarker
            this as BridgePollSheetFragment
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater with the wrapper makes views inflated for this sheet see the
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
