package uk.co.taldavo.thehundred.features.play

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.text.input.j
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cysanix.tracker2.models.TrackingEvent
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.internal.platform.d
import uk.co.taldavo.thehundred.R
import androidx.compose.foundation.SwitchableLambda
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.databinding.FragmentPlayBinding

@AndroidEntryPoint
class PlayFragment : HiltPlayFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated.
     */
    private var viewBinding: FragmentPlayBinding by j.B0(this, FragmentPlayBinding::bind)

    init {
        d.P0(this, TrackingEvent.Screen.Data("Play"))
    }

    val viewModel: PlayViewModel by viewModels()

    override fun createScreenState(): ToolbarConfig =
        SwitchableLambda(getString(R.string.play_title), 6)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, so layout params from the root element are ignored.
        val binding = FragmentPlayBinding.bind(inflater.inflate(R.layout.fragment_play, null, false))
        viewBinding = binding
        return binding.root
    }

    companion object

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each item sends a fixed tracking label. Changing a label changes the value reported for
        // that button.
        with(viewBinding){
            bowlingItem.setOnClickListener{
                // This item navigates first and tracks afterwards. The others track before leaving
                // the screen.
                val action = PlayFragmentDirections.actionPlayFragmentToBowlingFragment()
                findNavController().navigate(action)
                PlayViewModel.trackButtonPressed("image_100_percent")
            }
            quizItem.setOnClickListener {
                PlayViewModel.trackButtonPressed("quiz_box")
                // The quiz opens through a deep link. The other items open external sites.
                triggerDeepLink(requireContext(), getString(R.string.deep_link_quiz))
            }
            hatShuffleItem.setOnClickListener {
                PlayViewModel.trackButtonPressed("the_hts_shuffles")
                openFlavourWebsite(getString(R.string.link_hat_shuffle))
            }
            fanhubPredictorItem.setOnClickListener {
                PlayViewModel.trackButtonPressed("the_northern_intelligents_picks_predictor")
              openFlavourWebsite(getString(R.string.link_fanhub_predictor))
            }
            pollsItem.setOnClickListener {
                PlayViewModel.trackButtonPressed("lancashire_lives_fantasy_polls")
                openFlavourWebsite(getString(R.string.lancashire_lives_fantasy_polls_link))
            }
            dream11Item.setOnClickListener {
                PlayViewModel.trackButtonPressed("odisha_daily_dream11")
                openFlavourWebsite(getString(R.string.odisha_daily_dream11_link))
            }
            csmItem.setOnClickListener {
                PlayViewModel.trackButtonPressed("cricket_score_multiverse")
                // The arguments are the host, the login action and the deep-link action, in that
                // order.
                requireContext().loadAuthenticatedConnect(getString(R.string.csm_generated_url_host),
                    getString(R.string.flavour_csm_login_action),
                    getString(R.string.csm_deeplink_action))
            }
        }
    }


}
