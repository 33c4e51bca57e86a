/*
 * Fetches the data the player page shows and keeps it in uiState, which LoadPlayerStateJob
 * snapshots and replaces. Each fetch is a suspend function that runs its body inside
 * wrapExceptions. The profile and squad come from cricVizDataSource, using nationalities from
 * remoteConfigManager. Article text and carousels come from contentRepository, and linked content
 * blocks come from linkedIdsUseCase, keyed by the injected sourceId.
 */
package uk.co.taldavo.thehundred.features.player

import kotlinx.coroutines.rx2.await as y
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fasterxml.jackson.annotation.p0
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.ResourceText
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.buildLinkedIdsParam
import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.cricviz.core.domain.CricVizDataSource
import com.snowplowanalytics.core.emitter.W
import javax.inject.Inject
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.ArticleRepository
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.LinkedIdsLambda
import uk.co.taldavo.thehundred.common.RemoteConfigNationalities
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.NewsCarouselItem
import uk.co.taldavo.thehundred.entities.PlayerItem

class PlayerViewModel
@Inject
constructor(
    val navigator: EventBus,
    private val cricVizDataSource: CricVizDataSource,
    private val contentRepository: ArticleRepository,
    private val remoteConfigManager: RemoteConfigNationalities,
    val dispatchers: CoroutineDispatchers,
    private val linkedIdsUseCase : BridgeContentUseCase,
    private val sourceId : String
) : ViewModel() {

    // exposedUiState is the same MutableLiveData, not a read-only view, so writes through either
    // name reach every observer.
    val uiState = MutableLiveData(PlayerViewState())
    val exposedUiState: MutableLiveData<PlayerViewState> = uiState


    internal suspend fun fetchPlayerProfile(
        playerId: Int,
        competitionId: Int
    ) =
        wrapExceptions {
            // Nationalities are read before the profile request and passed to p0 along with the
            // response.
            val countryToFlagMap = remoteConfigManager.getNationalities()
            // Only the listed fields are requested, with the roles of the fixed "ecb" provider.
            cricVizDataSource.getPlayerProfile(
                playerId = playerId,
                competitionId = competitionId,
                roleProvider = "ecb",
                extra = "mvp,Hskills,ratings,salary,roles"
            )
                .p0(countryToFlagMap)
        }

    internal suspend fun fetchNameForId(id: Int) =
        wrapExceptions {
            contentRepository.getArticleText(id.toString())
        }

    internal suspend fun loadCarouselBlock(squad: String?, teams: Team, offset: Int, CMSlimit: Int): NewsCarouselItem? {
        if (squad == null) {
            // Without a squad, no repository call is made; the item keeps the same title and id as
            // a loaded one but has no articles.
            return NewsCarouselItem(
                message = ResourceText(R.string.player_cms_carousel_title),
                id = teams.bridgeCategory,
                articles = listOf()
            )
        }
        return wrapExceptions{
            // offset and CMSlimit select one page of the articles linked to the squad, and that
            // page becomes a single carousel item under the team's bridgeCategory.
            contentRepository.loadArticles(
                pageSize = CMSlimit,
                offset = offset,
                linkedIds = buildLinkedIdsParam(LinkedIdsLambda(squad, 4))
            ).map { articles ->
                NewsCarouselItem(
                    message = ResourceText(R.string.player_cms_carousel_title),
                    id = teams.bridgeCategory,
                    articles = articles
                )
            }.y()
        }
    }

    internal suspend fun fetchSquadPlayers(
        competitionId: Int,
        playerId: Int,
        team: Team
    ): List<uk.co.taldavo.thehundred.entities.PlayerItem>? {
        return wrapExceptions {
            // If competitionId equals the womens_team_comp_id remote config value,
            // team.womensTeamId is used, and any other id uses menTeamId. For example, with the
            // config at 2 and competitionId 2, the women's squad is fetched and W receives isWomen
            // as true.
            val womensId = FirebaseRemoteConfig.getInstance().getLong("womens_team_comp_id").toInt()
            val isWomen = competitionId == womensId
            val countryToFlagMap = remoteConfigManager.getNationalities()
            // A missing squad or player list becomes an empty list, and players whose mapped
            // playerId equals playerId are dropped.
            cricVizDataSource.getTeamSquad(
                competitionId = competitionId,
                teamId = if (isWomen) team.womensTeamId else team.menTeamId
            )
                ?.players
                .orEmpty()
                .map { it.W(isWomen, team, countryToFlagMap) }
                .filter {
                    // Filter out the current player
                    it.playerId != playerId
                }
        }
    }

    internal suspend fun fetchLinkedPlayers(playerId: String): List<ContentBlock>?{
            return wrapExceptions{
                // Here the player id is a String, unlike the Int ids above.
                val data = buildLinkedIdsParam(LinkedIdsLambda(playerId, 5))
                linkedIdsUseCase(sourceId, data)
            }
    }
}
