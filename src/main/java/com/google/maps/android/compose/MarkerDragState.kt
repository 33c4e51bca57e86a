/*
 * Holds a marker's drag state as Compose state, settable only inside the module.
 */
package com.google.maps.android.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

public class MarkerDragState(){

    /**
     * Starts at END; composition that reads it recomposes when it changes.
     */
    public var dragState: DragState by mutableStateOf(DragState.END)
        internal set

}
