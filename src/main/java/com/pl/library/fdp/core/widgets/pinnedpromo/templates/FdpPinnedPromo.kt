/*
 * Holds one shared PopupWindow, sized full width and content height, and reacts to the lifecycle
 * of whatever owner it is added to. The window is reachable only through a weak reference, so
 * every access may find nothing and uses a safe call. Pause and stop detach its content; destroy
 * also closes it.
 */
package com.pl.library.fdp.core.widgets.pinnedpromo.templates

import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

object FdpPinnedPromo : DefaultLifecycleObserver {
    /**
     * Created once, when the object is first used; when get() returns null, dismissAction and the
     * lifecycle callbacks do nothing.
     */
    var popupWindow: WeakReference<PopupWindow> =
        WeakReference(PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

    /**
     * Closes the popup held now, if any. Views keep this action only weakly, so it lives here.
     */
    @JvmField
    val dismissAction: () -> Unit = { popupWindow.get()?.dismiss() }

    override fun onStop(owner: LifecycleOwner) {
        popupWindow.get()?.contentView = null
        super.onStop(owner)
    }

    /**
     * Runs before onStop, so the content is usually gone before onStop repeats the same step.
     */
    override fun onPause(owner: LifecycleOwner) {
        popupWindow.get()?.contentView = null
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        popupWindow.get()?.contentView = null
        // Reads the reference again, so it can be null here even if the line above found a window.
        popupWindow.get()?.dismiss()
        super.onDestroy(owner)
    }
}
