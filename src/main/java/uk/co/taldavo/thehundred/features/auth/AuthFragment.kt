/*
 * Shows the exclusive-content login prompt, a remote image with a placeholder and a login button.
 * The button's listener reads onClickAction. By default this posts a CallbackAction on the event
 * bus and then calls onDismissListener, which a hosting sheet sets so the sheet closes. A host may
 * also replace onClickAction before the view is created.
 */
package uk.co.taldavo.thehundred.features.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belralin.icutils.utils.ui.viewBinding
import com.cysanix.network2.image.loader.ResourceImage
import com.cysanix.network2.image.loader.url
import com.pl.library.fdp.core.widgets.interstitial.templates.ClickActionListener
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.CallbackAction
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.HiltFragmentBase
import uk.co.taldavo.thehundred.databinding.ExclusiveContentFragmentBinding

class AuthFragment : HiltFragmentBase(1) {
    private var binding: ExclusiveContentFragmentBinding by viewBinding(ExclusiveContentBindingFunction)

    /**
     * This stays null when no host sets it, and then the default action only posts the event.
     */
    var onDismissListener: (() -> Unit)? = null

    /**
     * What the login button runs (ClickActionListener reads it): the app's login, then the host's
     * dismiss listener, which closes the sheet around this fragment.
     */
    @JvmField
    var onClickAction: (() -> Unit)? = {
        EventBus.post(CallbackAction())
        onDismissListener?.invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated detached and with no parent, like the other screens, so the root
        // keeps its own layout params.
        val binding = ExclusiveContentFragmentBinding.bind(inflater.inflate(R.layout.exclusive_content_fragment, null, false))
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The image URL comes from a string resource, and the placeholder drawable shows until the
        // image loads.
        binding.loginImage.url(
            getString(R.string.exclusive_content_image_url),
            placeholder = ResourceImage(R.drawable.login_placeholder)
        )

        binding.loginButton.setOnClickListener(ClickActionListener(this, 5))
    }

    companion object {
        fun newInstance() = AuthFragment()
    }
}
