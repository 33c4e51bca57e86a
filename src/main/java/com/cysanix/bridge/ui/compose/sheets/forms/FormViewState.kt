package com.cysanix.bridge.ui.compose.sheets.forms

/**
 * View state for a form: the page to show, or null until it is built.
 */
data class FormViewState(val url: String?)
