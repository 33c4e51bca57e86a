/*
 * Turns a widget result into a shown popup dialog. Results that are not Success are dropped
 * without a dialog. For a Success, the widget config type picks the dialog class.
 * PopupDialogBase.setup stores the result and an image loader in shared state first, because the
 * dialog reads them as it is constructed. The dialog is then handed to the given FragmentManager.
 * Each call overwrites the shared state from any earlier call.
 */
package com.pl.library.fdp.core.widgets.popup

import androidx.fragment.app.FragmentManager
import com.pl.library.fdp.config.FdpWrongWidgetError
import com.pl.library.fdp.core.widgets.FdpWidgetResult
import com.pl.library.fdp.core.widgets.popup.templates.DefaultTemplatePopupDialog
import com.pl.library.fdp.core.widgets.popup.templates.Template2PopupDialog
import com.pl.library.fdp.services.SharedServicesModule
import com.pl.library.fdp.widgets.data.entities.WidgetConfig
import com.pl.library.fdp.widgets.data.entities.WidgetType

/**
 * Public entry point
 */
object FdpWidgetPopup {
    @JvmStatic
    @Throws(FdpWrongWidgetError::class)
    fun start(fm: FragmentManager, result: FdpWidgetResult) {
        // A non-success result returns quietly: setup is not called and nothing is shown.
        if (result !is FdpWidgetResult.Success) return
        val dialog = when (result.widgetConfig) {
            is WidgetConfig.Popup.DefaultTemplate -> {
                // Setup stores the result in shared static state before the dialog exists, because
                // the dialog takes it from there when it is constructed.
                PopupDialogBase.setup(
                    result,
                    SharedServicesModule.provideImageLoader()
                )
                DefaultTemplatePopupDialog()
            }
            is WidgetConfig.Popup.Template2 -> {
                // Must stay before the constructor below, for the same reason as in the default
                // branch.
                PopupDialogBase.setup(
                    result,
                    SharedServicesModule.provideImageLoader()
                )
                Template2PopupDialog()
            }
            else -> {
                // Any other config type throws before setup, so the shared state keeps the values
                // from the last successful call.
                throw FdpWrongWidgetError(WidgetType.Popup.serializedValue)
            }
        }
        // The dialog is shown without a tag, so the FragmentManager cannot find it by name later.
        dialog.show(fm, null)
    }
}
