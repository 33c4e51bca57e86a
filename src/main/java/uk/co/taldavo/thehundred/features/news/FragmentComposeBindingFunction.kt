package uk.co.taldavo.thehundred.features.news

import android.view.View
import uk.co.taldavo.thehundred.databinding.ComposeFragmentBinding as FragmentComposeBinding

/**
 * Function object for binding delegates. bind() throws when a required child view is missing.
 */
object FragmentComposeBindingFunction : (View) -> FragmentComposeBinding {
    override fun invoke(view: View): FragmentComposeBinding {
        return FragmentComposeBinding.bind(view)
    }
}
