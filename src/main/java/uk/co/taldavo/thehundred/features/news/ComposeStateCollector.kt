/*
 * Suspends while collecting a snapshotFlow built from stateHolder, passing emissions to a
 * collector built from onRefresh.
 */
package uk.co.taldavo.thehundred.features.news

import androidx.compose.foundation.y1
import androidx.compose.runtime.r2
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.m2
import okhttp3.internal.platform.d

internal suspend fun ComposeStateCollector(stateHolder: r2<*>, onRefresh: () -> Unit) {
    d.Q(snapshotFlow(y1(stateHolder, 6)))
        .collect(m2(onRefresh, 3))
}
