/*
 * Hosts the article screen in a ComposeView and drives loading. Each load builds a flow that first
 * emits a loading state carrying the article already shown, then the fetched article as a success.
 * Every emitted resource is written into the view model's state. Collection runs in the view
 * model's scope on the injected main dispatcher, so it ends when the view model is cleared, not
 * when the view goes away. The first load starts in onCreate, and loadArticle stays public for
 * reloads with refresh true.
 */
package uk.co.taldavo.thehundred.features.bridge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.cysanix.bridge.core.domain.models.Article
import dagger.hilt.android.AndroidEntryPoint
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.HiltFragmentBase
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.plus

@AndroidEntryPoint
class BridgeArticleFragment : HiltFragmentBase(2) {

    val viewModel: BridgeArticleViewModel by viewModels()

    /**
     * Every call launches a new collection. Earlier collections are not cancelled here, so all of
     * them write to the same state.
     */
    fun loadArticle(refresh: Boolean) {
        // Throws if the fragment has no arguments or the arguments lack the article id string.
        val id = requireArguments().getString("ARTICLE_ID_KEY")
            ?: throw IllegalArgumentException("Required value was null.")

        val clientId = getString(R.string.bridge_client_id)
        val language = Locale.getDefault().language

        // Captured before the flow starts, so the loading state keeps the article already on
        // screen, or null on the first load.
        val previous = viewModel.state.value.resource?.data

        // The source is bound to the id, client id and language read above. The language is the
        // default locale's code, for example "en".
        flow<com.cysanix.network2.core.resource.a<Article>> {
            ArticleResourceMapper(FetchArticleAction(viewModel, id, clientId, language)::invoke).invoke(this)
        }
            .onStart { LoadingEmitter(previous).emitTo(this) }
            .catch { ErrorResourceEmitter(it, previous) }
            // Repeated states are only passed through on a refresh
            .let { if (!refresh) it.distinctUntilChanged() else it }
            .onEach { ArticleResourceUpdater(viewModel).invoke(it) }
            .launchIn(viewModel.viewModelScope + viewModel.dispatchers.main)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is a non-refresh load. After recreation the view model may already hold an article,
        // which then becomes the loading state's data.
        loadArticle(refresh = false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read on each onCreateView, so every new view takes the flag from the arguments. A
        // missing key gives false.
        val showHero = requireArguments().getBoolean("SHOW_HERO_KEY")
        return ComposeView(requireContext()).also {
            it.setContent(ContentLambda(this, showHero))
        }
    }
}
