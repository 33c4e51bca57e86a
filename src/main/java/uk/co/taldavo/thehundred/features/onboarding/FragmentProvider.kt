/*
 * Function object that returns the fragment it was built with, for use as a view-model owner
 * producer.
 */
package uk.co.taldavo.thehundred.features.onboarding

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment, private val id: Int): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
