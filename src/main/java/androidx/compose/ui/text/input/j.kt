package androidx.compose.ui.text.input

import com.cysanix.cricviz.core.domain.CricVizDataSource

/**
 * The app's shared holder that the optimizer filed under this name. c_2 is the cricket data
 * feed's data source, set by the App at start and read by CricVizDataSourceProvider.
 */
object j {
    @JvmField
    var c_2: CricVizDataSource? = null
}
