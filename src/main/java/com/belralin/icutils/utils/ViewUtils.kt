/*
 * Stateless Android helpers for pixel conversion, app bar state, opening a store listing, reading
 * raw text, visibility and snackbar or toast messages.
 */
package com.belralin.icutils.utils

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import java.io.InputStream
import android.app.Activity

/**
 * Uses the system display density, not an activity's; e.g. 16 at density 2.625 gives 42, because
 * toInt truncates.
 */
fun Int.dpToPx() = (this * Resources.getSystem().displayMetrics.density).toInt()

val AppBarLayout.isAppBarExpanded: Boolean
    get() {
        // Throws ClassCastException if the app bar's layout params are not CoordinatorLayout
        // params.
        val params = this.layoutParams as CoordinatorLayout.LayoutParams
        val behaviour = params.behavior
        // With no AppBarLayout.Behavior attached this is false; otherwise expanded means an offset
        // of exactly zero.
        return behaviour is AppBarLayout.Behavior &&
                behaviour.topAndBottomOffset == 0
    }

/**
 * Runs appLauncher first and opens a store page for packageName only if it throws.
 */
fun openAppStore(
    activity: Activity,
    packageName: String,
    appLauncher: () -> Unit
) {
    try {
        appLauncher()
    } catch (anfe: Exception) {
        // The market: link is tried first; if startActivity throws, the https listing is opened,
        // and a failure there reaches the caller.
        try {
            // Link to Google Play store.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: Exception) {
            // Means Google Play Store app isn't installed.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
}

fun readRawText(resources: Resources, resourceId: Int): String {
    val inputStream: InputStream = resources.openRawResource(resourceId)
    // use closes the reader and the raw resource stream even when reading throws.
    return inputStream.bufferedReader().use { it.readText() }
}

/**
 * Visible wins; otherwise canBeHidden picks INVISIBLE, which keeps layout space, over GONE, which
 * removes it.
 */
fun applyVisibility(view: View, isVisible: Boolean, canBeHidden: Boolean) {
    if (!isVisible && canBeHidden) {
        view.visibility = View.INVISIBLE
    } else if (!isVisible && !canBeHidden) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

fun showSnackbarInFragment(
    fragment: Fragment,
    message: String,
    view: View = fragment.requireActivity().findViewById<View>(android.R.id.content),
    duration: Int = Snackbar.LENGTH_SHORT
) {
    Snackbar.make(view, message, duration).show()
}

fun showSnackbarInActivity(activity: Activity, message: String) {
    // Anchors the snackbar to the activity's content root.
    val view = activity.findViewById<View>(android.R.id.content)
    Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * The extension form, view.applyVisibility(isVisible, canBeHidden), of [applyVisibility]; a
 * hidden view collapses unless canBeHidden.
 */
@JvmName("applyViewVisibility")
fun View.applyVisibility(isVisible: Boolean, canBeHidden: Boolean = false) =
    applyVisibility(this, isVisible, canBeHidden)

/** The text of the raw resource [resourceId]: see [readRawText]. */
fun Resources.readRawResource(resourceId: Int): String = readRawText(this, resourceId)
