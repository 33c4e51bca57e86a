package uk.co.taldavo.thehundred.common

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

abstract class BaseFragment : HiltFragmentBase(0) {
    open fun createScreenState(): ToolbarConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar state is pushed on every resume, not once, so returning from another screen
        // restores this fragment's toolbar.
        val callback = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // A null config leaves the current toolbar unchanged.
                createScreenState()?.let { state ->
                    EventBus2.post(state)
                }
                super.onResume(owner)
            }
        }
        lifecycle.addObserver(callback)
    }
}
