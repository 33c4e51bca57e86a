/*
 * Binds an already inflated view to FragmentRecyclerBinding, for the fragment's view binding
 * delegate to read its binding back.
 */
package uk.co.taldavo.thehundred.features.notifications

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentRecyclerBinding

object RecyclerBindingFunction : (View) -> FragmentRecyclerBinding {
    override fun invoke(p1: View): FragmentRecyclerBinding {
        return FragmentRecyclerBinding.bind(p1)
    }
}
