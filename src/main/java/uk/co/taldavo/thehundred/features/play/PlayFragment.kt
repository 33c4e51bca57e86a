package uk.co.taldavo.thehundred.features.play

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.text.input.j
import androidx.fragment.app.viewModels
import com.cysanix.tracker2.models.TrackingEvent
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.internal.platform.d
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.SnackbarEvent as SwitchableLambda
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.databinding.FragmentPlayBinding

@AndroidEntryPoint
class PlayFragment : HiltPlayFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated.
     */
    private var viewBinding: FragmentPlayBinding by j.B0(this, FragmentPlayBinding::bind)

    /** The screen's views, for the main screen's tab reselect (which scrolls the root back up). */
    val binding: FragmentPlayBinding get() = viewBinding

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

    companion object;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each card's click goes through the play cards' one listener, which tracks the card and
        // opens its destination on the app's event bus (behind the login prompt where it has one).
        with(viewBinding){
            bowlingItem.setOnClickListener(PlayCardClickListener(this@PlayFragment, 0))
            quizItem.setOnClickListener(PlayCardClickListener(this@PlayFragment, 1))
            hatShuffleItem.setOnClickListener(PlayCardClickListener(this@PlayFragment, 2))
            fanhubPredictorItem.setOnClickListener(PlayCardClickListener(this@PlayFragment, 3))
            pollsItem.setOnClickListener(PlayCardClickListener(this@PlayFragment, 4))
            dream11Item.setOnClickListener(PlayCardClickListener(this@PlayFragment, 5))
            csmItem.setOnClickListener(PlayCardClickListener(this@PlayFragment, 6))
        }
    }


}
