/*
 * Checks the mapping of a served map and the filtering by point type, in Robolectric with the
 * plain Application. Two points built from anonymous interface objects go through MapDataMapper,
 * and a ViewState made from the mapped item and a list of selectable types decides which points
 * are visible.
 */
package uk.co.taldavo.thehundred.features.maps

import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.bridge.maps.core.data.MapWithPointsModel
import com.cysanix.bridge.maps.core.domain.model.MapContentItem
import com.cysanix.bridge.maps.core.domain.model.MapModel
import com.cysanix.bridge.maps.core.domain.model.MapOverlay
import com.cysanix.bridge.maps.core.domain.model.MapPoint
import com.cysanix.bridge.maps.core.domain.model.MapPointContent
import com.cysanix.network2.core.resource.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapPointsTest {

    /**
     * Type ids for the two points: point a has the entrance type, point b the food type.
     */
    private val entrance = "62c441f7a349482cf417077f"
    private val food = "62c44206a349482cf4170780"

    private fun type(id: String) = object : MapContentItem {
        override val id = id
        override val imageUrl: String? = "https://img.example/$id.png"
        override val order: Int? = 1
        override val text: String? = "type $id"
    }

    private fun point(id: String, lat: Double, lon: Double, typeId: String, content: String? = null) = object : MapPoint {
        // Content exists only when given, so point a gets "About gate" and point b none.
        override val content: MapPointContent? = content?.let { c -> object : MapPointContent { override val id = c; override val title = "About $c" } }
        override val id = id
        override val latitude = lat
        override val longitude = lon
        override val name: String? = "Point $id"
        override val type: MapContentItem? = type(typeId)
    }

    /**
     * The map has no overlay, so the mapped map's overlay must be null as well.
     */
    private val model = MapWithPointsModel(
        object : MapModel {
            override val id = "ground"
            override val name = "Ground"
            override val overlay: MapOverlay? = null
        },
        listOf(point("a", 51.0, -1.0, entrance, content = "gate"), point("b", 53.0, -3.0, food))
    )

    @Test
    fun `a served map becomes items centred on the mean of its points`() {
        val item = MapDataMapper(MapDispatchers(CoroutineDispatchers()), model).map()

        assertNull(item.map.overlay)
        assertEquals(listOf("a", "b"), item.points.map { it.id })
        assertEquals("About gate", item.points[0].content.title)
        // The entrance type must come out both primary and featured.
        assertTrue(item.points[0].type.isPrimary && item.points[0].type.isFeatured)
        // The centre is the mean of the points: (51 + 53) / 2 = 52 and (-1 + -3) / 2 = -2, checked
        // within 1e-9.
        assertEquals(52.0, item.center.latitude, 1e-9)
        assertEquals(-2.0, item.center.longitude, 1e-9)
    }

    @Test
    fun `only the points of selected types are shown`() {
        val item = MapDataMapper(MapDispatchers(CoroutineDispatchers()), model).map()
        val types = item.points.map { it.type }

        // The first point's type is left unselected and the second's selected.
        val state = ViewState(Resource.success(item), listOf(
            SelectableMapPointTypeItem(types[0], false),
            SelectableMapPointTypeItem(types[1], true)
        ))

        // Only b, whose type is selected, stays visible.
        assertEquals(listOf("b"), state.visiblePoints.map { it.id })
        // With no resource and no types, nothing is visible.
        assertTrue(ViewState(null, emptyList()).visiblePoints.isEmpty())
    }
}
