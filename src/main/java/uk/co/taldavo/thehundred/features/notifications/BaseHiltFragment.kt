/*
 * Gives the fragment a wrapped context and layout inflater, and fills its dispatchers field by
 * hand. Both onAttach overloads create the context wrapper once and then run injectOnce.
 * getContext hands out that wrapper instead of the plain context. onGetLayoutInflater wraps the
 * inflater so inflated views see the same component context. The casts in injectOnce mean only a
 * NotificationSettingsFragment can use this base.
 */
package uk.co.taldavo.thehundred.features.notifications

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.compose.foundation.text.g1
import dagger.hilt.android.internal.managers.FragmentComponentManager
import uk.co.taldavo.thehundred.common.BaseFragment

abstract class BaseHiltFragment : BaseFragment() {
    /**
     * Created on the first attach and kept afterwards; ensureComponentManager builds it only while
     * it is null.
     */
    var componentContext: ContextWrapper? = null
    private var contextAvailable = false
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectOnce()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The condition given here holds on the first attach, when no wrapper exists yet, or when
        // the wrapper's activity is the activity now attaching.
        g1.H(componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureComponentManager()
        injectOnce()
    }

    private fun ensureComponentManager() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextAvailable = kotlin.jvm.internal.j.y0(super.getContext())
        }
    }

    final override fun getContext(): Context? {
        // Null only while there is no base context and none was recorded when the wrapper was
        // made.
        return if (super.getContext() == null && !contextAvailable) {
            null
        } else {
            ensureComponentManager()
            componentContext
        }
    }

    final override fun injectOnce() {
        // The injected flag is set before the lookups, so a second attach skips the cast and the
        // field assignment.
        if (!injected) {
            injected = true
            val component = generatedComponent() as NotificationsComponent
            val fragment = this as NotificationSettingsFragment
            fragment.dispatchers = (component as uk.co.taldavo.thehundred.common.ViewModelInjector).singletonComponent.dispatchersProvider.get() as com.belralin.icutils.utils.CoroutineDispatchers
        }
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val localInflater = super.onGetLayoutInflater(savedInstanceState)
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this))
    }
}
