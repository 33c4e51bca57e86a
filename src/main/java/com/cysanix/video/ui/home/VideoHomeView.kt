/*
 * A card view that acts as the view side of VideoHomeContract. Calling start creates a presenter
 * for the given collection, asks it to load, and sends card taps to it. The presenter then fills
 * in image, title, category, date and description through the setters. Most setters use safe
 * calls, so a view the inflated layout lacks is skipped rather than crashing.
 */
package com.cysanix.video.ui.home

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.cysanix.network.core.ICNetwork
import com.cysanix.video.core.VideoCollection
import com.cysanix.video.ui.R

import kotlinx.android.synthetic.main.vid__video_card_2.view.*

open class VideoHomeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), VideoHomeContract.View {

    // Assigned in start, and the click listener is registered only after that assignment.
    lateinit var presenter: VideoHomeContract.Presenter

    init {
        inflate(context, R.layout.vid__video_card_2, this)
    }

    override fun setHeroMedia(link: String) {
        ICNetwork.imageLoader.d(link).c(vid_thumb_iv, null)
    }

    override fun displayMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // A null category shows the default category string resource instead.
    override fun setCategory(category: String?) {
        vid_card_category?.text = category ?: context.getString(R.string.ic_vid_default_category)
    }

    override fun setDate(date: String) {
        vid_card_date?.text = date
    }

    override fun setDescription(description: String) {
        vid_description_tv?.text = description
    }

    // The premium flag is ignored, and no overlay is drawn.
    override fun setPremiumOverlay(premium: Boolean) { }

    override fun setTitle(title: String) {
        vid_title_tv?.text = title
    }

    // Calling start again replaces both the presenter and the click listener.
    override fun start(collection: VideoCollection) {
        presenter = VideoHomePresenter(this, collection)
        presenter.loadData()
        setOnClickListener {
            presenter.onClicked()
        }
    }
}
