package androidx.compose.ui.text.input

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow
import com.cysanix.cricviz.core.domain.CricVizDataSource

/**
 * The app's shared holder that the optimizer filed under this name. c_2 is the cricket data
 * feed's data source, set by the App at start and read by CricVizDataSourceProvider. M is Room's
 * column lookup, which the generated DAO code calls under this name.
 */
object j {
    @JvmField
    var c_2: CricVizDataSource? = null

    @JvmStatic
    fun M(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
