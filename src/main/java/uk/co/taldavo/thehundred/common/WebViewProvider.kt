/*
 * Enums serialize by constant name, so renaming a constant breaks arguments already saved.
 */
package uk.co.taldavo.thehundred.common

/**
 * Who serves the page a web view screen opens: the play games' provider (XCITE) or the fan hub
 * (FANHUB). Travels in the web view's arguments, so it is Serializable as every enum.
 */
enum class WebViewProvider {
    XCITE,
    FANHUB
}
