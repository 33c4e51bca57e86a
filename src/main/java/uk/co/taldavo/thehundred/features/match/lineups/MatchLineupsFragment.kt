/*
 * Shows the match lineups as tabbed pager pages. After the view is created, it feeds the parent
 * fragment's venue state into its own view model and renders each lineups state as home and away
 * pages. Both collections follow the view lifecycle, so they pause below STARTED and end when the
 * view is destroyed.
 */
package uk.co.taldavo.thehundred.features.match.lineups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.text.input.j
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.FragmentMatchLineupsBinding
import uk.co.taldavo.thehundred.features.match.MatchCentreViewModel

internal class MatchLineupsFragment : HiltFragmentBase() {

    private var viewBinding: FragmentMatchLineupsBinding by j.B0(this, FragmentBindingFunction)
    private val viewModel: MatchLineupsViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this fragment must be hosted inside one, and it shares
     * that parent's view model instance.
     */
    private val matchCentreViewModel: MatchCentreViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentMatchLineupsBinding.bind(
            inflater.inflate(
                R.layout.fragment_match_lineups,
                null, false
            )
        )
        // Stored before returning so that onViewCreated can read viewBinding.
        viewBinding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pagerAdapter = LineupsPagerAdapter(lifecycle) { player ->
            viewModel.onPlayerClicked(player)
        }

        val viewPager = viewBinding.viewPager
        viewPager.adapter = pagerAdapter
        // With two pages, a limit of 1 keeps the other page built while one is shown.
        viewPager.offscreenPageLimit = 1
        // The tab configuration block is empty, so tabs get no text or icon here.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { _, _ -> }.attach()

        matchCentreViewModel.venueState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(viewModel::onMatchChanged)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach(LineupsStateCollector(pagerAdapter))
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

}
