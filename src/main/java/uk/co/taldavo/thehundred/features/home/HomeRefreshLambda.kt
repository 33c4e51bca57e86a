/*
 * Adapts loadWidgetResults into a suspend function taking a CoroutineScope; the scope is ignored
 * and the widget map is returned unchanged.
 */
package uk.co.taldavo.thehundred.features.home

import kotlinx.coroutines.CoroutineScope
import com.pl.library.fdp.core.widgets.FdpWidgetResult

class HomeRefreshLambda(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Map<Int, FdpWidgetResult> {
    override suspend fun invoke(scope: CoroutineScope): Map<Int, FdpWidgetResult> {
        return viewModel.loadWidgetResults()
    }
}
