package uk.co.taldavo.thehundred.features.more.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager

import uk.co.taldavo.thehundred.common.BaseFragment

/**
 * Base for UserSettingsFragment that supplies a wrapped context and injects once per instance.
 */
abstract class HiltUserSettingsFragment : BaseFragment() {
    private var injected: Boolean = false
    private var hasParentContext: Boolean = false
    private var componentManager: ViewComponentManager.FragmentContextWrapper? = null
    final override fun onAttach(activity: Activity): Unit {
        super.onAttach(activity)
        val cm: ViewComponentManager.FragmentContextWrapper? = this.componentManager
        // The first attach passes because cm is null; a later attach with a different activity
        // makes check throw IllegalStateException.
        check(cm == null || FragmentComponentManager.findActivity(cm) === activity) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        this.initComponentManager()
        this.inject()
    }

    final override fun onAttach(context: Context): Unit {
        super.onAttach(context)
        this.initComponentManager()
        this.inject()
    }

    /**
     * Created on the first attach only; hasParentContext is fixed at that moment.
     */
    private fun initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = ViewComponentManager.FragmentContextWrapper(super.getContext(), this)
            this.hasParentContext = kotlin.jvm.internal.j.y0(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // While detached with y0 false this gives null; otherwise it gives the wrapper.
        return if (super.getContext() == null && !this.hasParentContext) null else {
            this.initComponentManager()
            this.componentManager
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(ViewComponentManager.FragmentContextWrapper(inflater, this))
    }

    final override fun inject() {
        // Guards against injecting twice when both onAttach overloads run.
        if (!this.injected) {
            this.injected = true
            (this.generatedComponent() as SettingsRow).injectUserSettingsFragment(this as UserSettingsFragment)
        }
    }
}
