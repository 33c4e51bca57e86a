/*
 * Binds an already inflated view to FragmentRecyclerBinding, usable wherever a (View) -> binding
 * function is expected.
 */
package uk.co.taldavo.thehundred.features.match.live

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentRecyclerBinding

object FragmentRecyclerBindingFunction : (View) -> FragmentRecyclerBinding {

    override fun invoke(view: View): FragmentRecyclerBinding {
        return FragmentRecyclerBinding.bind(view)
    }
}
