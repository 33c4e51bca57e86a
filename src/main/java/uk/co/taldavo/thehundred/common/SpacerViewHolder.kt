/*
 * Binds blank list rows. create wraps a bare View. bind sets the row's size and builds a
 * background of up to two layers, colour first and divider on top. It drops the background when
 * neither applies.
 */
package uk.co.taldavo.thehundred.common

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A blank row of a list. [bind] gives it its height in pixels, its background colour (a colour
 * resource, -1 for none), whether it spans the list's whole width, and whether the theme's list
 * divider is drawn along its bottom.
 */
class SpacerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(height: Int, color: Int, isFullWidth: Boolean = true, showDivider: Boolean = false) {
        val width = if (isFullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        // Setting new params on every bind lets a recycled row take a different height.
        itemView.layoutParams = RecyclerView.LayoutParams(width, height)
        val layers = mutableListOf<Drawable>()
        if (color != -1) layers += ColorDrawable(ContextCompat.getColor(itemView.context, color))
        if (showDivider) {
            val attrs = itemView.context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
            // A theme without listDivider yields null and adds no layer; the typed array is
            // recycled after the read.
            attrs.getDrawable(0)?.let { layers += it }
            attrs.recycle()
        }
        itemView.background = if (layers.isEmpty()) null else LayerDrawable(layers.toTypedArray()).apply {
            // Bottom gravity pins the last layer, which is the divider when the theme gave one, to
            // the row's bottom edge.
            if (showDivider) setLayerGravity(layers.lastIndex, Gravity.BOTTOM)
        }
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup) = SpacerViewHolder(View(parent.context))
    }
}

/** The scorecard's name for the blank row that may end in a divider. */
typealias DividerViewHolder = SpacerViewHolder
