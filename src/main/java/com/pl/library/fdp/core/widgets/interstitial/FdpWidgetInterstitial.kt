/*
 * Opens the interstitial for a Success result whose config is the default interstitial template.
 * It hands the result over through the companion field of InterstitialDefaultTemplateActivity and
 * then starts that activity. A non-Success result is ignored, and any other config throws
 * FdpWrongWidgetError.
 */
package com.pl.library.fdp.core.widgets.interstitial

import android.content.Context
import android.content.Intent
import com.pl.library.fdp.config.FdpWrongWidgetError
import com.pl.library.fdp.core.widgets.FdpWidgetResult
import com.pl.library.fdp.core.widgets.interstitial.templates.InterstitialDefaultTemplateActivity
import com.pl.library.fdp.widgets.data.entities.WidgetConfig
import com.pl.library.fdp.widgets.data.entities.WidgetType

object FdpWidgetInterstitial {

    @JvmStatic
    @Throws(FdpWrongWidgetError::class)
    fun start(context: Context, result: FdpWidgetResult) {
        if (result !is FdpWidgetResult.Success) return
        when (result.widgetConfig) {
            is WidgetConfig.Interstitial.DefaultTemplate -> {
                // Must be assigned before startActivity, since the activity reads this lateinit
                // field and reading it unset throws UninitializedPropertyAccessException.
                InterstitialDefaultTemplateActivity.result = result
                val intent = Intent(context, InterstitialDefaultTemplateActivity::class.java)
                context.startActivity(intent)
            }

            else ->
                throw FdpWrongWidgetError(WidgetType.Interstitial.serializedValue)
        }
    }
}
