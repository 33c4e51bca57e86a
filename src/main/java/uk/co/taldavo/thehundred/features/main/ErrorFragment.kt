/*
 * Builds the not-found screen in code with no layout file: one centred TextView holding the
 * content-not-found string.
 */
package uk.co.taldavo.thehundred.features.main

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.BaseFragment

/**
 * The screen the main activity shows in place of content that does not exist (a repository's
 * not-found error): a message saying the content is not available.
 */
class ErrorFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            // The id lets the message view be looked up as R.id.errorMessage.
            id = R.id.errorMessage
            gravity = Gravity.CENTER
            setText(R.string.main_content_not_found)
        }
}
