package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R

class ItemTwoViewBinding(
  @JvmField val root: ViewGroup,
  val background: View,
  val logo: View,
  val layoutVariant: Int,
) : ViewBinding {

  /**
   * Parameters arrive as logo, then background, and are passed on in the primary constructor's
   * order of background, then logo.
   */
  constructor(root: ViewGroup, logo: TextView, background: TextView, layoutVariant: Int) :
    this(root, background as View, logo as View, layoutVariant)

  override fun getRoot(): View = root

  // Typed accessors for the root view
  fun getLinearRoot(): LinearLayout =
    when (layoutVariant) {
      1 -> root as LinearLayout
      2 -> root as LinearLayout
      else -> root as LinearLayout
    }

  fun getConstraintRoot(): ConstraintLayout =
    when (layoutVariant) {
      3 -> root as ConstraintLayout
      4 -> root as ConstraintLayout
      else -> root as ConstraintLayout
    }

  companion object {
    @JvmStatic
    fun bind(rootView: View): ItemTwoViewBinding {
      // background is looked up under R.id.selectTeamBackground and logo under
      // R.id.selectTeamLogo. A missing one throws NullPointerException.
      val background = ViewBindings.findChildViewById<ImageView>(rootView, R.id.selectTeamBackground)
        ?: throw NullPointerException(
          "Missing required view with ID: " + rootView.resources.getResourceName(R.id.selectTeamBackground)
        )
      val logo = ViewBindings.findChildViewById<ImageView>(rootView, R.id.selectTeamLogo)
        ?: throw NullPointerException(
          "Missing required view with ID: " + rootView.resources.getResourceName(R.id.selectTeamLogo)
        )
      // ImageView arguments select the primary constructor, because the secondary one takes
      // TextView. The root must be a ConstraintLayout.
      return ItemTwoViewBinding(rootView as ConstraintLayout, background, logo, 5)
    }
  }

  /** The first view handed to the two-text constructor (the player page's bio text). */
  val firstView: View get() = logo

  /** The list of a carousel row (variant 4, the player page's squad), handed first. */
  @JvmField val recyclerView: View = background

  /** The root of a constraint-layout row, under the name the player page's holders read. */
  fun getRootLayout(): ConstraintLayout = getConstraintRoot()
}
