/*
 * Turns an already inflated View into a FragmentRecyclerSwipeBinding through the binding's bind
 * method, for any caller that expects a (View) -> binding function.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentRecyclerSwipeBinding

object FragmentRecyclerSwipeBindingFactory : (View) -> FragmentRecyclerSwipeBinding {
    override fun invoke(view: View): FragmentRecyclerSwipeBinding {
        return FragmentRecyclerSwipeBinding.bind(view)
    }
}
