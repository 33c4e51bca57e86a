package com.cysanix.bridge.ui.compose.sheets.liveblog

/**
 * View state for a live blog: the page to show, or null until it is built.
 */
data class LiveBlogViewState(val urlToLoad: String?)
