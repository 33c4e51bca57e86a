package uk.co.taldavo.thehundred.common

/** The Hilt base of the web view screen, under the name the screen extends. */
typealias WebViewFragmentBase = HiltFragmentBaseInjected

/** Who serves a web view screen's page, under the name the screen reads it by (XCITE: the games' account pages). */
typealias WebViewSource = WebViewProvider

/** The account page: its url with the signed-in user's id token and details, built and emitted. */
typealias LoadAccountUrl = IdTokenUrlBuilder

/** A page the web view loads: its url and, when given, one request header. */
typealias WebViewEvent = UrlStateEmitter

/** The event's request header (its name and value), as the web view sends it. */
@Suppress("UNCHECKED_CAST")
val UrlStateEmitter.header: Pair<String, String>? get() = label as Pair<String, String>?
