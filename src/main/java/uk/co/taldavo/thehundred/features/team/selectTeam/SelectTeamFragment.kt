/*
 * A screen that lists the eight teams as themed cards, where tapping a card posts a
 * TeamSelectedAction on EventBus. onCreateView inflates and binds the layout and stores the
 * binding in viewBinding, which onViewCreated then reads to set up each card. Each card first
 * applies its team's style to its context and only then reads its background and logo from that
 * theme's attributes, so the order inside bindTeamCard matters. The view model is scoped to the
 * parent fragment, so fragments under the same parent share one instance.
 */
package uk.co.taldavo.thehundred.features.team.selectTeam

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.text.input.j
import androidx.fragment.app.viewModels
import com.cysanix.tracker2.models.TrackingEvent
import dagger.hilt.android.AndroidEntryPoint
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.SnackbarEvent
import uk.co.taldavo.thehundred.common.TeamSelectedAction
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.databinding.FragmentSelectTeamBinding
import uk.co.taldavo.thehundred.databinding.ItemTwoViewBinding
import uk.co.taldavo.thehundred.domain.Team

@AndroidEntryPoint
class SelectTeamFragment : HiltFragment() {
    private var viewBinding by j.B0(this, FragmentSelectTeamBinding::bind)
    private val viewModel by viewModels<SelectTeamViewModel>({ requireParentFragment() })

    init {
        okhttp3.internal.platform.d.P0(this, TrackingEvent.Screen.Data("The Teams"))
    }

    /**
     * The screen state carries the select-team title string.
     */
    override fun createScreenState(): SnackbarEvent = SnackbarEvent(getString(R.string.select_team_title), 0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_select_team, null, false).let(FragmentSelectTeamBinding::bind)
            .also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            teamBirmingham.bindTeamCard(Team.BIRMINGHAM)
            teamLondon.bindTeamCard(Team.LONDON)
            teamManchester.bindTeamCard(Team.MANCHESTER)
            teamNorthern.bindTeamCard(Team.NORTHERN)
            teamOval.bindTeamCard(Team.OVAL)
            teamSouthern.bindTeamCard(Team.SOUTHERN)
            teamTrent.bindTeamCard(Team.TRENT)
            teamWelsh.bindTeamCard(Team.WELSH)
        }
    }

    private fun ItemTwoViewBinding.bindTeamCard(team: Team) {
        // The theme must be set before the attribute lookups below, because they read from this
        // context's current theme.
        root.context.setTheme(
            when (team) {
                Team.BIRMINGHAM -> R.style.Hundred_SelectTeam_Birmingham
                Team.LONDON -> R.style.Hundred_SelectTeam_London
                Team.MANCHESTER -> R.style.Hundred_SelectTeam_Manchester
                Team.NORTHERN -> R.style.Hundred_SelectTeam_Northern
                Team.OVAL -> R.style.Hundred_SelectTeam_Oval
                Team.SOUTHERN -> R.style.Hundred_SelectTeam_Southern
                Team.TRENT -> R.style.Hundred_SelectTeam_Trent
                Team.WELSH -> R.style.Hundred_SelectTeam_Welsh
            }
        )

        with (background as ImageView) {
            val typedValue  = TypedValue()
            // The attribute is resolved through the theme that was just applied to the context.
            context.obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.selectTeamBackground)).apply {
                // Index 0 is the single requested attribute, and the second argument is the
                // fallback when it is unset.
                setImageResource(getResourceId(0, 0))
                // The TypedArray is recycled at once and must not be read afterwards.
                recycle()
            }
        }

        with (logo as ImageView) {
            val typedValue  = TypedValue()
            context.obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.selectTeamLogo)).apply {
                setImageResource(getResourceId(0, 0))
                // The logo is resolved the same way as the background, from the selectTeamLogo
                // attribute.
                recycle()
            }
        }

        root.findViewById<TextView>(R.id.selectTeamName).setText(team.teamName)

        // Taps go straight to tryToShowFragment and pass through no view model.
        root.setOnClickListener { tryToShowFragment(team) }
    }

    // The chosen team's own screen opens through the app's navigation.
    private fun tryToShowFragment(team: Team) = EventBus.post(TeamSelectedAction(team))

    companion object
}
