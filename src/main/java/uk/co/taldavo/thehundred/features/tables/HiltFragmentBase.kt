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
    private var componentManager: ViewComponentManager.FragmentContextWrapper? = null

    private var contextReady = false

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        inject()
    }

    /**
     * A second attach to a different activity fails this check, since the wrapper is bound to the
     * first context.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val manager: ViewComponentManager.FragmentContextWrapper? = componentManager
        g1.H(
            manager == null || FragmentComponentManager.findActivity(manager) === activity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained."
        )
        initComponentManager()
        inject()
    }

    /**
     * Creates the wrapper once; later calls keep the first context and contextReady value.
     */
    private fun initComponentManager() {
        if (componentManager == null) {
            componentManager = ViewComponentManager.FragmentContextWrapper(super.getContext(), this)
            contextReady = j.y0(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Before attach this returns null unless contextReady was set; otherwise callers get the
        // wrapper, not the raw context.
        if (super.getContext() == null && !contextReady) {
            return null
        }
        initComponentManager()
        return componentManager
    }

    override fun inject() {
        // Both onAttach overloads call this, so the flag keeps injection to once per instance.
        if (!injected) {
            injected = true
            val componentManager = generatedComponent() as CompTableFragmentInjector
            (this as CompTableFragment).navigator = (componentManager as ViewModelInjector).singletonComponent.dispatchersProvider.get() as CoroutineDispatchers
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutinflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned so inflated views get the fragment's wrapper as their context.
        return layoutinflater.cloneInContext(ViewComponentManager.FragmentContextWrapper(layoutinflater, this))
    }
}
