/*
 * Binds an already inflated view to FragmentWebviewBinding for the fragment's viewBinding
 * delegate.
 */
package uk.co.taldavo.thehundred.features.dream11

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentWebviewBinding

object WebviewBindFunction : (View) -> FragmentWebviewBinding {
    override fun invoke(view: View): FragmentWebviewBinding {
        return FragmentWebviewBinding.bind(view)
    }
}
