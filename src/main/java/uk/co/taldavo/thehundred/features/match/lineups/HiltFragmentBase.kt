/*
 * Gives the lineups fragment a Hilt component context. On attach it wraps the host context once
 * with FragmentComponentManager, then runs a single guarded injection step. getContext and the
 * layout inflater both hand out that wrapper, so views and lookups made through the fragment see
 * the component. Both onAttach overloads go through the same lazy setup, and its null check means
 * the first call decides the wrapper.
 */
package uk.co.taldavo.thehundred.features.match.lineups

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import com.cysanix.bridge.ui.compose.blocks.Preconditions
import uk.co.taldavo.thehundred.common.BaseFragment

abstract class HiltFragmentBase : BaseFragment() {
  private var componentContext: ContextWrapper? = null
  /**
   * Set from FragmentGetContextFix when the wrapper is made; while it is true, getContext keeps
   * returning the wrapper even after the base context becomes null.
   */
  private var contextInjected: Boolean = false
  private var injectedLineups: Boolean = false

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    initComponentManager()
    injectOnce()
  }

  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val cm: ContextWrapper? = componentContext
    // The check fails when a wrapper already exists for a different activity, because the stored
    // wrapper is never rebuilt and would still wrap the old context.
    Preconditions.checkState(
        cm == null || FragmentComponentManager.findActivity(cm) === activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
    )
    initComponentManager()
    injectOnce()
  }

  private fun initComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  final override fun getContext(): Context? {
    if (super.getContext() != null || contextInjected) {
      initComponentManager()
      return componentContext
    }
    return null
  }

  final override fun injectOnce() {
    if (!injectedLineups) {
      injectedLineups = true
      // the fragment has no members to inject
      generatedComponent() as MatchLineupsFragmentInjector
      this as MatchLineupsFragment
    }
  }

  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
  }
}
