package com.belralin.icutils.utils

/** [dpToPx] in the property form some screens read it by: `16.dpToPx`. */
val Int.dpToPx: Int get() = dpToPx()
