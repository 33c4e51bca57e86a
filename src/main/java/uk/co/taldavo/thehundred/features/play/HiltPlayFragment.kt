/*
 * Connects PlayFragment to Hilt in the same way as the other onboarding bases. Each attach first
 * makes sure one fragment context wrapper exists, built from the host context, and then runs the
 * one-time injection step. getContext returns that wrapper, and onGetLayoutInflater clones the
 * inflater into a wrapper bound to this fragment, so both code and inflated views see the
 * fragment-scoped context.
 */
package uk.co.taldavo.thehundred.features.play

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlin.jvm.internal.j
import uk.co.taldavo.thehundred.common.BaseFragment

/**
 * Hilt injection base for [PlayFragment].
 */
abstract class HiltPlayFragment : BaseFragment() {
  /**
   * Created on the first attach and then reused, so every later getContext returns the same
   * object.
   */
  private var contextWrapper: ViewComponentManager.FragmentContextWrapper? = null

  /**
   * Read from the host context when the wrapper is built; while true, getContext returns the
   * wrapper even without a host context.
   */
  private var contextInjected = false


  final override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureComponentManager()
    injectOnce()
  }

  @Suppress("deprecation")
  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val manager = contextWrapper
    // Reattaching passes only for the same activity instance; a retained fragment moved to a new
    // activity throws here.
    check(manager == null || FragmentComponentManager.findActivity(manager) === activity) {
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    }
    ensureComponentManager()
    injectOnce()
  }

  private fun ensureComponentManager() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
      contextInjected = j.y0(super.getContext())
    }
  }

  final override fun getContext(): Context? {
    // Null only before any attach, unless contextInjected was set.
    return if (super.getContext() == null && !contextInjected) null else {
      ensureComponentManager()
      contextWrapper
    }
  }

  final override fun injectOnce() {
    if (!injected) {
        injected = true
        val component = generatedComponent() as PlayFragment_GeneratedInjector
        // The cast throws ClassCastException for any subclass other than PlayFragment.
        val fragment = this as PlayFragment
    }
  }

  /**
   * Inflates the fragment's views through a context wrapper bound to this fragment.
   */
  final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val inflater = super.onGetLayoutInflater(savedInstanceState)
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
  }
}
