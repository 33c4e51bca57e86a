/*
 * Callers must check the popup view for null, since it lives for a shorter time than the widget's
 * data.
 */
package com.pl.library.fdp.core.widgets.popup

import android.view.View
import com.pl.library.fdp.core.widgets.FdpWidgetResult

/**
 * A popup widget on screen: the result it shows and its view, which is null until the view is
 * created and again once it is destroyed.
 */
interface PopupWidget {
    fun getWidgetData(): FdpWidgetResult.Success

    fun getPopupView(): View?
}
