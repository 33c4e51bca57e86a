/*
 * Wraps FragmentWebviewBinding.bind as a (View) -> binding function, with one shared instance kept
 * in the companion.
 */
package uk.co.taldavo.thehundred.common

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentWebviewBinding

class WebviewBindingFunction : (View) -> FragmentWebviewBinding {

    companion object {
        val instance = WebviewBindingFunction()
    }

    override fun invoke(view: View): FragmentWebviewBinding = FragmentWebviewBinding.bind(view)
}
