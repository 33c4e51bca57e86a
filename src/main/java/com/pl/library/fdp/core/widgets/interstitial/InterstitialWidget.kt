/*
 * The return type admits only a successful fetch result, never a failure.
 */
package com.pl.library.fdp.core.widgets.interstitial

import com.pl.library.fdp.core.widgets.FdpWidgetResult

/**
 * An interstitial widget on screen and the result it shows.
 */
interface InterstitialWidget {
    fun getWidgetData(): FdpWidgetResult.Success
}
