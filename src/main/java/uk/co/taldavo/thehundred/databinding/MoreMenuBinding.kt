/*
 * Binds the more menu: a LinearLayout root and four MoreMenuItemView entries, each looked up with
 * the root as parent by bind.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.views.MoreMenuItemView

class MoreMenuBinding(
    private val root: LinearLayout,
    val menuAbout: MoreMenuItemView,
    val menuFdpConsent: MoreMenuItemView,
    val menuPrivacy: MoreMenuItemView,
    val menuTerms: MoreMenuItemView
) : ViewBinding {

    override fun getRoot(): LinearLayout = root

    companion object {
        /**
         * The four lookups run in order, and the first null ends the method with a
         * NullPointerException. A found view of another class fails its cast with
         * ClassCastException, and a root that is not a LinearLayout fails the cast in the return.
         */
        fun bind(view: View): MoreMenuBinding {
            val menuAbout = kotlin.jvm.internal.j.Z(R.id.menuAbout, view) as MoreMenuItemView?
                ?: throw missingViewError(view, R.id.menuAbout)
            val menuFdpConsent = kotlin.jvm.internal.j.Z(R.id.menuFdpConsent, view) as MoreMenuItemView?
                ?: throw missingViewError(view, R.id.menuFdpConsent)
            val menuPrivacy = kotlin.jvm.internal.j.Z(R.id.menuPrivacy, view) as MoreMenuItemView?
                ?: throw missingViewError(view, R.id.menuPrivacy)
            val menuTerms = kotlin.jvm.internal.j.Z(R.id.menuTerms, view) as MoreMenuItemView?
                ?: throw missingViewError(view, R.id.menuTerms)
            return MoreMenuBinding(
                view as LinearLayout,
                menuAbout,
                menuFdpConsent,
                menuPrivacy,
                menuTerms
            )
        }

        /**
         * Only creates the exception, whose message carries the id's resource name; each caller
         * throws it.
         */
        private fun missingViewError(parent: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }
}
