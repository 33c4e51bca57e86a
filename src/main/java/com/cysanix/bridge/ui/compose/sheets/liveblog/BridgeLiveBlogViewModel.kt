/*
 * Holds the live blog state: the load job writes the internal mutable flow and the fragment's
 * composable reads the read-only one.
 */
package com.cysanix.bridge.ui.compose.sheets.liveblog

import androidx.lifecycle.ViewModel
import com.belralin.icutils.utils.CoroutineDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class BridgeLiveBlogViewModel @Inject constructor(
    val dispatchers: CoroutineDispatchers
) : ViewModel()  {

    /**
     * Starts with no page; despite its name, urlToLoad later holds the HTML markup built by the
     * load job, not a URL.
     */
    internal val _state: MutableStateFlow<LiveBlogViewState> =
        MutableStateFlow(
            LiveBlogViewState(
                urlToLoad = null
            )
        )
    val state: StateFlow<LiveBlogViewState> = _state.asStateFlow()
}
