/*
 * Connects the notifications fragment to Hilt: when the fragment attaches, it builds one fragment
 * context wrapper and then runs the one-time injection step. Both onAttach overloads call
 * ensureComponentManager before injectOnce, so the wrapper always exists before injection. From
 * then on, getContext hands out that wrapper in place of the host context. onGetLayoutInflater
 * rebinds the inflater to a wrapper tied to this fragment, so inflated views also see the
 * fragment.
 */
package uk.co.taldavo.thehundred.features.onboarding.notifications

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlin.jvm.internal.j
import uk.co.taldavo.thehundred.common.BaseFragment

/**
 * Hilt injection base for [NotificationsFragment].
 */
abstract class HiltNotificationsFragment : BaseFragment() {
  /**
   * Built once per attachment. getContext returns it in place of the host context, so fieldsInjected
   * code sees this wrapper.
   */
  private var contextWrapper: ViewComponentManager.FragmentContextWrapper? = null

  /**
   * Captured once, together with the wrapper; while true, getContext keeps returning the wrapper
   * even after the host context becomes null.
   */
  private var contextInjected = false

  /**
   * Never reset, so a second attach to the same instance skips injection.
   */
  private var fieldsInjected = false

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    ensureComponentManager()
    injectOnce()
  }

  @Suppress("deprecation")
  final override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val manager = contextWrapper
    // The first attach has no wrapper yet and passes; a later attach passes only for the very same
    // activity instance, otherwise it throws IllegalStateException.
    check(manager == null || FragmentComponentManager.findActivity(manager) === activity) {
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    }
    ensureComponentManager()
    injectOnce()
  }

  private fun ensureComponentManager() {
    if (contextWrapper == null) {
      // Built from the host context seen at this attach and reused until the fragment is gone.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this) as ViewComponentManager.FragmentContextWrapper
      contextInjected = j.y0(super.getContext())
    }
  }

  final override fun getContext(): Context? {
    // Returns null before the first attach; otherwise it builds the wrapper on demand and returns
    // it.
    return if (super.getContext() == null && !contextInjected) null else {
      ensureComponentManager()
      contextWrapper
    }
  }

  final override fun injectOnce() {
    if (!fieldsInjected) {
        // The flag is set before the component lookup, so a failed cast is not retried on the next
        // attach.
        fieldsInjected = true
        (generatedComponent() as NotificationsOnboardingStep_GeneratedInjector)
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
