/*
 * Shows the match-centre news screen as Compose content inside a view-binding fragment.
 * onCreateView inflates the binding and stores it, and onViewCreated then uses that stored
 * binding, so the two must run in that order. The content draws MatchCentreNews in the app theme,
 * reads from the parent fragment's match-centre view model, and passes each navigation request to
 * this fragment's own news view model.
 */
package uk.co.taldavo.thehundred.features.match.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import uk.co.taldavo.thehundred.databinding.FragmentComposeBinding
import uk.co.taldavo.thehundred.features.match.MatchCentreViewModel
import uk.co.taldavo.thehundred.features.news.MatchCentreNews
import uk.co.taldavo.thehundred.ui.theme.ProvideHundredTheme

class MatchNewsFragment : MatchNewsBaseFragment() {

    private var viewBinding: FragmentComposeBinding by androidx.compose.ui.text.input.j.B0(
        this,
        FragmentComposeBinding::bind
    )

    private val newsViewModel: MatchNewsViewModel by viewModels()

    /**
     * Because the owner is the parent fragment, this instance is shared with the parent and any
     * sibling that scopes the same way, rather than being private to this tab.
     */
    private val centreViewModel: MatchCentreViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is ignored and the view is not attached here, which leaves attaching to
        // the fragment manager; the binding is saved first so onViewCreated can reach it.
        return FragmentComposeBinding.inflate(inflater, null, false).also {
            viewBinding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setContent is called on the root, so the layout's root must be a Compose view for this
        // to compile and render.
        viewBinding.root.setContent {
            ProvideHundredTheme {
                // Navigation events are not handled here; each one is posted unchanged to the news
                // view model's event bus.
                MatchCentreNews(
                    viewModel = centreViewModel,
                    onNavigation = { newsViewModel.navigator.post(it) }
                )
            }
        }
    }

    companion object

}
