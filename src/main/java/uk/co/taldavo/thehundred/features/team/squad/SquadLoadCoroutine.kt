/*
 * Loads a team's men's and women's squads concurrently, each using a competition id read from
 * remote config, and streams the combined players to the view model as a resource. Both fetches
 * start before the flow is built. Loading is emitted first, and an exception raised while
 * combining becomes an error resource.
 */
package uk.co.taldavo.thehundred.features.team.squad

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysanix.network2.android.FontDefaults
import com.snowplowanalytics.core.emitter.W
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import com.cysanix.network2.core.resource.Resource
import uk.co.taldavo.thehundred.entities.PlayerItem
import uk.co.taldavo.thehundred.domain.Team

// Reads a remote config value of the requested type; only the listed types are supported.
private inline fun <reified T> FirebaseRemoteConfig.getRemoteConfigValue(key: String): T =
    when (T::class) {
        String::class -> getString(key) as T
        Boolean::class -> getBoolean(key) as T
        Long::class -> getLong(key) as T
        // Int is read as a Long and narrowed with toInt, so values outside the Int range wrap
        // around.
        Int::class, Integer::class -> getLong(key).toInt() as T
        Double::class -> getDouble(key) as T
        else -> throw IllegalArgumentException("Type is not supported by remote config")
    }

suspend fun CoroutineScope.SquadLoadCoroutine(viewModel: SquadViewModel, team: Team) {

    // Fetched once and shared by both conversions below.
    val nationalities = viewModel.remoteConfigManager.getNationalities()

    val menPlayers = async {
        // A thrown error, or a null squad or player list, yields an empty list for this side, so
        // one failed fetch does not fail the other.
        runCatching {
            viewModel.dataSource.getTeamSquad(
                FirebaseRemoteConfig.getInstance().getRemoteConfigValue<Int>("mens_team_comp_id"),
                team.menTeamId
            )?.players
                ?.map {
                    it.W(false, team, nationalities)
                } ?: emptyList()
        }.getOrDefault(emptyList())
    }

    val womenPlayers = async {
        runCatching {
            viewModel.dataSource.getTeamSquad(
                FirebaseRemoteConfig.getInstance().getRemoteConfigValue<Int>("womens_team_comp_id"),
                team.womensTeamId
            )?.players
                ?.map {
                    // Differs from the men's branch only in the config key, the team id and the
                    // true passed to W.
                    it.W(true, team, nationalities)
                } ?: emptyList()
        }.getOrDefault(emptyList())
    }

    flow<Resource<List<PlayerItem>>> { emitMapped { womenPlayers.combineSquads(menPlayers) } }
            .onStart { emitLoading(null) }
            .catch { emit(Resource.error(it)) }
        .flowOn(viewModel.dispatchers.ioDispatcher + FontDefaults.DEFAULT_FONT)
        .collect { viewModel loadSquadCoroutine it }
}
