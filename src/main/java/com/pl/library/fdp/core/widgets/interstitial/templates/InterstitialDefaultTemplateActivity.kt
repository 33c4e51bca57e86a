/*
 * Serves both the widget result and the widget data from one companion-held result, which must be
 * assigned, as FdpWidgetInterstitial.start does, before either getter runs.
 */
package com.pl.library.fdp.core.widgets.interstitial.templates

import android.view.View
import com.pl.library.fdp.core.widgets.FdpWidgetResult
import com.pl.library.fdp.core.widgets.interstitial.InterstitialWidgetActivity

internal class InterstitialDefaultTemplateActivity : InterstitialWidgetActivity() {

    override fun getWidgetResult(): FdpWidgetResult.Success = result

    override fun getWidgetData(): FdpWidgetResult.Success = result

    lateinit var root: View

    companion object {
        /**
         * Shared by all instances; each start overwrites it with the latest result.
         */
        lateinit var result: FdpWidgetResult.Success
    }
}
