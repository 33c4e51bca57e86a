/*
 * Adapts FragmentRecyclerBinding.bind into a plain View-to-binding function, which is the form the
 * fragment's viewBinding delegate is given.
 */
package uk.co.taldavo.thehundred.features.match.stats

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentRecyclerBinding

internal object BindRecyclerFunction : Function1<View, FragmentRecyclerBinding> {
    override fun invoke(view: View): FragmentRecyclerBinding {
        return FragmentRecyclerBinding.bind(view)
    }
}
