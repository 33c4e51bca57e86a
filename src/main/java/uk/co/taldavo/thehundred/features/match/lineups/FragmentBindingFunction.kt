/*
 * Binds an inflated view to the lineups fragment binding, wrapped as a reusable function object.
 */
package uk.co.taldavo.thehundred.features.match.lineups

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentMatchLineupsBinding

internal object FragmentBindingFunction : (View) -> FragmentMatchLineupsBinding {
  override fun invoke(view: View): FragmentMatchLineupsBinding = FragmentMatchLineupsBinding.bind(view)
}
