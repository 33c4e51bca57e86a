package uk.co.taldavo.thehundred.common

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.tracker2.views.ScreenTrackingHelper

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

    /**
     * Tracks this fragment as the screen [data] over its lifecycle (one event per resume/pause
     * visit); callable from the constructor, as the subclasses do in init.
     */
    fun trackScreen(data: TrackingEvent.Screen.Data): ScreenTrackingHelper = ScreenTrackingHelper(this, data)

    /** The same tracking as [trackScreen], under the name some screens use. */
    fun trackScreenView(data: TrackingEvent.Screen.Data): ScreenTrackingHelper = trackScreen(data)
}
