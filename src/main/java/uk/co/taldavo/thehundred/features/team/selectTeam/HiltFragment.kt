package uk.co.taldavo.thehundred.features.team.selectTeam

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.compose.foundation.text.g1
import dagger.hilt.android.internal.managers.g
import dagger.hilt.android.internal.managers.i
import kotlin.jvm.internal.j
import uk.co.taldavo.thehundred.common.BaseFragment

@Suppress("DEPRECATION")
abstract class HiltFragment : BaseFragment() {
    /**
     * This is created on the first onAttach or getContext call and is kept for the fragment's
     * lifetime.
     */
    private var componentManager: i? = null

    /**
     * Both onAttach overloads call inject, and this flag keeps injection to a single run.
     */
    private var injectionDone = false
    private var hasInjectedContext = false

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        inject()
    }

    @CallSuper
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = componentManager

        // The check applies only once componentManager exists, so a fragment reattached to a
        // different activity fails here.
        g1.H(
            componentManager == null || g.c(componentManager) === activity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained."
        )

        initComponentManager()
        inject()
    }

    private fun initComponentManager() {
        if (componentManager == null) {
            // It wraps whatever context is present at the first call, and later calls leave it
            // unchanged.
            componentManager = i(super.getContext(), this)
            hasInjectedContext = j.y0(super.getContext())
        }
    }

    @CallSuper
    override fun getContext(): Context? {
        // Before attach, and with no injected context, this returns null as a detached fragment
        // would.
        if (super.getContext() == null && !hasInjectedContext) {
            return null
        }
        initComponentManager()
        return componentManager
    }

    @CallSuper
    override fun inject() {
        if (!injectionDone) {
            injectionDone = true
            (generatedComponent() as SelectTeamFragment_GeneratedInjector)
                .injectSelectTeamFragment(this as SelectTeamFragment)
        }
    }

    @CallSuper
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned so that views inflated for this fragment receive the wrapped
        // context.
        return inflater.cloneInContext(i(inflater, this))
    }
}
