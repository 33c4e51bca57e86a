/*
 * Shows the ball-by-ball innings pages of a match in a bottom sheet dialog. Live match state from
 * the parent fragment's view model is passed to BallByBallTabsLoader, which writes the tabs and
 * ball items into this sheet's own model. The model's pageFlow is then handed to
 * BallByBallPageCollector, which fills the pager adapter. Both collections are tied to the view
 * lifecycle, so they pause while the view is stopped and end when it is destroyed.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.belralin.icutils.utils.ViewUtils
import com.belralin.icutils.utils.ui.viewBinding
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.tracker2.views.ScreenTrackingHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.FragmentMatchExpandedBottomSheetBinding
import uk.co.taldavo.thehundred.features.match.live.MatchLiveViewModel

class BallByBallBottomSheetFragment : BallByBallBaseFragment() {

    /**
     * Scoped to the parent fragment, so the sheet reads the same live state the host already
     * holds. The sheet must be shown as a child fragment, or requireParentFragment throws.
     */
    val matchLiveViewModel by viewModels<MatchLiveViewModel>(ownerProducer = { requireParentFragment() })

    val model: MatchBallByBallBottomSheetViewModel by viewModels()

    var binding by viewBinding(FragmentMatchExpandedBottomSheetBinding::bind)

    private val trackingHelper = ScreenTrackingHelper(
        this,
        TrackingEvent.Screen.Data("Match Centre")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Hundred_BottomSheetDialog)

        BallByBallLifecycleObserver(this).let {
            trackingHelper.updateData(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so no container layout params are applied to the root. The
        // binding is stored in the delegated property so onViewCreated and setInningsScrolling can
        // reach the views.
        val binding = FragmentMatchExpandedBottomSheetBinding.bind(
            inflater.inflate(R.layout.fragment_match_expanded_bottom_sheet, null, false)
        )
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One adapter is made per view. It is passed to each page collector, so collected pages
        // always land in this pager.
        val adapter = BallByBallPagerAdapter(lifecycle, binding.viewPager)

        binding.viewPager.apply {

            this.adapter = adapter
            setBackgroundColor(Color.BLACK)

            // 16 dp is converted to pixels and applied to all four sides.
            val p = ViewUtils.dpToPx(16)
            setPadding(p, p, p, p)
        }

        binding.title.setText(R.string.match_section_header_ball_by_ball)
        binding.iconButton.setOnClickListener {
            dismiss()
        }


        matchLiveViewModel
            .state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // A new loader is made for every emitted live state. Each load replaces the
                // model's whole view state.
                BallByBallTabsLoader(model, it).load()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        model
            .pageFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // A new collector is made for each page emission, and it writes into the adapter
                // created above.
                BallByBallPageCollector(this, adapter).collect(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    // Only the page at [index] may scroll together with the bottom sheet
    fun setInningsScrolling(index: Int) {
        (binding.viewPager.getChildAt(0) as RecyclerView).apply {
            // The pager's first child is cast to RecyclerView. Its own nested scrolling is turned
            // off, then only the child view at position index keeps it. For example, with two
            // pages and index 1, page 0 gets false and page 1 gets true.
            isNestedScrollingEnabled = false
            children.forEachIndexed { i, view ->
                (view as? RecyclerView)?.isNestedScrollingEnabled = i == index
            }
        }
        // Requests a new layout pass of the fragment view after the scrolling flags change.
        view?.requestLayout()
    }
}
