/*
 * Supplies Hilt-style fragment plumbing chosen by an integer type: it lazily builds one
 * FragmentComponentManager, wraps the fragment's context and layout inflater, and runs a one-time
 * injection step on attach. onAttach calls initializeFragmentContext before injectOnce, and
 * injectOnce reads generatedComponent, which goes through componentManager. Nearly every method
 * switches on type, but only injectOnce does different work in each branch; in every other method
 * the branches repeat the same steps.
 */
package uk.co.taldavo.thehundred.common

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.internal.Preconditions
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import okhttp3.internal.platform.l
import uk.co.taldavo.thehundred.features.auth.AuthEvent
import uk.co.taldavo.thehundred.features.bridge.BridgeEvent
import uk.co.taldavo.thehundred.features.ticketing.ticket.TicketCallbacks
import uk.co.taldavo.thehundred.features.ticketing.ticket.TicketDetailFragment

/**
 * Base class for Hilt fragments; [type] selects the component and fragment
 * pair that [injectOnce] works with.
 */
abstract class HiltFragmentBase(val type: Int) : Fragment(), GeneratedComponentManager<Any?> {

    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * Wraps the base Fragment context; initializeFragmentContext sets it once, and getContext
     * returns it.
     */
    var fragmentContext: FragmentContextWrapper? = null

    /**
     * Copied from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base Fragment context has become null.
     */
    var canRetrieveContext = false

    /**
     * Monitor for the double-checked creation in componentManager.
     */
    val componentLock = Any()
    /**
     * Set by injectOnce before its casts, so a later call never repeats them, even if a cast
     * threw.
     */
    var injected = false


    /**
     * Rejects an attach to a second activity: if a wrapper already exists, the activity behind it
     * must be the same instance, or checkState throws with ERROR_MESSAGE.
     */
    override fun onAttach(activity: Activity) = when(type) {
        0 -> { super.onAttach(activity)
            val context: Context? = this.fragmentContext
            Preconditions.checkState(
                context == null || FragmentComponentManager.findActivity(context) === activity, /* errorMessage= */
                ERROR_MESSAGE
            )
            initializeFragmentContext()
            injectOnce()
        }
        1 -> { super.onAttach(activity)
            val context: Context? = this.fragmentContext
            Preconditions.checkState(
                context == null || FragmentComponentManager.findActivity(context) === activity, /* errorMessage= */
                ERROR_MESSAGE
            )
            initializeFragmentContext()
            injectOnce()
        }
        2 -> { super.onAttach(activity)
            val context: Context? = this.fragmentContext
            Preconditions.checkState(
                context == null || FragmentComponentManager.findActivity(context) === activity, /* errorMessage= */
                ERROR_MESSAGE
            )
            initializeFragmentContext()
            injectOnce()
        }
        else -> { super.onAttach(activity)
            val context: Context? = this.fragmentContext
            Preconditions.checkState(
                context == null || FragmentComponentManager.findActivity(context) === activity, /* errorMessage= */
                ERROR_MESSAGE
            )
            initializeFragmentContext()
            injectOnce()
        }
    }

    /**
     * Either onAttach overload can run for an attach, so initializeFragmentContext and injectOnce
     * each guard themselves and do their work only once.
     */
    override fun onAttach(context: Context) = when(type) {
        0 -> { super.onAttach(context)
            initializeFragmentContext()
            injectOnce()
        }
        1 -> { super.onAttach(context)
            initializeFragmentContext()
            injectOnce()
        }
        2 -> { super.onAttach(context)
            initializeFragmentContext()
            injectOnce()
        }
        else -> { super.onAttach(context)
            initializeFragmentContext()
            injectOnce()
        }
    }

    /** Returns the component built by the component manager. */
    final override fun generatedComponent(): Any? = when(type) {
        // The first call here creates the manager, because componentManager builds it lazily.
        0 -> componentManager().generatedComponent()
        1 -> componentManager().generatedComponent()
        2 -> componentManager().generatedComponent()
        else -> componentManager().generatedComponent()
    }

    // Wraps the fragment's default view model factory.
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = when(type) {
            // The factory comes from l.V, given this fragment and the factory that Fragment would
            // otherwise supply.
            0 -> l.V(
                this, super.defaultViewModelProviderFactory
            )
            1 -> l.V(
                this, super.defaultViewModelProviderFactory
            )
            2 -> l.V(
                this, super.defaultViewModelProviderFactory
            )
            else -> l.V(
                this, super.defaultViewModelProviderFactory
            )
        }

    /**
     * Builds a new manager bound to this fragment on each call; componentManager calls it at most
     * once, under componentLock.
     */
    fun createComponentManager(): FragmentComponentManager = when(type) {
        0 -> FragmentComponentManager(this)
        1 -> FragmentComponentManager(this)
        2 -> FragmentComponentManager(this)
        else -> FragmentComponentManager(this)
    }

    // Use a Component Manager for injection of Fragments.
    fun componentManager(): FragmentComponentManager = when(type) {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        0 -> {     if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
            // Non-null here, because the block above assigns it whenever it was missing.
            componentManager as FragmentComponentManager
        }
        1 -> {     if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
            componentManager as FragmentComponentManager
        }
        2 -> {     if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
            componentManager as FragmentComponentManager
        }
        else -> {     if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
            componentManager as FragmentComponentManager
        }
    }

    override fun getContext(): Context? = when (type) {
        0 -> {
            // Returns null only while the base Fragment has no context and canRetrieveContext is
            // false; otherwise it makes sure the wrapper exists and returns it. Example: after
            // detach, super.getContext() is null, so the result is null if canRetrieveContext is
            // false and the existing wrapper if it is true.
            if (super.getContext() == null && !canRetrieveContext) {
                null
            }
            else {
                initializeFragmentContext()
                fragmentContext
            }
        }
        1 -> {
            if (super.getContext() == null && !canRetrieveContext) {
                null
            }
            else {
                initializeFragmentContext()
                fragmentContext
            }
        }
        2 -> {
            if (super.getContext() == null && !canRetrieveContext) {
                null
            }
            else {
                initializeFragmentContext()
                fragmentContext
            }
        }
        else -> {
            if (super.getContext() == null && !canRetrieveContext) {
                null
            }
            else {
                initializeFragmentContext()
                fragmentContext
            }
        }
    }
    fun initializeFragmentContext() {
        when(type) {
            0 -> { if (fragmentContext == null) {
                // Uses super.getContext() because calling the overridden getContext here would
                // lead back into this method.
                fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this) as FragmentContextWrapper
                canRetrieveContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
            } }
            1 -> { if (fragmentContext == null) {
                fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this) as FragmentContextWrapper
                canRetrieveContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
            } }
            2 -> { if (fragmentContext == null) {
                fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this) as FragmentContextWrapper
                canRetrieveContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
            } }
            else -> { if (fragmentContext == null) {
                fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this) as FragmentContextWrapper
                canRetrieveContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
            } }
        }
    }

    // Runs at most once per fragment; subclasses may override it.
    // Nothing is injected here; the casts check the component and fragment types.
    open fun injectOnce() {
        when(type) {
            // Type 0 expects a HomeComponent and a BaseFragment, types 1 and 2 cast only the
            // component, to AuthEvent and BridgeEvent, and any other type expects TicketCallbacks
            // and a TicketDetailFragment; a mismatch throws ClassCastException on the first call.
            0 -> { if (!injected) {
                injected = true
                val component = generatedComponent() as HomeComponent
                val fragment = this as BaseFragment
            } }
            1 -> { if (!injected) {
                injected = true
                val component = generatedComponent() as AuthEvent
            } }
            2 -> { if (!injected) {
                injected = true
                val component = generatedComponent() as BridgeEvent
            } }
            else -> { if (!injected) {
                injected = true
                val component = generatedComponent() as TicketCallbacks
                val fragment = this as TicketDetailFragment
            } }
        }
    }


    /**
     * Clones the inherited inflater with a context wrapper around it, so views inflated through it
     * see the Hilt fragment context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        when(type) {
            0 -> {
                val localInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
                localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this))
            }
            1 -> {
                val localInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
                localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this))
            }
            2 -> {
                val localInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
                localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this))
            }
            else -> {
                val localInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
                localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this))
            }
        }

    companion object {
        /**
         * Used by checkState in onAttach(activity) when the fragment is attached to a second
         * activity.
         */
        private const val ERROR_MESSAGE =
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    }
}
