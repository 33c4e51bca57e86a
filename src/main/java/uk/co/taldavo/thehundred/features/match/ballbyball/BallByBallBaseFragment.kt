/*
 * Connects a bottom sheet fragment to Hilt. It lazily creates one FragmentComponentManager, wraps
 * the fragment's context and layout inflater with the component context, and injects once on the
 * first attach. getContext and both onAttach overloads rely on ensureComponentContext to build the
 * wrapper from the host context. The default ViewModel factory is routed through Hilt's fragment
 * factory.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import com.cysanix.bridge.ui.compose.blocks.Preconditions

abstract class BallByBallBaseFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {
    private var componentContext: ContextWrapper? = null
    private var contextInjected = false
    /**
     * The volatile field and the lock together let generatedComponent skip locking once the
     * manager exists, and create it at most once when threads race.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock: Any = Any()
    private var injected = false
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(
                componentManagerLock,
                {
                    if (componentManager == null) {
                        componentManager = createComponentManager()
                    }
                })
        }
        return componentManager!!.generatedComponent()
    }

    protected fun createComponentManager(): FragmentComponentManager {
        return FragmentComponentManager(this)
    }
    /**
     * Returns null before there is a host context unless contextInjected was set; otherwise it
     * builds the wrapper if needed and returns the wrapper instead of the raw context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        // Both onAttach overloads can run for a single attach, so this flag limits inject to one
        // call.
        if (!injected) {
            injected = true
            inject()
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextComponent = componentContext
        val contextMatchesActivity =
            contextComponent == null || FragmentComponentManager.findActivity(contextComponent) == activity
        // Fails if the fragment is attached to a different activity from the one its cached
        // wrapper came from, because ensureComponentContext builds the wrapper only once.
        Preconditions.checkState(
            contextMatchesActivity,
            "onAttach called multiple times with different Context! Hilt Fragments" +
                    " should not be retained.",
        )
        ensureComponentContext()
        if (!injected) {
            injected = true
            inject()
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    protected fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    /**
     * The casts only check that the component and this fragment have the expected types, and throw
     * ClassCastException otherwise.
     */
    protected fun inject() {
        // The generated injector has no members to inject into this fragment.
        generatedComponent() as BallByBallBottomSheetFragmentInjector
        this as BallByBallBottomSheetFragment
    }
}
