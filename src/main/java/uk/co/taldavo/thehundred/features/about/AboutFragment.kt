/*
 * Shows the about menu and sends each of its four rows to one shared article click listener. The
 * screen is registered for tracking when the fragment is built, and the toolbar is titled from a
 * string resource.
 */
package uk.co.taldavo.thehundred.features.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.belralin.icutils.utils.ui.viewBinding
import com.cysanix.tracker2.models.TrackingEvent
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.SnackbarEvent
import uk.co.taldavo.thehundred.common.TitledToolbarConfig
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.databinding.FragmentAboutBinding

class AboutFragment : HiltFragment() {

    /**
     * The binding is assigned in onCreateView, so it must not be read before that runs.
     */
    private var viewBinding: FragmentAboutBinding by viewBinding(AboutBindingFunction)

    /**
     * The view model is made lazily, on first access.
     */
    @JvmField val viewModel: Lazy<AboutViewModel> = viewModels()

    init {
        // Runs in the constructor, so tracking is set up once for each fragment instance, before
        // any view exists.
        trackScreen(TrackingEvent.Screen.Data("About"))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with no parent and not attached, so its root gets no layout
        // params from the container.
        val binding = FragmentAboutBinding.bind(inflater.inflate(R.layout.fragment_about, null, false))
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.run {
            // Every row passes this fragment and its own index, from 0 to 3, to the same listener
            // type.
            menuAbout.setOnClickListener(ArticleClickListener(this@AboutFragment, 0))
            menuPrivacy.setOnClickListener(ArticleClickListener(this@AboutFragment, 1))
            menuTerms.setOnClickListener(ArticleClickListener(this@AboutFragment, 2))
            menuFdpConsent.setOnClickListener(ArticleClickListener(this@AboutFragment, 3))
        }
    }

    companion object {
        fun newInstance() = AboutFragment()
    }

    override fun createScreenState(): ToolbarConfig =
        TitledToolbarConfig(getString(R.string.about_menu_title))
}
