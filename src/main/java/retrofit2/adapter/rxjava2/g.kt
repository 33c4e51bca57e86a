/*
 * Turns one map load into a cold flow of resources: loading first, then success with the map or an
 * error with the exception. The load runs on the io dispatcher each time the flow is collected.
 */
package retrofit2.adapter.rxjava2

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.maps.core.data.MapRepository
import com.cysanix.bridge.maps.core.data.MapWithPointsModel
import com.cysanix.bridge.maps.core.data.loadMapData
import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The map use case that the view model factory builds for MapViewModel under this short name: one
 * map with its points from the map repository, as a resource flow (loading, then the map or the
 * error), run on the io dispatcher.
 */
class g(private val repository: MapRepository, private val dispatchers: CoroutineDispatchers) {

    operator fun invoke(mapId: String): Flow<Resource<MapWithPointsModel>> = flow {
        emit(Resource.loading())
        val result = try {
            Resource.success(repository.loadMapData(mapId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.error<MapWithPointsModel>(e)
        }
        emit(result)
    }.flowOn(dispatchers.ioDispatcher)
}
