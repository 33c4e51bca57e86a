/*
 * Shows an inline banner described by an FdpWidgetResult inside this FrameLayout. Binding stores
 * the result, starts measurement tracking, builds an InlineBannerTemplate for the config's
 * template and requests a layout. Each layout pass then loads the template's images at the
 * template root's size and makes the root visible once its background image arrives. Attaching
 * restarts tracking for the stored result and detaching stops it. Unbinding stops tracking and
 * clears the stored state and all child views. The tracker is found through the stored result's
 * placementId, so fdpResult must be set before any tracking call and still be set when tracking is
 * stopped.
 */
package com.pl.library.fdp.core.widgets.inlinebanner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.cysanix.bridge.ui.compose.blocks.Preconditions.loadImage
import com.pl.library.fdp.config.FdpWrongWidgetError
import com.pl.library.fdp.core.FdpCore
import com.pl.library.fdp.core.measurements.MeasurementTracker
import com.pl.library.fdp.core.widgets.FdpWidgetResult
import com.pl.library.fdp.core.widgets.inlinebanner.templates.InlineBannerTemplate
import com.pl.library.fdp.services.SharedServicesModule
import com.pl.library.fdp.services.images.ImageLoader
import com.pl.library.fdp.widgets.data.entities.WidgetConfig
import com.pl.library.fdp.widgets.data.entities.WidgetType
import uk.co.taldavo.thehundred.R

class FdpWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Set only by bindInLine and cleared by doUnBind; doLayout does nothing while it is null.
     */
    private var inLineView: InlineBannerView? = null
    /**
     * The bound result; null means nothing is bound, and in that case getMeasurementsService
     * returns null.
     */
    private var fdpResult: FdpWidgetResult? = null

    /**
     * Passed into each template when bindInLine runs, so replacing it only affects templates built
     * afterwards.
     */
    internal var imageLoader: ImageLoader = SharedServicesModule.provideImageLoader()

    fun bind(result: FdpWidgetResult) {
        doBind(result)
    }

    fun unbind() {
        doUnBind()
    }

    /**
     * Relies on fdpResult already holding the new result, because the template receives it and the
     * tracker looked up from it; doBind assigns it first.
     */
    private fun bindInLine(banner: WidgetConfig.InLineBanner) {
        // The last argument selects the template: 0 is the default one, 1 is template 2.
        inLineView = when (banner) {
            is WidgetConfig.InLineBanner.DefaultTemplate -> {
                InlineBannerTemplate(
                    this, fdpResult, getMeasurementsService(), imageLoader, 0
                )
            }
            is WidgetConfig.InLineBanner.Template2 -> {
                InlineBannerTemplate(
                    this, fdpResult, getMeasurementsService(), imageLoader, 1
                )
            }
        }
    }

    /**
     * Runs after every layout pass, so image loads can be requested more than once for the same
     * binding. Each guard below simply returns and leaves the view as it is.
     */
    private fun doLayout() {

        // No size.
        if (width == 0 || height == 0) return

        // FDP Content must be present.
        val currentResult = fdpResult ?: return

        // Only continue with Success.
        if (currentResult !is FdpWidgetResult.Success)
            return

        // We need in line config.
        val inLineConfig = currentResult.widgetConfig as? WidgetConfig.InLineBanner
        // A Success whose config is not an inline banner tears the view down instead of drawing
        // it.
        if (inLineConfig == null) {
            doUnBind()
            return
        }

        // In line must exist.
        val inLineContent = inLineView ?: return

        // Only InlineBannerTemplate is handled; any other view type is left untouched.
        when (val template = inLineContent) {

            is InlineBannerTemplate -> {

                // 0 is the default template, any other id is template 2.
                when (template.templateId) {

                    0 -> {

                        // The template id and the config type must agree; on a mismatch nothing is
                        // loaded and the root's visibility is not changed.
                        if (inLineConfig !is WidgetConfig.InLineBanner.DefaultTemplate) return

                        // Get Element
                        val backgroundImageElement =
                            template.root.findViewById<AppCompatImageView>(R.id.fdp_in_line_default_background) ?: return

                        // Load Image.
                        loadImage(
                            backgroundImageElement,
                            template.imageLoader,
                            inLineConfig.image,
                            template.root.width,
                            template.root.height
                        ) {
                            // Visibility is set from the load callback, so the root is shown only
                            // after the background image has loaded.
                            template.root.visibility = View.VISIBLE
                        }
                    }

                    else -> {

                        // Same agreement check as the default branch, here for Template2 configs.
                        if (inLineConfig !is WidgetConfig.InLineBanner.Template2) return

                        // Set Image Template 2
                        template.root.findViewById<AppCompatImageView>(R.id.fdp_in_line_template_2_background)
                            ?.let { background ->
                                loadImage(
                                    background,
                                    template.imageLoader,
                                    inLineConfig.image,
                                    template.root.width,
                                    template.root.height
                                ) {
                                    // As in the default branch, the root is shown from the
                                    // background image's load callback.
                                    template.root.visibility = View.VISIBLE
                                }
                            }

                        // Set Foreground
                        template.root.findViewById<AppCompatImageView>(R.id.fdp_foreground_image)?.let { foreground ->
                            loadImage(
                                foreground,
                                template.imageLoader,
                                inLineConfig.foregroundImage,
                                inLineConfig.foregroundImage.data.imageDetails.width,
                                inLineConfig.foregroundImage.data.imageDetails.width,
                            ) {
                                (foreground.layoutParams as? FrameLayout.LayoutParams)?.apply {
                                    // After the foreground loads, it is pinned to the bottom and
                                    // stretched to full width; if its params are not
                                    // FrameLayout.LayoutParams, they are left as they are.
                                    gravity = Gravity.BOTTOM
                                    width = FrameLayout.LayoutParams.MATCH_PARENT
                                }
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Binding a result equal to the stored one returns at once, so tracking is not restarted.
     * Otherwise the old binding is torn down, and the result is stored before tracking and
     * template creation because both read fdpResult. A Success with a non-inline config clears the
     * view and then throws; any other result only clears it.
     */
    internal fun doBind(result: FdpWidgetResult) {
        when (result) {
            is FdpWidgetResult.Success -> {
                if (result.widgetConfig is WidgetConfig.InLineBanner) {
                    if (fdpResult == result) {
                        return
                    }
                    doUnBind()
                    fdpResult = result
                    trackWidget(result)
                    bindInLine(result.widgetConfig)
                    // The next onLayout runs doLayout, which performs the image loading.
                    requestLayout()
                } else {
                    doUnBind()
                    throw FdpWrongWidgetError(WidgetType.Promo.serializedValue)
                }
            }
            else -> doUnBind()
        }
    }

    /**
     * stopTracking is called before fdpResult is cleared, because the tracker is found through
     * that result's placementId; clearing it first would leave the tracker running.
     */
    private fun doUnBind() {
        getMeasurementsService()?.stopTracking()
        fdpResult = null
        inLineView = null
        setOnClickListener(null)
        removeAllViews()
    }

    /**
     * Restarts tracking when the view is attached again while a result is still bound.
     */
    private fun doAttach() {
        fdpResult?.let { content ->
            trackWidget(content)
        }
    }

    private fun doDetach() {
        getMeasurementsService()?.stopTracking()
    }

    /**
     * One tracker per placement, fetched or created by FdpCore; null when nothing is bound.
     */
    private fun getMeasurementsService(): MeasurementTracker? = fdpResult?.placementId?.let { id ->
        FdpCore.getOrCreateMeasurements(id)
    }

    /**
     * Nothing is tracked unless the stored fdpResult is a Success. The tracker counts the banner
     * as in view while this view is shown.
     */
    private fun trackWidget(result: FdpWidgetResult) {
        (fdpResult as? FdpWidgetResult.Success)?.widgetConfig ?: return
        getMeasurementsService()?.startTracking(result) {
            isShown
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        doAttach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        doDetach()
    }

    /**
     * Calling doLayout after the superclass pass means width and height are final when doLayout
     * checks them.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        doLayout()
    }
}
