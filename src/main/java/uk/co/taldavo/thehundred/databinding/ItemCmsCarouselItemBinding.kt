/*
 * Binds one carousel article row together with the two included layouts inside it. bind casts the
 * root to ConstraintLayout and looks up the image, title and group through required. It then binds
 * the video-time include through ViewCmsVideoTimeBinding.bind, which searches inside that include,
 * and wraps the lock view directly, since that layout is a single ImageView. Lookups run in
 * argument order, so the first absent id is the one named in the thrown exception.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

/**
 * Binding of item_cms_carousel_item: one carousel article (image, video badge and duration,
 * members' lock, title).
 */
class ItemCmsCarouselItemBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val cmsCarouselItemImage: ImageView,
    @JvmField val cmsCarouselItemText: TextView,
    @JvmField val cmsGroup: Group,
    @JvmField val cmsVideoTime: ViewCmsVideoTimeBinding,
    @JvmField val cmsLock: ViewCmsLockBinding,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemCmsCarouselItemBinding {
            // Inflates detached so the parent still supplies layout params, and attaches only when
            // asked; if parent is null, attachToParent does nothing.
            val view = inflater.inflate(R.layout.item_cms_carousel_item, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemCmsCarouselItemBinding = ItemCmsCarouselItemBinding(
            view as ConstraintLayout,
            view.required(R.id.cmsCarouselItemImage),
            view.required(R.id.cmsCarouselItemText),
            view.required(R.id.cmsGroup),
            ViewCmsVideoTimeBinding.bind(view.required(R.id.cmsVideoTime)),
            ViewCmsLockBinding(view.required(R.id.cmsLock)),
        )
    }
}

/** Binding of view_cms_video_time: the video badge and the video's duration. */
class ViewCmsVideoTimeBinding(
    @JvmField val root: LinearLayout,
    @JvmField val cmsItemVideo: ImageView,
    @JvmField val cmsItemVideoTime: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        /**
         * Expects the view found under cmsVideoTime to be the include's LinearLayout root; any
         * other type fails the cast with ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): ViewCmsVideoTimeBinding = ViewCmsVideoTimeBinding(
            view as LinearLayout,
            view.required(R.id.cmsItemVideo),
            view.required(R.id.cmsItemVideoTime),
        )
    }
}

/** Binding of view_cms_lock: the members' lock, the layout's only view. */
class ViewCmsLockBinding(@JvmField val root: ImageView) : ViewBinding {
    override fun getRoot(): ImageView = root
}
