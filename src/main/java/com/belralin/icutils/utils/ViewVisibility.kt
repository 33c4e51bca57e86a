package com.belralin.icutils.utils

import android.view.View

/** Shows this view, or hides it without keeping its space: [applyVisibility] with no space kept. */
fun View.visible(visible: Boolean) = applyVisibility(this, visible, false)
