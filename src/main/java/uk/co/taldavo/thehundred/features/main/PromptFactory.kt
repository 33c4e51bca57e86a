/*
 * Builds the main screen's prompts by type. Type 0 gives the non-cancelable consent dialog, type 1
 * gives the notifier settings dialog, and any other type gives a review manager. The consent
 * buttons pass the user's choice to the activity's view model.
 */
package uk.co.taldavo.thehundred.features.main

import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewManagerFactory
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.DismissClickListener

class PromptFactory(private val activity: MainActivity, private val type: Int) {
    /**
     * Types 0 and 1 both go to createDialog, which branches on the type again. Type 5, for
     * example, skips it and returns a review manager.
     */
    operator fun invoke() = when (type) {
        0 -> createDialog()
        1 -> createDialog()
        else -> ReviewManagerFactory.create(activity)
    }

    private fun createDialog() = when (type) {
        0 -> MaterialAlertDialogBuilder(activity)
            .setCancelable(false)
            .setTitle(R.string.fdp_consent_popup_title)
            .setMessage(R.string.fdp_consent_popup_message)
            .setNegativeButton(R.string.fdp_consent_popup_negative_button) { _, _ ->
                activity.viewModel.onConsentChanged(false)
            }
            .setPositiveButton(R.string.fdp_consent_popup_positive_button) { _, _ ->
                activity.viewModel.onConsentChanged(true)
            }
            .setNeutralButton(R.string.fdp_consent_popup_neutral_button, null)
            .create().apply {
                // The neutral listener is attached once the dialog is shown, after getButton can
                // return the button. A listener set directly on the button opens tracking
                // preferences without dismissing the dialog.
                setOnShowListener {
                    getButton(AlertDialog.BUTTON_NEUTRAL)?.also { neutralButton ->
                        neutralButton.setOnClickListener {
                            activity.showTrackingPreferences()
                        }
                    }
                }
            }
        else -> MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.notifier_prompt_dialog_title)
            .setMessage(R.string.notifier_prompt_dialog_message)
            .setNegativeButton(R.string.notifier_prompt_dialog_negative_button, DismissClickListener(1))
            .setPositiveButton(R.string.notifier_prompt_dialog_positive_button) { _, _ ->
                activity.showNotifierSettings()
            }
            .create()
    }

}
