/*
 * Aliases only, adding no type: each name and its target are one class and are interchangeable.
 */
package uk.co.taldavo.thehundred.databinding

/*
 * The screens that show a single web page or a single Compose view name their bindings after
 * their layouts (fragment_webview, fragment_compose); the same views are bound by these classes.
 */

typealias FragmentWebviewBinding = WebViewBinding

typealias FragmentComposeBinding = ComposeFragmentBinding
