/*
 * Wraps FragmentMatchScorecardBinding.bind in a singleton function object, so it can be passed
 * wherever a view-to-binding function is expected.
 */
package uk.co.taldavo.thehundred.features.match.scorecard

import android.view.View
import uk.co.taldavo.thehundred.databinding.FragmentMatchScorecardBinding

object MatchScorecardBindingFunction : (View) -> FragmentMatchScorecardBinding {

    override fun invoke(rootView: View): FragmentMatchScorecardBinding = FragmentMatchScorecardBinding.bind(rootView)

}
