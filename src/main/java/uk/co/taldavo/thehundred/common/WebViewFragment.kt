/*
 * Shows a web page for the url given in the fragment arguments, under a titled toolbar. On view
 * creation the source argument picks which job produces a WebViewEvent: LoadAccountUrl,
 * SendUserProfile or EmitUrlEvent. Every job ends by emitting on the view model's events, which
 * this fragment collects and turns into a WebView load, adding the event's header when there is
 * one.
 */
package uk.co.taldavo.thehundred.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.cysanix.network2.android.NetworkErrorHandler
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.FragmentWebviewBinding

class WebViewFragment : WebViewFragmentBase() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private var viewBinding: FragmentWebviewBinding by androidx.compose.ui.text.input.j.B0(
        this, FragmentWebviewBinding::bind
    )
    private val viewModel: WebViewFragmentViewModel by viewModels()

    /**
     * A missing URL_KEY gives an empty string, but requireArguments throws if the fragment has no
     * arguments at all.
     */
    private val url: String by lazy { requireArguments().getString("URL_KEY").orEmpty() }
    private val title: String? by lazy { arguments?.getString("TITLE_KEY") }
    /**
     * A missing key or a value that is not a WebViewSource gives null, which takes the plain url
     * path.
     */
    private val source: WebViewSource? by lazy { arguments?.getSerializable("DESTINATION_KEY") as? WebViewSource }

    /**
     * A null title becomes an empty string; BaseFragment posts this config on every resume.
     */
    override fun createScreenState(): ToolbarConfig = TitledToolbarConfig(title.orEmpty(), 4)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentWebviewBinding.bind(
            inflater.inflate(R.layout.fragment_webview, null, false)
        )
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding's root is the WebView itself; these settings are applied before the
        // collector below can call loadUrl.
        viewBinding.root.settings.javaScriptEnabled = true
        viewBinding.root.settings.domStorageEnabled = true

        // Account based sources do their work on the IO dispatcher, plain urls are emitted straight away
        val dispatchers = viewModel.dispatchers
        when (source) {
            WebViewSource.XCITE -> viewModel.viewModelScope.launch(
                dispatchers.ioDispatcher + NetworkErrorHandler,
                block = LoadAccountUrl(url, viewModel)
            )
            WebViewSource.FANHUB -> viewModel.viewModelScope.launch(
                dispatchers.ioDispatcher + NetworkErrorHandler,
                block = SendUserProfile(url, viewModel)
            )
            else -> viewModel.viewModelScope.launch(
                dispatchers.mainDispatcher,
                block = EmitUrlEvent(url, viewModel)
            )
        }
        // Collection only runs while the view lifecycle is started; the latest event emitted while
        // stopped is replayed at the next start, and a page already loaded is kept.
        viewModel.events.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach { event ->
            val header = event.header
            // After the first loadUrl the WebView reports a url, so each view loads at most one
            // event.
            if (viewBinding.root.url != null) return@onEach
            if (header == null) {
                viewBinding.root.loadUrl(event.url)
            } else {
                // mapOf(header) builds a one-entry header map, for example ecb_fanhub mapped to
                // the profile JSON built by SendUserProfile.
                viewBinding.root.loadUrl(event.url, mapOf(header))
            }
        }.launchIn(
            viewLifecycleOwner.lifecycleScope
        )
    }

    companion object
}
