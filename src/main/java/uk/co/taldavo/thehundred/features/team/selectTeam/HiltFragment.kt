/*
 * A base fragment that sets up Hilt for SelectTeamFragment. Both onAttach overloads create a
 * FragmentComponentManager context wrapper on first attach and then run injectOnce. getContext
 * hands out that wrapper instead of the raw context. onGetLayoutInflater clones the inflater into
 * a wrapper, so views inflated for the fragment see it too.
 */
package uk.co.taldavo.thehundred.features.team.selectTeam

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.compose.foundation.text.g1
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlin.jvm.internal.j
import uk.co.taldavo.thehundred.common.BaseFragment

@Suppress("DEPRECATION")
abstract class HiltFragment : BaseFragment() {
    /**
     * Both onAttach overloads call injectOnce, so this flag keeps injection to a single run.
     */
    private var injectionDone = false
    private var hasInjectedContext = false

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        injectOnce()
    }

    @CallSuper
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = fragmentContext

        g1.H(
            componentManager == null || FragmentComponentManager.findActivity(componentManager) === activity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained."
        )

        initComponentManager()
        injectOnce()
    }

    private fun initComponentManager() {
        // The wrapper is created only once, and later attaches reuse it.
        if (fragmentContext == null) {
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
            hasInjectedContext = j.y0(super.getContext())
        }
    }

    @CallSuper
    override fun getContext(): Context? {
        // Before attach, this returns null instead of creating a wrapper around a missing context.
        if (super.getContext() == null && !hasInjectedContext) {
            return null
        }
        initComponentManager()
        return fragmentContext
    }

    @CallSuper
    override fun injectOnce() {
        if (!injectionDone) {
            // The flag is set before the casts, so a second attach does not repeat them.
            injectionDone = true
            // SelectTeamFragment has no injected members: the casts check the component and fragment.
            val component = generatedComponent() as SelectTeamFragment_GeneratedInjector
            val fragment = this as SelectTeamFragment
        }
    }

    @CallSuper
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned rather than modified, so the parent inflater keeps its own
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
