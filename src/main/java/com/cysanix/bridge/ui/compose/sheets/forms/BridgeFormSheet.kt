/*
 * Shows a form screen built in Compose. It reads the client and form ids from the fragment
 * arguments and passes them, with the Hilt-provided view model, to FormContent inside a
 * ComposeView.
 */
package com.cysanix.bridge.ui.compose.sheets.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BridgeFormSheet : FormSheetHiltBase() {
    private val viewModel by viewModels<BridgeFormViewModel>()

    /**
     * Resolved lazily on first access, during view creation. A missing argument throws
     * IllegalArgumentException, so callers must supply both keys.
     */
    private val clientId: String by lazy {
        requireNotNull(arguments?.getString(CLIENT_ID_KEY))
    }

    private val formId: String by lazy {
        requireNotNull(arguments?.getString(FORM_ID_KEY))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            FormContent(viewModel, clientId, formId)
        }
    }

    companion object {
        /**
         * Argument keys shared with code in this package that creates the sheet.
         */
        internal const val FORM_ID_KEY = "FORM_ID_KEY"
        internal const val CLIENT_ID_KEY = "CLIENT_ID_KEY"
    }
}
