/*
 * A singleton factory that binds FragmentRecyclerSwipeBinding to an already inflated view.
 */
package uk.co.taldavo.thehundred.features.home

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentRecyclerSwipeBinding

object RecyclerSwipeBindingFactory : (View) -> FragmentRecyclerSwipeBinding {
    override fun invoke(p0: View): FragmentRecyclerSwipeBinding {
        return FragmentRecyclerSwipeBinding.bind(p0)
    }
}
