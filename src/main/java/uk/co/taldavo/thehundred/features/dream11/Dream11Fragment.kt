/*
 * Hosts a WebView that loads a page once the view model emits request headers, or leaves the
 * screen when it reports a failure. The WebView is set up in onViewCreated, the back key first
 * walks the page history, and events are collected only while the view is started, each one handed
 * to a fresh event collector bound to this fragment.
 */
package uk.co.taldavo.thehundred.features.dream11

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import com.belralin.icutils.utils.ui.viewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.SnackbarEvent
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.databinding.FragmentWebviewBinding

class Dream11Fragment: HiltBaseFragment() {

    private val viewModel: Dream11ViewModel by viewModels()

    /**
     * Public so the event collector can reach the WebView; only this class sets it.
     */
    var binding: FragmentWebviewBinding by viewBinding(WebviewBindFunction)
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentWebviewBinding.bind(inflater.inflate(R.layout.fragment_webview, null, false))
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with (binding.root) {
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
            }

            webViewClient = Dream11WebViewClient()

            // Disabling the callback before re-dispatching lets the next handler take the back
            // press instead of this callback catching it again.
            requireActivity().onBackPressedDispatcher.addCallback(this@Dream11Fragment) {
                if (binding.root.canGoBack()) {
                    binding.root.goBack()
                } else {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        viewModel.events.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { Dream11EventCollector(this).emit(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun createScreenState(): ToolbarConfig {
        return SnackbarEvent("", 4)
    }
}
