/*
 * Wraps FragmentRecyclerSwipeBinding.bind as a function object that turns an inflated view into
 * its binding.
 */
package uk.co.taldavo.thehundred.features.team.stats

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentRecyclerSwipeBinding

object BindFragmentFunction : (View) -> FragmentRecyclerSwipeBinding {
    override fun invoke(view: View): FragmentRecyclerSwipeBinding = FragmentRecyclerSwipeBinding.bind(view)
}
