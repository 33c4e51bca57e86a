/*
 * Binds a scrolling menu, whose root is a NestedScrollView, to eighteen MoreMenuItemView entries,
 * one per menu row. bind looks each entry up by ID in alphabetical order of field name. Each next
 * lookup is nested in the else branch of the previous null check, and the binding is returned from
 * the innermost branch. The first ID that resolves to null stops the chain with a
 * NullPointerException naming that resource, so a binding is produced only when every entry was
 * found.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.views.MoreMenuItemView

/**
 * Fields are fixed after construction. The order of the MoreMenuItemView parameters must match,
 * position by position, the arguments bind passes at the end of its chain, or rows are silently
 * swapped between fields.
 */
class MoreMenuBinding2(
        val rootView: NestedScrollView,
        val moreAbout: MoreMenuItemView,
        val moreAllStars: MoreMenuItemView,
        val moreCountdownCricket: MoreMenuItemView,
        val moreDynamos: MoreMenuItemView,
        val moreECBWebsite: MoreMenuItemView,
        val moreFeedback: MoreMenuItemView,
        val moreHundredGame: MoreMenuItemView,
        val moreLogin: MoreMenuItemView,
        val moreNewsVideo: MoreMenuItemView,
        val morePartners: MoreMenuItemView,
        val morePolls: MoreMenuItemView,
        val moreProfile: MoreMenuItemView,
        val moreSettings: MoreMenuItemView,
        val moreShop: MoreMenuItemView,
        val moreStats: MoreMenuItemView,
        val moreTable: MoreMenuItemView,
        val moreTeams: MoreMenuItemView,
        val moreVenues: MoreMenuItemView
) : ViewBinding {

    /**
     * Exposes the root as its concrete NestedScrollView type, so callers can scroll it without a
     * cast.
     */
    override fun getRoot(): NestedScrollView {
        return rootView
    }

    companion object {

        /**
         * Each level of nesting adds one more required view. The return statement sits at the
         * bottom of eighteen else branches and is reached only when all lookups are non-null. A
         * new menu entry needs a new level here and a parameter in the matching constructor
         * position.
         */
        fun bind(rootView: View): MoreMenuBinding2 {
            // moreAbout is checked first, so a root with none of the menu views reports moreAbout
            // as the missing ID.
            val moreAbout: MoreMenuItemView? = rootView.findViewById(R.id.moreAbout)
            if (moreAbout == null) {
                throw NullPointerException(
                        "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.moreAbout)}"
                )
            } else {
                // Reached only after moreAbout was found. The null check smart-casts the local
                // moreAbout to non-null, which keeps it usable as a non-null argument in the final
                // constructor call.
                val moreAllStars: MoreMenuItemView? = rootView.findViewById(R.id.moreAllStars)
                if (moreAllStars == null) {
                    throw NullPointerException(
                            "Missing required view with ID: ${rootView.getResources().getResourceName(R.id
                                    .moreAllStars)}"
                    )
                } else {
                    // If both earlier rows exist but this one is absent, the exception names
                    // moreCountdownCricket and the two views already found are simply dropped.
                    val moreCountdownCricket: MoreMenuItemView? = rootView.findViewById(R.id.moreCountdownCricket)
                    if (moreCountdownCricket == null) {
                        throw NullPointerException(
                                "Missing required view with ID: ${rootView.getResources().getResourceName(R.id
                                        .moreCountdownCricket)}"
                        )
                    } else {
                        // findViewById searches rootView and all of its descendants, so the entry
                        // may sit at any depth inside the scroll view's content, not only as a
                        // direct child.
                        val moreDynamos: MoreMenuItemView? = rootView.findViewById(R.id.moreDynamos)
                        if (moreDynamos == null) {
                            throw NullPointerException(
                                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id
                                            .moreDynamos)}"
                            )
                        } else {
                            // Each failure message comes from getResourceName, which gives the
                            // ID's full package:type/entry form, so the log shows exactly which
                            // layout entry was absent.
                            val moreECBWebsite: MoreMenuItemView? = rootView.findViewById(R.id.moreECBWebsite)
                            if (moreECBWebsite == null) {
                                throw NullPointerException(
                                        "Missing required view with ID: ${rootView.getResources().getResourceName(R
                                                .id.moreECBWebsite)}"
                                )
                            } else {
                                // The lookups do not depend on one another; only their order
                                // decides which ID is reported when more than one is absent. For
                                // example, a layout missing both moreFeedback and moreShop reports
                                // moreFeedback.
                                val moreFeedback: MoreMenuItemView? = rootView.findViewById(R.id.moreFeedback)
                                if (moreFeedback == null) {
                                    throw NullPointerException(
                                            "Missing required view with ID: ${rootView.getResources().getResourceName(R
                                                    .id.moreFeedback)}"
                                    )
                                } else {
                                    // The ID reference is split over two lines only by formatting;
                                    // R.id.moreHundredGame is a single expression.
                                    val moreHundredGame: MoreMenuItemView? = rootView.findViewById(R.id
                                            .moreHundredGame)
                                    if (moreHundredGame == null) {
                                        throw NullPointerException(
                                                "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.moreHundredGame)}"
                                        )
                                    } else {
                                        // moreLogin, like every other row, is required. No entry
                                        // in this menu is optional, so a layout without a login
                                        // row cannot be bound by this method.
                                        val moreLogin: MoreMenuItemView? = rootView.findViewById(R.id.moreLogin)
                                        if (moreLogin == null) {
                                            throw NullPointerException(
                                                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.moreLogin)}"
                                            )
                                        } else {
                                            // Eight lookups have passed at this point. A failure
                                            // here still discards all of them, because nothing is
                                            // stored until the final constructor call.
                                            val moreNewsVideo: MoreMenuItemView? = rootView.findViewById(R.id
                                                    .moreNewsVideo)
                                            if (moreNewsVideo == null) {
                                                throw NullPointerException(
                                                        "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.moreNewsVideo)}"
                                                )
                                            } else {
                                                // Only the ID lookup can fail on the normal path.
                                                // getResourceName runs solely on the failure path,
                                                // to build the message.
                                                val morePartners: MoreMenuItemView? = rootView.findViewById(R.id.morePartners)
                                                if (morePartners == null) {
                                                    throw NullPointerException(
                                                            "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.morePartners)}"
                                                    )
                                                } else {
                                                    // morePolls is the eleventh lookup. With the ten
                                                    // earlier rows present and this one absent, the
                                                    // message names morePolls.
                                                    val morePolls: MoreMenuItemView? = rootView.findViewById(R.id.morePolls)
                                                    if (morePolls == null) {
                                                        throw NullPointerException(
                                                                "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.morePolls)}"
                                                        )
                                                    } else {
                                                        // Each local is declared nullable and narrowed by
                                                        // its own null check, so no argument of the
                                                        // constructor call below needs !!.
                                                        val moreProfile: MoreMenuItemView? = rootView.findViewById(R.id.moreProfile)
                                                        if (moreProfile == null) {
                                                            throw NullPointerException(
                                                                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.moreProfile)}"
                                                            )
                                                        } else {
                                                            // rootView is only read here. bind adds no listeners
                                                            // and changes no state on any of the views it finds.
                                                            val moreSettings: MoreMenuItemView? = rootView.findViewById(R.id.moreSettings)
                                                            if (moreSettings == null) {
                                                                throw NullPointerException(
                                                                        "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.moreSettings)}"
                                                                )
                                                            } else {
                                                                // moreShop is the fourteenth required lookup, and
                                                                // its check sits inside the else branches of all
                                                                // thirteen before it.
                                                                val moreShop: MoreMenuItemView? = rootView.findViewById(R.id.moreShop)
                                                                if (moreShop == null) {
                                                                    throw NullPointerException(
                                                                            "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.moreShop)}"
                                                                    )
                                                                } else {
                                                                    // The IDs come from R, so a removed ID breaks
                                                                    // compilation here. A view taken out of the layout
                                                                    // while its ID remains elsewhere in R fails here
                                                                    // only at runtime.
                                                                    val moreStats: MoreMenuItemView? = rootView.findViewById(R.id.moreStats)
                                                                    if (moreStats == null) {
                                                                        throw NullPointerException(
                                                                                "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.moreStats)}"
                                                                        )
                                                                    } else {
                                                                        // moreTable follows moreStats in the alphabetical
                                                                        // order the chain keeps. Swapping two lookups
                                                                        // changes only which ID a layout with several
                                                                        // missing views reports.
                                                                        val moreTable: MoreMenuItemView? = rootView.findViewById(R.id.moreTable)
                                                                        if (moreTable == null) {
                                                                            throw NullPointerException(
                                                                                    "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.moreTable)}"
                                                                            )
                                                                        } else {
                                                                            // Seventeen views are in hand once this check
                                                                            // passes; only moreVenues remains.
                                                                            val moreTeams: MoreMenuItemView? = rootView.findViewById(R.id.moreTeams)
                                                                            if (moreTeams == null) {
                                                                                throw NullPointerException(
                                                                                        "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.moreTeams)}"
                                                                                )
                                                                            } else {
                                                                                // Last lookup: a miss here throws after all
                                                                                // seventeen other rows were found, and the message
                                                                                // names moreVenues.
                                                                                val moreVenues: MoreMenuItemView? = rootView.findViewById(R.id.moreVenues)
                                                                                if (moreVenues == null) {
                                                                                    throw NullPointerException(
                                                                                            "Missing required view with ID: ${rootView.getResources().getResourceName(R.id.moreVenues)}"
                                                                                    )
                                                                                } else {
                                                                                    // Arguments go in constructor order. The cast throws
                                                                                    // ClassCastException if the root is not a
                                                                                    // NestedScrollView, even though every child lookup
                                                                                    // succeeded.
                                                                                    return MoreMenuBinding2(
                                                                                            (rootView as NestedScrollView),
                                                                                            moreAbout,
                                                                                            moreAllStars,
                                                                                            moreCountdownCricket,
                                                                                            moreDynamos,
                                                                                            moreECBWebsite,
                                                                                            moreFeedback,
                                                                                            moreHundredGame,
                                                                                            moreLogin,
                                                                                            moreNewsVideo,
                                                                                            morePartners,
                                                                                            morePolls,
                                                                                            moreProfile,
                                                                                            moreSettings,
                                                                                            moreShop,
                                                                                            moreStats,
                                                                                            moreTable,
                                                                                            moreTeams,
                                                                                            moreVenues
                                                                                    )
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
