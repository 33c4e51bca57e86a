package uk.co.taldavo.thehundred.features.onboarding.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper
import com.cysanix.tracker2.models.TrackingEvent
import com.pl.library.fdp.core.widgets.interstitial.templates.ClickActionListener
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.common.OnboardingSkipBinder
import uk.co.taldavo.thehundred.databinding.FragmentOnboardingLoginBinding
import uk.co.taldavo.thehundred.features.maps.MapsLambda
import uk.co.taldavo.thehundred.features.match.ballbyball.BallByBallLambda
import uk.co.taldavo.thehundred.features.more.settings.SettingsViewModelOwner
import uk.co.taldavo.thehundred.features.more.settings.CreationExtrasProvider
import uk.co.taldavo.thehundred.features.more.settings.SettingsViewModelProvider
import uk.co.taldavo.thehundred.features.onboarding.FragmentProvider

class OnboardingLoginFragment : HiltInjectableFragment() {
    private val viewBindingDelegate =
        androidx.compose.ui.text.input.j.B0(this, OnboardingLoginBindingFunction.BINDING_FUNCTION)
    private var viewBinding: FragmentOnboardingLoginBinding by viewBindingDelegate
    private val viewModelDelegate: androidx.lifecycle.z0

    init {
        // One owner lazy shared by the store, extras and factory producers
        val owner = lazy(kotlin.LazyThreadSafetyMode.NONE, BallByBallLambda(26, FragmentProvider(this, 1)))
        viewModelDelegate = ArticleQueryHelper.createViewModelLazy(this, OnboardingLoginViewModel::class,
            SettingsViewModelOwner(owner, 5),
            CreationExtrasProvider(owner, 5),
            SettingsViewModelProvider(this, owner, 5))
        // The screen-view tracking event is registered at construction, so it is set up before any
        // view exists.
        okhttp3.internal.platform.d.P0(this, TrackingEvent.Screen.Data("Login", null, "onboarding"))
    }

    override fun createScreenState(): ToolbarConfig = OnboardingSkipBinder(MapsLambda(this, 12))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with no parent and without attaching. The container is ignored,
        // so layout params from it are not applied.
        val binding = FragmentOnboardingLoginBinding.bind(inflater.inflate(R.layout.fragment_onboarding_login, null, false))
        // The binding is stored in the delegate so that later reads of viewBinding, such as in
        // onViewCreated, return it.
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.loginButton.setOnClickListener(ClickActionListener(this, 15))

        // State is observed with viewLifecycleOwner, so the observer is removed when the view is
        // destroyed even if the fragment is kept.
        viewModelDelegate.value.state.e(
            viewLifecycleOwner,
            androidx.compose.ui.draw.f(androidx.compose.foundation.text.s1(this, 29))
        )
    }

    companion object
}
