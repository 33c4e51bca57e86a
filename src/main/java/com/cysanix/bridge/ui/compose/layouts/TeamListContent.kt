/*
 * Serves as the body of three different builder callbacks, picked by mode. Mode 0 fills a list
 * with content blocks or a single fallback item. Mode 1 handles one animation frame of a snapping
 * scroll. Mode 2 fills the team selection grid according to the load state of the teams. Each
 * public constructor fixes the mode and stores its arguments in the shared untyped fields
 * resource, flags, payload, model and holder, whose meaning depends on the mode. invoke casts them
 * back, so a mismatch between mode and arguments throws.
 */
package com.cysanix.bridge.ui.compose.layouts

import androidx.compose.foundation.gestures.j1
import androidx.compose.foundation.lazy.grid.g0
import androidx.compose.foundation.lazy.l0
import androidx.compose.foundation.lazy.o0
import androidx.compose.foundation.text.g1
import androidx.compose.foundation.text.s1
import androidx.compose.runtime.State
import androidx.compose.runtime.c1
import com.cysanix.bridge.ui.compose.ThemeRadiusSpec
import com.cysanix.bridge.ui.compose.blocks.IndexedItemContent
import com.cysanix.bridge.ui.compose.blocks.IndexedItemSelector
import com.cysanix.bridge.ui.compose.gallery.GalleryItemContent
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.Status
import dev.chrisbanes.snapper.h
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import uk.co.taldavo.thehundred.features.bridge.TeamContentType
import uk.co.taldavo.thehundred.features.preferences.ChooseTeamPlaceholders
import uk.co.taldavo.thehundred.features.preferences.ChooseTeamViewModel
import uk.co.taldavo.thehundred.features.preferences.PreferencesViewState
import uk.co.taldavo.thehundred.features.preferences.TeamGridFooter

// Mode 0: content block list, 1: one snapping fling step, 2: team selection grid.
class TeamListContent private constructor(
    private val mode: Int,
    private val resource: Any?,
    private val flags: Int,
    private val payload: Any?,
    private val model: Any?,
    private val holder: Any?
) : Function1<Any, Unit> {

    /**
     * Grid mode. The first c1 feeds the footer shown when teams match g1.x0 or g1.w0; the second
     * feeds the footer after a loaded team list.
     */
    constructor(state: State<*>, flags: Int, errorState: c1, model: ChooseTeamViewModel, footerState: c1) :
        this(2, state, flags, errorState, model, footerState)

    /**
     * List mode. blocks and theme go to each item renderer, content goes to the fallback slot, and
     * flags reach both.
     */
    constructor(
        resource: Resource<*>,
        blocks: List<*>,
        content: Function3<Any?, Any?, Any?, Any?>,
        flags: Int,
        theme: ThemeRadiusSpec
    ) : this(0, resource, flags, blocks, content, theme)

    /**
     * Scroll mode. index is stored in flags and passed to the snapping check. Both FloatRefs
     * belong to the caller and are written on every call.
     */
    constructor(lastValue: Ref.FloatRef, scrollScope: j1, velocity: Ref.FloatRef, behavior: h, index: Int) :
        this(1, lastValue, index, scrollScope, velocity, behavior)

    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                val listScope = p1 as l0
                // When g1.x0 holds for the resource, the list gets one fallback item wrapping
                // content instead of any blocks.
                if (g1.x0(resource as Resource<*>)) {
                    l0.a(
                        listScope,
                        g1.Q(-1935982503, ThemedLayoutSlot(model as Function3<Any?, Any?, Any?, Any?>, flags, 0), true)
                    )
                } else {
                    val blocks = payload as List<*>
                    val theme = holder as ThemeRadiusSpec
                    val contentType = androidx.room.b.I
                    val size = blocks.size
                    // The key selector, the content-type selector and GalleryItemContent all
                    // receive the same blocks list, so keys, types and rendered items line up by
                    // index.
                    val keys = IndexedItemSelector(BlockIdSelector, blocks, 3)
                    val contentTypes = IndexedItemSelector(contentType, blocks, 4)
                    val itemContent = g1.Q(-632812321, GalleryItemContent(blocks, theme, flags, 1), true)
                    (listScope as o0).c(size, keys, contentTypes, itemContent)
                }
            }

            1 -> {
                val animationScope = p1 as androidx.compose.animation.core.l<*, *>
                val value = (animationScope.b() as Number).toFloat()
                val lastValue = resource as Ref.FloatRef
                // delta is the distance since the value stored on the previous call. For example,
                // a stored value of 100 and a current value of 130 give a delta of 30, which goes
                // to the scroll scope.
                val delta = value - lastValue.element
                val scrollScope = payload as j1
                val consumed = scrollScope.a(delta)
                // Storing the new value makes the next delta cover only the new increment. The
                // velocity ref takes animationScope.c().
                lastValue.element = (animationScope.b() as Number).toFloat()
                (model as Ref.FloatRef).element = (animationScope.c() as Number).toFloat()
                val behavior = holder as h
                // animationScope.a() is called in three cases: there is no current item, h.b
                // returns true, or the scroll consumed more than 0.5 less than asked. For example,
                // a delta of 30 with 29.2 consumed leaves 0.8, so a() is called.
                val currentItem = behavior.a_2.d()
                if (currentItem == null) {
                    animationScope.a()
                } else if (h.b(behavior, animationScope, currentItem, flags, s1(scrollScope, 6))) {
                    animationScope.a()
                } else if (abs(delta - consumed) > 0.5f) {
                    animationScope.a()
                }
            }

            else -> {
                val gridScope = p1 as g0
                val state = resource as State<*>
                val teams = (state.value as PreferencesViewState).teams
                // Null teams, or teams matching g1.y0, show 9 placeholder items followed by the
                // placeholder footer.
                if (teams == null || g1.y0(teams)) {
                    val placeholder = ChooseTeamPlaceholders.item
                    gridScope.b(9, null, null, androidx.compose.foundation.o.M, placeholder)
                    g0.a(gridScope, androidx.compose.animation.c(flags, 7), ChooseTeamPlaceholders.footer)
                } else if (!g1.x0(teams) && !g1.w0(teams)) {
                    var hasTeams = false
                    // Items are added only for SUCCESS with a non-empty list; every other state in
                    // this branch adds nothing to the grid.
                    if (teams.status == Status.SUCCESS) {
                        val data = teams.data as List<*>?
                        if (data != null && !data.isEmpty()) {
                            hasTeams = true
                        }
                    }
                    if (hasTeams) {
                        // data is read again and null becomes an empty list, although hasTeams
                        // already ensured a list is present.
                        val list = (teams.data as List<*>?) ?: emptyList<Any?>()
                        val viewModel = model as ChooseTeamViewModel
                        val contentType = TeamContentType.INSTANCE
                        // The item count equals the list size. Each item's content gets the list,
                        // the view state and the view model.
                        gridScope.b(
                            list.size,
                            null,
                            null,
                            IndexedItemSelector(contentType, list, 11),
                            g1.Q(699646206, IndexedItemContent(list, state, viewModel, 1), true)
                        )
                        // The footer after the team list uses holder, the second c1 from the grid
                        // constructor.
                        g0.a(
                            gridScope,
                            androidx.compose.animation.c(flags, 9),
                            g1.Q(-273759658, TeamGridFooter(holder as c1, 1), true)
                        )
                    }
                } else {
                    // When g1.x0 or g1.w0 holds, only a footer built from payload is added, with
                    // no items.
                    g0.a(
                        gridScope,
                        androidx.compose.animation.c(flags, 8),
                        g1.Q(-686665865, TeamGridFooter(payload as c1, 0), true)
                    )
                }
            }
        }
    }
}
