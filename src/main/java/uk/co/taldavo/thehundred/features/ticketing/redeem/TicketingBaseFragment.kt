/*
 * Gives the fragment a Hilt component context. On attach it builds a component context wrapper
 * once and runs injection at most once; getContext returns that wrapper, and layout inflaters are
 * cloned onto a wrapper for this fragment. hiltComponentManager and componentInjected are shared
 * state, set on first use and kept for the fragment's life.
 */
package uk.co.taldavo.thehundred.features.ticketing.redeem

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import com.cysanix.bridge.ui.compose.blocks.Preconditions
import uk.co.taldavo.thehundred.common.BaseFragment

/**
 * Hilt base fragment for the redeem tickets screen
 */
abstract class TicketingBaseFragment : BaseFragment() {
  /**
   * Null until the first attach or getContext; it is only set while null, so it stays bound to the
   * first host context.
   */
  var hiltComponentManager: ContextWrapper? = null


  /**
   * Set to true before injection starts, so a later attach skips it.
   */
  var componentInjected = false

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureComponentManager()
    injectOnce()
  }

  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val hiltManager = hiltComponentManager
    // A repeat attach passes only with the same activity the wrapper was built for; any other
    // activity fails the state check.
    Preconditions.checkState(
      hiltManager == null || FragmentComponentManager.findActivity(hiltManager) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not"
          + " be retained."
    )
    ensureComponentManager()
    injectOnce()
  }

  final override fun getContext(): Context? {
    // With no host context and injected false, returns null instead of building a wrapper around a
    // missing context.
    if (super.getContext() == null && !injected) {
      return null
    }
    ensureComponentManager()
    return hiltComponentManager
  }

  private fun ensureComponentManager() {
    if (hiltComponentManager == null) {
      hiltComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this)
      // Read once, together with the wrapper; getContext checks it when the host context is gone.
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  final override fun injectOnce() {
    if (!componentInjected) {
      componentInjected = true
      // Assumes the subclass is RedeemTicketsFragment; any other subclass fails this cast with
      // ClassCastException.
      val theFragment = this as RedeemTicketsFragment
      val component = generatedComponent()
      val entryPoint = component as RedeemState
    }
  }


  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    var layoutInflater = super.onGetLayoutInflater(savedInstanceState)
    // The clone's context is a component wrapper around the inflater, so views inflated for this
    // fragment resolve against its Hilt context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
  }
}
