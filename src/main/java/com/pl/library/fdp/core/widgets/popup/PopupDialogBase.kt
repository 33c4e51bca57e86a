package com.pl.library.fdp.core.widgets.popup

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.DialogFragment
import com.pl.library.fdp.core.FdpCore
import com.pl.library.fdp.core.measurements.MeasurementTracker
import com.pl.library.fdp.core.widgets.FdpWidgetResult
import com.pl.library.fdp.services.images.ImageLoader
import uk.co.taldavo.thehundred.R

/**
 * Each dialog takes the result from the companion when it is constructed, and the image loader on
 * first use, so PopupDialogBase.setup must run before the fragment is created; otherwise the
 * lateinit access throws.
 */
internal abstract class PopupDialogBase : DialogFragment(), PopupWidget {

    /**
     * Lazy so the loader is read on first use, not when the fragment is constructed.
     */
    private val imageLoaderLazy: Lazy<ImageLoader> = lazy {
        Companion.imageLoader
    }

    internal val result: FdpWidgetResult.Success = Companion.result

    internal val imageLoader: ImageLoader
        get() = imageLoaderLazy.value

    /**
     * Looked up on each access by placement id; a null tracker turns every tracking call below
     * into a no-op.
     */
    internal val measurements: MeasurementTracker?
        get() = FdpCore.getOrCreateMeasurements(result.placementId)

    abstract fun bindViews(view: View)

    abstract fun rootView(): View

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun getTheme() = R.style.FdpRoundedCornersDialog

    override fun getWidgetData(): FdpWidgetResult.Success = result

    override fun getPopupView(): View? = view

    /**
     * Tracking starts on attach; the tracker counts the popup as in view while its view is shown,
     * and a popup with no view yet counts as not shown.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        measurements?.startTracking(result) {
            getPopupView()?.isShown ?: false
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(getLayoutId(), container, false)


    final override fun onDetach() {
        super.onDetach()
        measurements?.stopTracking()
    }

    /**
     * The dismiss is recorded before the framework tears the dialog down.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        measurements?.trackDismiss(result)
        super.onDismiss(dialog)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        // The window size is set after binding so the dialog spans the full width and wraps its
        // content height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The click is recorded before the URL opens in a custom tab; requireContext throws if the
     * fragment is detached.
     */
    fun openCtaUrl(uri: Uri) {
        measurements?.trackClick(result)
        CustomTabsIntent.Builder()
            .build()
            .launchUrl(requireContext(), uri)
    }

    /** Result and image loader for the dialog that is about to be shown. */
    companion object {
        internal lateinit var result: FdpWidgetResult.Success
        internal lateinit var imageLoader: ImageLoader

        fun setup(
            result: FdpWidgetResult.Success,
            imageLoader: ImageLoader
        ) {
            this.result = result
            this.imageLoader = imageLoader
        }
    }
}
