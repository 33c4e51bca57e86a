/*
 * Bottom sheet that lists fixture filters from the parent news screen's view model and lets the
 * user close it or reset to the first fixture. onCreateView inflates the layout and stores its
 * binding. onViewCreated wires the buttons, sets the title from the arguments and sets up the
 * recycler. While the view is at least started, it then resubmits the view model's filters to the
 * adapter on every state change.
 */
package uk.co.taldavo.thehundred.features.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belralin.icutils.utils.ViewUtils
import com.belralin.icutils.utils.recyclerview.Insets
import com.belralin.icutils.utils.recyclerview.ItemOffsetDecoration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.DialogFixtureFilterBinding
import uk.co.taldavo.thehundred.features.fixtures.FixtureFilterAdapter

class FixtureFilterDialogFragment : HiltBottomSheetDialogFragment() {

    var viewBinding: DialogFixtureFilterBinding by androidx.compose.ui.text.input.j.B0(
        this,
        DialogFixtureFilterBinding::bind
    )

    /**
     * The news screen's view model: the dialog is shown on the news fragment's child fragment manager.
     */
    val viewModel by viewModels<NewsViewModel>({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent and not attached, and the dialog attaches the
        // returned root. The binding is stored before returning so onViewCreated can use it.
        val binding = DialogFixtureFilterBinding.bind(inflater.inflate(R.layout.dialog_fixture_filter, null, false))
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.dialogClose.setOnClickListener { dismiss() }
        // selectFirstFixture checks only the first filter and reloads news unless that filter was
        // already selected; the sheet closes either way.
        viewBinding.dialogReset.setOnClickListener { viewModel.selectFirstFixture(); dismiss() }

        // requireArguments throws if the fragment was created without arguments, and a missing
        // title key gives a null string.
        viewBinding.dialogTitle.text = requireArguments().getString("title")

        val adapter = FixtureFilterAdapter(NewsFilterClick(this))
        viewBinding.dialogRecycler.apply {
            // Rows get 16dp and 4dp default insets, with a 16dp offset before the first item and
            // after the last.
            addItemDecoration(
                ItemOffsetDecoration(
                    defaultDecoration = Insets(ViewUtils.dpToPx(16), ViewUtils.dpToPx(4)),
                    firstItemOffset = ViewUtils.dpToPx(16),
                    lastItemOffset = ViewUtils.dpToPx(16)
                )
            )
            setAdapter(adapter)
            setLayoutManager(LinearLayoutManager(context))
        }

        // flowWithLifecycle's default STARTED state pauses collection while the view is stopped.
        // The view lifecycle scope ends collection when the view is destroyed.
        viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state ->
                val filters = state.filters
                adapter.submitList(filters)
                // Rebinds every row, even when the list holds the same filter objects with checked
                // flags changed in place, as selectFirstFixture does.
                adapter.notifyDataSetChanged()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object
}
