/*
 * Base fragment that routes its context and layout inflation through a Hilt fragment component
 * wrapper. Either onAttach overload builds the wrapper once from the host context and then calls
 * injectOnce. Later calls reuse that wrapper. getContext and onGetLayoutInflater hand out wrapped
 * contexts instead of the plain host context.
 */
package uk.co.taldavo.thehundred.features.ticketing.share

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import uk.co.taldavo.thehundred.common.BaseFragment

abstract class HiltBaseFragment : BaseFragment(){
    private var componentContext: ContextWrapper? = null
    private var contextReady = false

    override fun onAttach(context: Context){
        super.onAttach(context)
        ensureComponentManager()
        injectOnce()
    }

    override fun onAttach(activity: Activity){
        super.onAttach(activity)
        val compManager = componentContext
        // Re-attaching to a different Activity than the one the cached wrapper was built on fails
        // with IllegalStateException, because the wrapper would still point at the old Activity.
        check(compManager == null || FragmentComponentManager.findActivity(compManager) == activity){
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        ensureComponentManager()
        injectOnce()
    }

    private fun ensureComponentManager(){
        if (componentContext == null){
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Recorded only when the wrapper is first made. It decides whether getContext may keep
            // returning the wrapper after super.getContext() becomes null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Returns null before attach or after detach unless contextReady was set; otherwise it
        // returns the single cached wrapper.
        return if (super.getContext() == null && !contextReady){
            null
        }else{
            ensureComponentManager()
            componentContext
        }
    }

    override fun injectOnce(){
        // The flag lets only the first of the two onAttach paths run the injection body.
        if (!injected){
            injected = true
            (generatedComponent() as ShareCallbacks).run{

            }
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }
}
