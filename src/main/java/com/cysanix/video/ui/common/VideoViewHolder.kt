/*
 * Binds one Video to a row view, filling whichever of the known child views the inflated layout
 * contains. Most setters look views up by id and use safe calls, so a layout that lacks a view
 * just skips that field. bind runs every setter on each call, and several of them reset state on
 * purpose so a recycled row shows nothing from the video it showed before. Taps on the row open
 * details, and taps on the play button play the video, both through the shared collection.
 */
package com.cysanix.video.ui.common

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import b.g.g0.a
import com.cysanix.network.core.ICNetwork
import com.cysanix.video.core.VideoCollection
import com.cysanix.video.core.models.Video
import com.cysanix.video.ui.R
import java.util.Date

class VideoViewHolder(val view: View, private val collection: VideoCollection, private var itemWidthPercentageInHorizontalScroll: Double = 1.0) : RecyclerView.ViewHolder(view) {
    private fun setImage(data: Video) {
        val request = ICNetwork.imageLoader.load(data.imageUrl)
        request.placeholder(R.drawable.ic_vid_video_placeholder)
        request.fit()
        request.into(view.findViewById<ImageView>(R.id.vid_thumb_iv), null)
    }

    private fun setTitle(data: Video) {
        view.findViewById<TextView>(R.id.vid_title_tv)?.text = data.title
    }

    private fun setSubTitle(data: Video) {
        view.findViewById<TextView>(R.id.vid_card_subtitle)?.text = data.description
    }

    private fun setCategory(category: String) {
        view.findViewById<TextView>(R.id.vid_card_category)?.text = category
    }

    private fun setDescription(data: Video) {
        val includeTeaser = view.context.resources.getBoolean(R.bool.ic_vid_include_teaser)
        view.findViewById<TextView>(R.id.vid_description_tv)?.let {
            // The view is hidden when the teaser setting is off or the description is null, but
            // the text is still assigned.
            it.visibility = if (includeTeaser && data.description != null) View.VISIBLE else View.GONE
            it.text = data.description
        }
    }

    private fun setDate(date: Date?) {
        view.findViewById<TextView>(R.id.vid_card_date)?.let {
            val formattedDate = date?.let { d -> a.k0(d, "EEE d/M", null, 2) }
            // A null date gives an empty string, so a recycled row doesn't keep the previous date.
            it.text = formattedDate ?: ""
        }
    }

    private fun setDuration(data: Video) {
        // Live videos show the label whatever their duration is. Otherwise a null duration sets
        // the text to null.
        view.findViewById<TextView>(R.id.vid_duration)?.let { it.text = if (data.isLive) view.context.getString(R.string.vid__duration_live_label) else data.duration?.let { duration -> a.s(duration, ":") } }
    }

    private fun setPremiumOverlay(data: Video) {
        val overlayColour = ContextCompat.getColor(view.context, R.color.ic_vid_premium_overlay_color)
        // Non-premium videos get a transparent filter, which clears an overlay left from earlier
        // binding.
        view.findViewById<ImageView>(R.id.vid_thumb_iv)?.setColorFilter(if (data.isPremium) overlayColour else Color.TRANSPARENT)
    }

    private fun setPlayButton(video: Video) {
        view.findViewById<ImageView>(R.id.vid_play_iv)?.let {
            it.setColorFilter(ContextCompat.getColor(view.context, R.color.ic_vid_play_tint_color))
            it.setOnClickListener { collection.playVideo(video) }
        }
    }

    private fun getScreenWidth(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        // The cast needs the view's context to be an Activity.
        val windowManager = (context as Activity).windowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    private fun setWidthInPercentage(widthPercentage: Double) {
        // A value of 1.0 leaves the width set by the inflated layout.
        if (widthPercentage == 1.0) return

        // For example, a 1080 px screen at 0.75 gives a width of 810 px.
        val newWidth = (getScreenWidth(view.context) * widthPercentage).toInt()
        view.layoutParams.width = newWidth
    }

    fun bind(data: Video) {
        setTitle(data)
        setDescription(data)
        setImage(data)
        setDate(data.date)
        // Uses the first tag, or the default category string when tags are null or empty.
        setCategory(data.tags?.firstOrNull() ?: view.context.getString(R.string.ic_vid_default_category))
        setPremiumOverlay(data)
        setPlayButton(data)
        setSubTitle(data)
        setWidthInPercentage(itemWidthPercentageInHorizontalScroll)
        setDuration(data)

        // The play button has its own listener, so a tap on it plays the video instead of opening
        // details.
        view.setOnClickListener { collection.showVideoDetails(data) }
    }
}
