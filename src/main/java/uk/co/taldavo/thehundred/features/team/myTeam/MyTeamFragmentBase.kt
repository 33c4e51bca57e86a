/*
 * Hooks the fragment into a dependency component. Either onAttach overload creates one wrapping
 * context, which is then reused, and runs injection once. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater into a new wrapper so inflated views also see the
 * component. Injection fills coroutineDispatchers on MyTeamFragment from a provider on the
 * singleton component, so that field is ready once onAttach has returned.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import uk.co.taldavo.thehundred.common.BaseFragment
import uk.co.taldavo.thehundred.common.FragmentComponentImpl

abstract class MyTeamFragmentBase : BaseFragment() {
  final override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureComponentManager()
    injectOnce()
  }

  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val manager: ViewComponentManager.FragmentContextWrapper? = this.fragmentContext
    // Attaching again to a different activity throws IllegalStateException with this message,
    // because the wrapper built for the first activity would be reused.
    check(
        manager == null || FragmentComponentManager.findActivity(manager) === activity
    ) {
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    }
    ensureComponentManager()
    injectOnce()
  }

  private fun ensureComponentManager() {
    // Only the first call builds the wrapper; later attaches and getContext calls reuse it.
    if (fragmentContext == null) {
      fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
      // Records whether getContext may still return the wrapper after the fragment has lost its
      // host context.
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  private var contextAvailable: Boolean = false

  final override fun getContext(): Context? {
    // Once detached, the result is null unless the flag recorded above allows otherwise; in that
    // case the old wrapper is returned.
    if (super.getContext() == null && !contextAvailable) {
      return null
    }
    ensureComponentManager()
    return fragmentContext
  }

  final override fun injectOnce() {
    if (!injected) {
      // The flag is set before any work, so the two onAttach overloads, which may both run, inject
      // only once.
      injected = true
      // Both casts throw if the component has another type, and the cast on this means only
      // MyTeamFragment can use this base.
      val injector: MyTeamFragment__GeneratedInjector =
          generatedComponent() as MyTeamFragment__GeneratedInjector
      (this as MyTeamFragment).coroutineDispatchers =
          (injector as FragmentComponentImpl).singletonComponent.analyticsHelperProvider.get()
    }
  }

  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // Each call clones the inflater into a new component wrapper, so views inflated by this
    // fragment resolve their context through it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
  }
}
