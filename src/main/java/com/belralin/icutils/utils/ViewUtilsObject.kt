/*
 * A Kotlin object whose JvmStatic members let Java call these helpers as static methods. Each
 * member only forwards to the package-level function or extension with the same meaning and adds
 * no logic, so any change in behaviour belongs in those functions.
 */
package com.belralin.icutils.utils

import android.content.res.Resources
import android.view.View

/**
 * The view helpers of this package under the class name its Java and Kotlin callers use
 * (ViewUtils.applyVisibility(...), ViewUtils.dpToPx(...)).
 */
object ViewUtils {

    @JvmStatic
    fun applyVisibility(view: View, isVisible: Boolean, canBeHidden: Boolean) {
        // The call is fully qualified so that it reaches the package-level function; an
        // unqualified call would resolve to this member and call itself without end.
        com.belralin.icutils.utils.applyVisibility(view, isVisible, canBeHidden)
    }

    /**
     * The same rule as applyVisibility: hidden views keep their space when canBeHidden, else
     * collapse.
     */
    @JvmStatic
    fun setVisible(view: View, isVisible: Boolean, canBeHidden: Boolean) {
        // Calls this object's applyVisibility, which forwards once more to the package-level
        // function.
        applyVisibility(view, isVisible, canBeHidden)
    }

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp.dpToPx()

    @JvmStatic
    fun readRawText(resources: Resources, resourceId: Int): String =
        com.belralin.icutils.utils.readRawText(resources, resourceId)

    /** See the [AppBarLayout.isAppBarExpanded] extension. */
    @JvmStatic
    fun isAppBarExpanded(appBarLayout: com.google.android.material.appbar.AppBarLayout): Boolean =
        appBarLayout.isAppBarExpanded

    /** The extension form, imported as ViewUtils.applyVisibility: see [applyVisibility]. */
    @JvmName("applyViewVisibility")
    fun View.applyVisibility(isVisible: Boolean, canBeHidden: Boolean = false) =
        applyVisibility(this, isVisible, canBeHidden)

    /** A short snackbar with [message] over [view] (the activity's content by default). */
    @JvmStatic
    fun showSnackbarInFragment(
        fragment: androidx.fragment.app.Fragment,
        message: String,
        view: View = fragment.requireActivity().findViewById(android.R.id.content),
    ) = com.belralin.icutils.utils.showSnackbarInFragment(fragment, message, view)
}

/** dpToPx in the call form, dpToPx(8), that some screens use. */
fun dpToPx(dp: Int): Int = dp.dpToPx()
