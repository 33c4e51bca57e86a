/*
 * Shows a pinned promo over parentView in a PopupWindow for a Success result with the default
 * pinned template. It registers FdpPinnedPromo on the owner's lifecycle, then reuses the weakly
 * held popup or creates a new one. It binds the result, sets a fresh DefaultPinnedPromoView as
 * content and attaches FdpPinnedPromo's dismiss action. Finally it shows the popup at the top or
 * bottom edge, as the config's position says. A non-Success result is ignored, and any other
 * config throws FdpWrongWidgetError.
 */
package com.pl.library.fdp.core.widgets.pinnedpromo

import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import com.pl.library.fdp.config.FdpWrongWidgetError
import com.pl.library.fdp.core.widgets.FdpWidgetResult
import com.pl.library.fdp.core.widgets.pinnedpromo.templates.DefaultPinnedPromoView
import com.pl.library.fdp.core.widgets.pinnedpromo.templates.FdpPinnedPromo
import com.pl.library.fdp.services.SharedServicesModule
import com.pl.library.fdp.widgets.data.entities.Position
import com.pl.library.fdp.widgets.data.entities.WidgetConfig
import com.pl.library.fdp.widgets.data.entities.WidgetType
import java.lang.ref.WeakReference

object FdpWidgetPinnedPromo {

    @JvmStatic
    @Throws(FdpWrongWidgetError::class)
    fun start(parentView: ViewGroup, lifecycleOwner: LifecycleOwner, result: FdpWidgetResult) {
        if (result !is FdpWidgetResult.Success) return
        when (val config = result.widgetConfig) {
            is WidgetConfig.PinnedPromo.DefaultTemplate -> {
                lifecycleOwner.lifecycle.addObserver(FdpPinnedPromo)

                // The popup is only held weakly, so a new one is made once it has been collected.
                if (FdpPinnedPromo.popupWindow.get() == null) {
                    FdpPinnedPromo.popupWindow = WeakReference(
                        PopupWindow(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    )
                }
                // A new DefaultPinnedPromoView replaces the content on every start, even when the
                // popup itself is reused.
                FdpPinnedPromo.popupWindow.get()?.apply {
                    PinnedPromoView.bind(result, SharedServicesModule.provideImageLoader())
                    contentView = DefaultPinnedPromoView(parentView.context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    }
                }

                (FdpPinnedPromo.popupWindow.get()?.contentView as? PinnedPromoView)
                    ?.setDismissibleAction(FdpPinnedPromo.dismissAction)

                // When the position is missing or is neither Top nor Bottom, the method returns
                // here and the popup is never shown.
                val gravity = when (config.position?.position) {
                    is Position.Top -> Gravity.TOP
                    is Position.Bottom -> Gravity.BOTTOM
                    else -> return
                }
                // Zero offsets keep the popup flush against the chosen edge of the window that
                // parentView belongs to.
                FdpPinnedPromo.popupWindow.get()?.showAtLocation(parentView, gravity, 0, 0)
            }
            else -> {
                throw FdpWrongWidgetError(WidgetType.Pinned.serializedValue)
            }
        }
    }
}
