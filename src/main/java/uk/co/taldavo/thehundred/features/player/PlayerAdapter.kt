/*
 * Shows a player page as one RecyclerView list that mixes a profile card, CMS carousels, a nested
 * squad carousel, a biography and content blocks. Each PlayerListItem's type picks the view holder
 * built in onCreateViewHolder. onBindViewHolder then dispatches on the item's class and casts the
 * holder to the class that type produced, so an item whose type and class disagree fails when it
 * is bound. The click callbacks passed to the constructor are handed to the holders that raise
 * them.
 */
package uk.co.taldavo.thehundred.features.player

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.belralin.icutils.utils.applyVisibility
import com.cysanix.network2.core.resource.Status
import com.cysanix.network2.image.loader.ResourceImage
import java.util.concurrent.Executors
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.ItemPlayerCardBinding
import uk.co.taldavo.thehundred.databinding.ItemTwoViewBinding
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.features.bridge.ContentBlockView
import uk.co.taldavo.thehundred.features.bridge.ContentBlockViewHolder
import uk.co.taldavo.thehundred.entities.ContentBlockItem as ContentBlockEntry
import uk.co.taldavo.thehundred.entities.PlayerItem as SquadPlayer
import uk.co.taldavo.thehundred.features.cms.CmsViewHolder2 as CmsViewHolder
import uk.co.taldavo.thehundred.features.cms.ItemDiffCallback
import uk.co.taldavo.thehundred.features.team.squad.SquadHeaderItem
import uk.co.taldavo.thehundred.features.team.squad.SquadListItem
import uk.co.taldavo.thehundred.features.team.squad.SquadPlayerItem

/**
 * The team supplies the themes, the crest and the styling for every row. The lifecycle goes to the
 * header and squad holders and to the player image call.
 */
class PlayerAdapter(
    private val lifecycle: androidx.lifecycle.Lifecycle,
    private val team: Team,
    playerId: Int,
    private val onPlayerSocialMediaSelected: (String) -> Unit,
    private val onCmsItemSelected: (ContentBlockEntry) -> Unit,
    private val onCmsItemClicked: (String) -> Unit,
    private val onSquadPlayerSelected: (SquadPlayer) -> Unit
) : ListAdapter<PlayerListItem, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(DIFF_CALLBACK).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()
) {

    companion object {
        /**
         * This callback is shared by all instances. The differ built in the constructor pairs it
         * with a new single-thread executor for each adapter, so one adapter's list diffs run one
         * at a time, off the main thread.
         */
        private val DIFF_CALLBACK = ItemDiffCallback<PlayerListItem>(14)
    }

    /**
     * The item's own type is the view type, so it must be one of the values handled in
     * onCreateViewHolder (0, 1, 2, 4 or 5). Any other value, 3 included, makes creation throw.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // The profile card is inflated under team.playerTheme. The carousel, squad and bio
            // rows use team.myTeamTheme, and content blocks take the parent's context with no
            // theme.
            0 -> PlayerHeaderViewHolder(ItemPlayerCardBinding.inflate(LayoutInflater.from(ContextThemeWrapper(parent.context, team.playerTheme)), parent, false), lifecycle, team, onPlayerSocialMediaSelected)
            1 -> CmsViewHolder.create(parent, team.myTeamTheme, onCmsItemSelected, onCmsItemClicked)
            2 -> {
                val view = LayoutInflater.from(ContextThemeWrapper(parent.context, team.myTeamTheme)).inflate(R.layout.item_player_squad, parent, false)
                // The squad and bio rows are bound by hand. Each required child is looked up by
                // ID, and if the layout lacks it, creation stops with a NullPointerException that
                // names the missing resource.
                val squadRecycler = kotlin.jvm.internal.j.Z(R.id.squadRecycler, view) as RecyclerView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.squadRecycler))
                val squadTitle = kotlin.jvm.internal.j.Z(R.id.squadTitle, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.squadTitle))
                SquadCarouselViewHolder(ItemTwoViewBinding(view as ConstraintLayout, squadRecycler, squadTitle, 4), lifecycle, onSquadPlayerSelected)
            }
            4 -> {
                val view = LayoutInflater.from(ContextThemeWrapper(parent.context, team.myTeamTheme)).inflate(R.layout.item_player_bio, parent, false)
                val bioTextView = kotlin.jvm.internal.j.Z(R.id.bioTextView, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.bioTextView))
                val titleTextView = kotlin.jvm.internal.j.Z(R.id.titleTextView, view) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleTextView))
                // The bio text view is passed ahead of the title, and onBindViewHolder writes the
                // BioItem text through firstView.
                PlayerViewHolder(ItemTwoViewBinding(view as ConstraintLayout, bioTextView, titleTextView, 3))
            }
            5 -> ContentBlockViewHolder(ContentBlockView(parent.context))
            else -> throw Exception("Unknown view type")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is on the item's class, not on the holder's view type, so each cast below holds
        // only while the item's type matches the holder built for that type.
        when (val item = getItem(position)) {
            is PlayerItem -> {
                (holder as PlayerHeaderViewHolder).run {
                    val resource = item.resource
                    // Only SUCCESS with non-null data fills the card. SUCCESS with null data,
                    // ERROR and LOADING all fall back to applyPlaceholder.
                    when (resource.status) {
                        Status.SUCCESS -> {
                            val player = resource.data as PlayerProfileItem?
                            if (player != null) {
                                binding.run {
                                    teamCrest.setImageResource(team.playerCardCrest)
                                    // A null or empty first or last name hides that view, though
                                    // its text is still set afterwards.
                                    firstName.applyVisibility(player.firstName.orEmpty().isNotEmpty(), false)
                                    firstName.setText(player.firstName)
                                    lastName.applyVisibility(player.lastName.orEmpty().isNotEmpty(), false)
                                    lastName.setText(player.lastName)
                                    role.applyVisibility(true, false)
                                    // The role view is always shown, with its text resolved from
                                    // the player's position resource.
                                    role.setText(role.resources.getString(player.positionResId))
                                    // Female players get the women's placeholder and everyone else
                                    // the men's. The same placeholder is passed twice in the
                                    // player image call below.
                                    val placeholder = if (player.isFemale) R.drawable.player_placeholder_women else R.drawable.player_placeholder_men
                                    okhttp3.internal.platform.l.s0(playerImage, lifecycle, player.playerId.toString(), ResourceImage(placeholder), ResourceImage(placeholder))
                                    // Missing ratings, age and shirt number each show a dash. For
                                    // example, a null overall rating gives "-" and an overall of
                                    // 87 gives "87".
                                    overall.text = player.ratings.overall?.toString() ?: "-"
                                    batting.text = player.ratings.batting?.toString() ?: "-"
                                    bowling.text = player.ratings.bowling?.toString() ?: "-"
                                    fielding.text = player.ratings.fielding?.toString() ?: "-"
                                    age.text = player.age?.toString() ?: "-"
                                    shirt.text = player.shirt?.toString() ?: "-"
                                    overseas.applyVisibility(player.isOverseas, false)
                                    // Coil loads the image at nationalityImageUrl into this view.
                                    nationalityImage.load(player.nationalityImageUrl)
                                    // Each social button gets a listener that passes the clicked
                                    // view and that button's constant to onSocialClick, and each
                                    // is then hidden.
                                    facebookButton.apply { setOnClickListener { onSocialClick(this, FACEBOOK_BUTTON) } }.applyVisibility(false, false)
                                    twitterButton.apply { setOnClickListener { onSocialClick(this, TWITTER_BUUTON) } }.applyVisibility(false, false)
                                    instagramButton.apply { setOnClickListener { onSocialClick(this, INSTAGRAM_BUUTON) } }.applyVisibility(false, false)
                                    // The social media label is only shown while at least one social button is visible
                                    socialMediaText.applyVisibility(facebookButton.isVisible || twitterButton.isVisible || instagramButton.isVisible, false)
                                }
                            } else {
                                applyPlaceholder()
                            }
                        }
                        Status.ERROR -> applyPlaceholder()
                        Status.LOADING -> applyPlaceholder()
                    }
                }
            }
            is CarouselItem -> {
                (holder as CmsViewHolder).run {
                    // The carousel holder binds its own content. Its selection and click callbacks
                    // were wired when it was created.
                    bind(item.carousel)
                }
            }
            is SquadCarouselItem -> {
                (holder as SquadCarouselViewHolder).run {
                    val squad = item.squad
                    // A new list is built on every bind and handed to the nested adapter's
                    // submitList.
                    squadAdapter.submitList(ArrayList<SquadListItem>().also { result ->
                        if (item.loading) {
                            // While loading, three SquadHeaderItem rows stand in for the squad.
                            // Otherwise each squad entry becomes one SquadPlayerItem, and an empty
                            // squad gives an empty carousel.
                            repeat(3) {
                                result += SquadHeaderItem()
                            }
                        } else {
                            squad.forEach {
                                // Each entry is cast to the PlayerItem entity, so an element of
                                // any other type throws here.
                                result += SquadPlayerItem(it as SquadPlayer)
                            }
                        }
                    })
                }
            }
            is BioItem -> {
                (holder as PlayerViewHolder).run {
                    // The bio row is always created with a TextView as firstView, so this cast
                    // matches the view type 4 layout.
                    binding.firstView.run { this as TextView }.text = item.bio
                }
            }
            is ContentBlockItem -> (holder as ContentBlockViewHolder).bind(item.block)
        }
    }
}
