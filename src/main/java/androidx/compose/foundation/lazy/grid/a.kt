/*
 * Groups ten composable bodies behind one four-argument lambda type, and the companion holds one
 * shared instance for each body index from 0 to 9. Every call enters through invoke, which casts
 * the four untyped arguments to the types its branch expects. It then either renders inline or
 * hands off to a, c or invoke_ziNgDLE. Those helpers read c_2 a second time to choose between a
 * styled item and ArticleHero, so two instances can share a helper yet draw different things.
 * Branches that take change flags skip through skipToGroupEnd only when the masked flags match and
 * the composer reports skipping.
 */
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.e1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicatorKt
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.blocks.BridgeFeedBlockItemStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeRelatedContentItemStyle
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper
import kotlin.jvm.internal.Lambda
import uk.co.taldavo.thehundred.features.bridge.ArticleComposables
import uk.co.taldavo.thehundred.ui.theme.HundredColorDefaults

/**
 * Several composable lambdas of arity 4 sharing one class; [c_2] selects which body runs.
 */
class a(@JvmField val c_2: Int) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Instances are created once here and reused; each index matches one branch of invoke, and I
     * (9) lands in the else branch.
     */
    companion object {
        @JvmField
        val d_2 = a(0)

        @JvmField
        val f = a(1)

        @JvmField
        val g = a(2)

        @JvmField
        val i = a(3)

        @JvmField
        val j_2 = a(4)

        @JvmField
        val o = a(5)

        @JvmField
        val p_2 = a(6)

        @JvmField
        val G = a(7)

        @JvmField
        val H = a(8)

        @JvmField
        val I = a(9)
    }

    /**
     * Called from invoke for indexes 2 and 6: only c_2 == 2 draws the gallery item with the style,
     * while any other value, 6 included, draws ArticleHero and ignores both style and i.
     */
    fun a(
        article: Article,
        style: BridgeFeedBlockItemStyle,
        composer: Composer,
        i: Int) {
        when (c_2) {
            // Keeps only bits 0x70 of i, which is the style slot, and ORs in 8; e.g. i = 0x34
            // gives 0x30 or 8 = 0x38.
            2 -> ArticleQueryHelper.GalleryArticleItem(
                article,
                style,
                composer,
                (i and 0x70) or 8
            )
            else -> ArticleComposables.ArticleHero(
                article,
                composer,
                8
            )
        }
    }

    /**
     * Same split as a, for related-content items: 3 goes to d.l with the style, while 5 falls to
     * ArticleHero without the style or flags from i.
     */
    fun c(
        article: Article,
        style: BridgeRelatedContentItemStyle,
        composer: Composer,
        i: Int) {
        when (c_2) {
            3 -> okhttp3.internal.platform.d.l(
                article,
                style,
                composer,
                (i and 0x70) or 8
            )
            else -> ArticleComposables.ArticleHero(
                article,
                composer,
                8
            )
        }
    }

    /**
     * The branch is chosen by c_2, not by the arguments; each cast throws ClassCastException on
     * another type, and p4 is read through Number.toInt.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (c_2) {
            0 -> {
                val interval = p1 as k
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // When bits 0xE of changed are zero, the caller gave no state for interval, so the
                // composer is asked: 4 if it changed, 2 if not.
                var changed2 = if ((changed and 0xE) == 0) {
                    (if (!(composer as ComposerImpl).changed(interval)) 2 else 4) or changed
                } else {
                    changed
                }
                // The same applies to index in bits 0x70: 32 if it changed, 16 if not. This test
                // reads the original changed, so the bits just added for interval do not affect
                // it.
                if ((changed and 0x70) == 0) {
                    changed2 = changed2 or if ((composer as ComposerImpl).changed(index)) 32 else 16
                }
                // A result of 146 needs bit 128 from the caller plus the unchanged marks 2 and 16;
                // e.g. changed = 128 with both arguments unchanged gives 146, and the body is
                // skipped only if the composer is also skipping.
                if ((changed2 and 0x2DB) == 146) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Passes the index bits through and sets the low bits to 6; e.g. changed2 = 34
                // gives 32 or 6 = 38.
                interval.d.invoke(w.a, index, composer, (changed2 and 0x70) or 6)
                Unit
            }

            1 -> {
                val composer = p3 as Composer
                // Custom block renderer that handles no block: an empty group, then "not handled"
                val composerImpl = composer as ComposerImpl
                // Start and end are paired so the composer's group stack stays balanced, even
                // though nothing is emitted between them.
                composerImpl.startReplaceableGroup(-1157190582)
                composerImpl.endReplaceableGroup()
                false
            }

            2 -> {
                a(
                    p1 as Article,
                    p2 as BridgeFeedBlockItemStyle,
                    p3 as Composer,
                    (p4 as Number).toInt()
                )
                Unit
            }

            3 -> {
                c(
                    p1 as Article,
                    p2 as BridgeRelatedContentItemStyle,
                    p3 as Composer,
                    (p4 as Number).toInt()
                )
                Unit
            }

            4 -> {
                // Dp is unboxed to its Float value because invoke_ziNgDLE takes the distance as a
                // raw Float.
                invoke_ziNgDLE(
                    p1 as SwipeRefreshState,
                    (p2 as Dp).value,
                    p3 as Composer,
                    (p4 as Number).toInt()
                )
                Unit
            }

            5 -> {
                // Same call as index 3, but inside c this value falls to ArticleHero.
                c(
                    p1 as Article,
                    p2 as BridgeRelatedContentItemStyle,
                    p3 as Composer,
                    (p4 as Number).toInt()
                )
                Unit
            }

            6 -> {
                // Same call as index 2, but inside a this value falls to ArticleHero.
                a(
                    p1 as Article,
                    p2 as BridgeFeedBlockItemStyle,
                    p3 as Composer,
                    (p4 as Number).toInt()
                )
                Unit
            }

            7 -> {
                // Same as index 4: both branches draw the identical refresh indicator.
                invoke_ziNgDLE(
                    p1 as SwipeRefreshState,
                    (p2 as Dp).value,
                    p3 as Composer,
                    (p4 as Number).toInt()
                )
                Unit
            }

            8 -> {
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Mask 0x281 tests bits 1, 128 and 512, and only 128 set with the other two clear
                // allows a skip; e.g. changed = 144 masks to 128, and the skip then happens only
                // while the composer is skipping.
                if ((changed and 0x281) == 128) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Fixed flags 6 and 0 are passed; p1, p2 and the caller's flags are used only for
                // the skip check.
                com.snowplowanalytics.core.emitter.d.s(
                    androidx.compose.ui.input.key.c.i0(e1.f(Modifier), 4, 8),
                    composer,
                    6,
                    0
                )
                Unit
            }

            else -> {
                // Reached by I (9) and by any c_2 outside 0 to 8; it runs the same skip test as
                // index 8 before calling n.q with a null first argument.
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                if ((changed and 0x281) == 128) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                com.fasterxml.jackson.databind.annotation.n.q(null, composer, 0, 1)
                Unit
            }
        }
    }

    /**
     * Fills in the change flags for state (bits 0xE) and for distance (bits 0x70) the same way as
     * index 0, then either draws or skips.
     */
    fun invoke_ziNgDLE(
        state: SwipeRefreshState,
        refreshTriggerDistance: Float,
        composer: Composer,
        changed: Int) {
        var changed1 = changed
        if ((changed and 0xE) == 0) {
            changed1 = changed or if ((composer as ComposerImpl).changed(state)) 4 else 2
        }
        if ((changed and 0x70) == 0) {
            changed1 = changed1 or if ((composer as ComposerImpl).changed(refreshTriggerDistance)) 32 else 16
        }
        // Draws unless the masked flags equal 146 and the composer is skipping; e.g. changed = 128
        // with both arguments unchanged gives 146 and may skip, while changed = 0 gives at most 36
        // and always draws.
        if ((changed1 and 0x2DB) != 146 || !(composer as ComposerImpl).skipping) {
            // Only the state and distance bits of changed1 are forwarded, combined with fixed
            // flags; the color comes from HundredColorDefaults.primary.
            SwipeRefreshIndicatorKt.SwipeRefreshIndicator__UAkqwU(
                state,
                refreshTriggerDistance,
                null,
                false,
                false,
                false,
                HundredColorDefaults.primary,
                androidx.compose.ui.graphics.q.c,
                null,
                0f,
                false,
                0f,
                composer,
                (changed1 and 0xE) or 0xD80000 or (changed1 and 0x70),
                0,
                3900
            )
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
            return
        }
    }
}
