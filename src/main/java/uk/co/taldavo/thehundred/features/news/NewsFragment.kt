/*
 * Hosts the news screen: it starts category loading on the view model, renders Compose content
 * into the inflated root, and offers a filter menu. Categories are loaded in onCreate on the io
 * dispatcher under NetworkExceptionHandler, seeded from the optional CATEGORY_ID argument. The
 * options menu is turned on in onResume and off in onPause, and its filter item opens a dialog
 * through the child fragment manager.
 */
package uk.co.taldavo.thehundred.features.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.cysanix.network2.android.NetworkExceptionHandler
import com.cysanix.tracker2.models.TrackingEvent
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.TitleToolbarConfig
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.databinding.FragmentComposeBinding
import com.belralin.icutils.utils.ui.viewBinding

class NewsFragment : BaseFragment() {

    companion object {
        fun newInstance() = NewsFragment()
    }

    /**
     * Runs at construction, so the screen is passed to trackScreen before onCreate.
     */
    init {
        trackScreen(
            TrackingEvent.Screen.Data("News & Video")
        )
    }

    private var viewBinding: FragmentComposeBinding by viewBinding(FragmentComposeBinding::bind)

    override fun createScreenState(): ToolbarConfig =
        TitleToolbarConfig(
            getString(R.string.news_title)
        )

    val viewModel: NewsViewModel by viewModels()

    /**
     * Lazy, so the arguments are read on first use; the value is null when there are no arguments
     * or no CATEGORY_ID key.
     */
    private val categoryId by lazy {
        arguments?.getString("CATEGORY_ID")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read once here so the coroutine gets a plain value; a missing "CATEGORY_ID" argument
        // selects the default "all" filter.
        val selectedCategoryId = categoryId
        // The scope belongs to the view model, so onCreate after a recreation launches another
        // category load on the same view model.
        viewModel.viewModelScope.launch(viewModel.dispatchers.io + NetworkExceptionHandler) {
            viewModel.loadCategories(selectedCategoryId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is not used as parent; the fragment manager attaches the returned root
        // itself.
        viewBinding = FragmentComposeBinding.inflate(inflater, null, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.root.setContent {
            NewsContentLambda(this)
        }
    }

    override fun onPause() {
        super.onPause()
        setHasOptionsMenu(false)
    }

    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.news, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.newsMenuFilter -> {
                // A new dialog is built on each tap; its title arrives through the arguments
                // bundle under the "title" key.
                val dialog = FixtureFilterDialogFragment()
                dialog.arguments = bundleOf(
                    "title" to getString(R.string.news_filter_title)
                )
                dialog.show(childFragmentManager, "CompFilterDialog")
            }
        }
        // Every item, the handled filter item included, still goes to super, whose result is
        // returned.
        return super.onOptionsItemSelected(item)
    }
}
