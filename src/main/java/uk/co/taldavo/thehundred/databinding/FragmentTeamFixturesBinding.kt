/*
 * Binds the team fixtures screen: a ConstraintLayout root holding a recycler and a Material toggle
 * group with men's and women's buttons. bind resolves all four children by ID before building the
 * object, throwing NullPointerException with the resource name of the first missing one. A layout
 * change that drops or renames an ID therefore fails here at bind time.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import uk.co.taldavo.thehundred.R

class FragmentTeamFixturesBinding(
  @JvmField val root: ConstraintLayout,
  val teamFixturesButtonToggle: MaterialButtonToggleGroup,
  val teamFixturesRecycler: RecyclerView,
  val teamFixturesToggleMen: MaterialButton,
  val teamFixturesToggleWomen: MaterialButton
) : ViewBinding {
  override fun getRoot(): ConstraintLayout = root

  companion object {
    @JvmStatic
    fun bind(rootView: View): FragmentTeamFixturesBinding {
      val teamFixturesButtonToggle =
          ViewBindings.findChildViewById<MaterialButtonToggleGroup>(rootView, R.id.teamFixturesButtonToggle)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.teamFixturesButtonToggle))

      val teamFixturesRecycler =
          ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.teamFixturesRecycler)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.teamFixturesRecycler))

      // The two buttons are found from rootView rather than from inside the toggle group, so they
      // only need to sit somewhere beneath the root.
      val teamFixturesToggleMen =
          ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.teamFixturesToggleMen)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.teamFixturesToggleMen))

      val teamFixturesToggleWomen =
          ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.teamFixturesToggleWomen)
          ?: throw NullPointerException("Missing required view with ID: "
              + rootView.resources.getResourceName(R.id.teamFixturesToggleWomen))

      // Both buttons share a type, so swapping the men and women arguments would still compile but
      // bind the wrong views.
      return FragmentTeamFixturesBinding(
        rootView as ConstraintLayout, teamFixturesButtonToggle, teamFixturesRecycler,
        teamFixturesToggleMen, teamFixturesToggleWomen)
    }
  }
}
