/*
 * Finds the player screen's spinner, player view and toolbar once, so the activity reads them as
 * fields; inflate builds the layout and bind then checks each view.
 */
package com.cysanix.video2.brightcove.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import uk.co.taldavo.thehundred.R

class ActivityBrightcoveVideoBinding(
    @JvmField val root: FrameLayout,
    @JvmField val loadingSpinner: ProgressBar,
    @JvmField val playerView: BrightcoveExoPlayerVideoView,
    @JvmField val toolbar: Toolbar
) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityBrightcoveVideoBinding {
            // Inflating with attach set to false returns the layout's own root rather than the
            // parent, which bind needs; the view is added to the parent by hand afterwards.
            val view = inflater.inflate(R.layout.activity_brightcove_video, parent, false)
            // With attachToParent true and a null parent, the view is simply not added.
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ActivityBrightcoveVideoBinding {
            // id holds the first required view that was missing when the lookup fails.
            var id = R.id.loadingSpinner
            val loadingSpinner = ViewBindings.findChildViewById<ProgressBar>(view, id)
            if (loadingSpinner != null) {
                id = R.id.playerView
                val playerView = ViewBindings.findChildViewById<BrightcoveExoPlayerVideoView>(view, id)
                if (playerView != null) {
                    id = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id)
                    if (toolbar != null) {
                        // The layout's root must be a FrameLayout, or this cast throws
                        // ClassCastException.
                        return ActivityBrightcoveVideoBinding(view as FrameLayout, loadingSpinner, playerView, toolbar)
                    }
                }
            }
            // The failure is a NullPointerException carrying the resource name, such as the
            // toolbar's when only the spinner and player view are found.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
