/*
 * Builds two Compose pieces for bridge articles: a themed scaffold and a hero card.
 * ArticleScaffold chooses DEFAULT_COLORS or INVERTED_COLORS from its flag. It passes that palette,
 * THEME_STYLE and the caller's content to com.cysanix.bridge.ui.compose.f.a. ArticleHero lays out
 * a column with an image box, a title and spacing. When the article holds a single video block, it
 * also adds a gradient, a play icon and a duration label. Both methods take the composer and
 * change bits as trailing parameters, and before returning they attach a restart object, built
 * from their own arguments, to the scope returned by composerImpl.t().
 */
package uk.co.taldavo.thehundred.features.bridge

import androidx.compose.foundation.layout.e1
import androidx.compose.foundation.text.g1
import androidx.compose.material.i5
import androidx.compose.material.m1
import androidx.compose.runtime.y
import androidx.compose.ui.platform.x0
import androidx.compose.ui.text.z
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.ContentBlock
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.ui.theme.AppTypography

object ArticleComposables {

    /**
     * Seven-entry palette for the default look. INVERTED_COLORS keeps the same order but swaps q.c
     * and q.b in every slot except the fifth, which both palettes take from f.e_2.c().
     */
    @JvmField
    val DEFAULT_COLORS = com.cysanix.bridge.ui.compose.d(
        androidx.compose.ui.graphics.q.c,
        androidx.compose.ui.graphics.q.b,
        androidx.compose.ui.graphics.q.c,
        androidx.compose.ui.graphics.q.b,
        com.cysanix.bridge.ui.compose.f.e_2.c(),
        androidx.compose.ui.graphics.q.c,
        androidx.compose.ui.graphics.q.b,
    )

    /**
     * ArticleScaffold chooses this palette when useDefaultColors is false or left at its passed
     * value; keep its slot order in step with DEFAULT_COLORS so the swap stays one-to-one.
     */
    @JvmField
    val INVERTED_COLORS = com.cysanix.bridge.ui.compose.d(
        androidx.compose.ui.graphics.q.b,
        androidx.compose.ui.graphics.q.c,
        androidx.compose.ui.graphics.q.b,
        androidx.compose.ui.graphics.q.c,
        com.cysanix.bridge.ui.compose.f.e_2.c(),
        androidx.compose.ui.graphics.q.b,
        androidx.compose.ui.graphics.q.c,
    )

    /**
     * Ten typography slots taken from AppTypography and shared by both palettes; bodyXs fills both
     * the seventh and the tenth slot, so changing it affects two places.
     */
    @JvmField
    val THEME_STYLE = com.cysanix.bridge.ui.compose.i(
        AppTypography.headingL,
        AppTypography.headingM,
        AppTypography.headingS,
        AppTypography.headingXs,
        AppTypography.bodyM,
        AppTypography.bodyS,
        AppTypography.bodyXs,
        AppTypography.label,
        AppTypography.time,
        AppTypography.bodyXs,
    )

    /**
     * Picks a palette and wraps content with THEME_STYLE. In defaults, the value 1 marks
     * useDefaultColors as omitted and the value 2 marks content as omitted. In changed, each
     * argument owns three bits: 0xe for the flag and 0x70 for content.
     */
    @JvmStatic
    fun ArticleScaffold(
        useDefaultColors: Boolean,
        content: (androidx.compose.runtime.j, Int) -> Unit,
        composer: androidx.compose.runtime.j,
        changed: Int,
        defaults: Int,
    ) {
        // Kept mutable because an omitted flag is replaced by true below, and the restart object
        // receives that replaced value.
        var useDefault = useDefaultColors
        // The cast throws ClassCastException if composer is not a y.
        val composerImpl = composer as y
        composerImpl.Z(-1128960860)
        // Restartable group bookkeeping: work out which arguments changed since the last composition.
        val useDefaultOmitted = defaults and 1
        var dirty: Int
        // Example: defaults = 1 and changed = 0 give dirty = 6, so the caller's flag is never
        // consulted.
        if (useDefaultOmitted != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            // When the caller sent no bits for the flag, g(useDefault) decides the slot: true
            // yields 4 and false yields 2, so with changed = 0 dirty becomes 4 or 2.
            dirty = (if (composerImpl.g(useDefault)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Content follows the same pattern: if omitted it gets 0x30, otherwise f(content) puts 32
        // or 16 into the 0x70 slot.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.f(content)) 32 else 16)
        }
        // 0x5b masks both argument slots, and 18 is reached only when the flag slot holds 2 and
        // the content slot holds 16, the values set when g and f return false. In that case, if
        // y() also returns true, only R() runs and nothing is emitted.
        if ((dirty and 0x5b) == 18 && composerImpl.y()) {
            composerImpl.R()
        } else {
            // An omitted flag always means the default palette, whatever value was passed in its
            // position.
            if (useDefaultOmitted != 0) {
                useDefault = true
            }
            com.cysanix.bridge.ui.compose.f.a(
                if (useDefault) DEFAULT_COLORS else INVERTED_COLORS,
                THEME_STYLE,
                dev.chrisbanes.snapper.d.M,
                content,
                composerImpl,
                ((dirty shl 6) and 0x1c00) or 0x30,
                0,
            )
        }
        // t() may return null, and the restart object is attached only when it does not; it
        // carries the original changed and defaults together with the resolved flag.
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = ArticleScaffoldRestart(useDefault, content, changed, defaults)
        }
    }

    /**
     * Renders a card for article: an image box first, then the title with spacing before and
     * after. The box gains a gradient, a play icon and duration text only when
     * article.containsSingleVideoBlock is true. The duration string is remembered per article. The
     * same density, layout direction and view configuration locals feed both the column node and
     * the box node.
     */
    @JvmStatic
    fun ArticleHero(
        article: Article,
        composer: androidx.compose.runtime.j,
        changed: Int,
    ) {
        val composerImpl = composer as y
        composerImpl.Z(561650704)
        // Remembered, formatted duration of the hero video, recomputed when the article changes.
        composerImpl.Y(1157296644)
        val articleChanged = composerImpl.f(article)
        // The duration is recomputed when f(article) reports a change or B() returns the
        // retrofit2.a.c_2 object; otherwise the string stored on an earlier pass is reused.
        var remembered = composerImpl.B()
        if (articleChanged || remembered === retrofit2.a.c_2) {
            // Takes the first block whose isHero() is true. If there is none, or it is not a
            // HeroBlock, the safe cast gives null and a null duration is passed on. Example:
            // blocks [text, hero with videoDurationMs = 90000] pass 90000.
            val heroBlock = article.blocks.firstOrNull { it.isHero() } as? ContentBlock.HeroBlock
            remembered = androidx.compose.ui.input.key.c.M(heroBlock?.videoDurationMs)
            composerImpl.k0(remembered)
        }
        composerImpl.r(false)
        // The cast allows null, and the duration text further down falls back to an empty string.
        val duration = remembered as String?
        val modifier = androidx.compose.ui.j.a
        val cardModifier = kotlin.jvm.internal.j.M(
            e1.l(modifier, 280f),
            false,
            com.cysanix.bridge.ui.compose.blocks.i(article, 2),
            7,
        )

        // Column holding the image box, the title and the spacers.
        composerImpl.Y(-483455358)
        val columnPolicy = androidx.compose.foundation.layout.a0.a(
            androidx.compose.foundation.layout.m.c,
            io.reactivex.internal.operators.observable.g.K,
            composerImpl,
        )
        composerImpl.Y(-1323940314)
        // These three composition locals are read again for the box through the same variables.
        val localDensity = x0.e
        val density = composerImpl.k(localDensity) as androidx.compose.ui.unit.b
        val localLayoutDirection = x0.k
        val layoutDirection = composerImpl.k(localLayoutDirection) as androidx.compose.ui.unit.j
        val localViewConfiguration = x0.o
        val viewConfiguration = composerImpl.k(localViewConfiguration) as androidx.compose.ui.platform.x1
        val nodeFactory = androidx.compose.ui.node.f.b
        val columnContent = g1.C0(cardModifier)
        // Computed once and reused for the box; each time the check fails, g1.v0() is called
        // before the node is built.
        val hasApplier = composerImpl.a_2 is androidx.compose.runtime.d
        if (!hasApplier) {
            g1.v0()
        }
        composerImpl.b0()
        // The column and the box share this branch on L: l(nodeFactory) runs when it is true, m0()
        // otherwise.
        if (composerImpl.L) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        composerImpl.x_2 = false
        val setMeasurePolicy = androidx.compose.ui.node.f.e
        g1.Z0(composerImpl, columnPolicy, setMeasurePolicy)
        val setDensity = androidx.compose.ui.node.f.d
        g1.Z0(composerImpl, density, setDensity)
        val setLayoutDirection = androidx.compose.ui.node.f.f
        g1.Z0(composerImpl, layoutDirection, setLayoutDirection)
        val setViewConfiguration = androidx.compose.ui.node.f.g
        android.support.v4.media.a.x(
            0,
            columnContent,
            android.support.v4.media.a.g(composerImpl, viewConfiguration, setViewConfiguration, composerImpl),
            composerImpl,
            2058660585,
            -1163856341,
        )

        // Box with the article image and, for single-video articles, the play overlay.
        composerImpl.Y(733328855)
        val boxPolicy = androidx.compose.foundation.layout.t.c(
            io.reactivex.internal.operators.observable.g.f_2,
            false,
            composerImpl,
        )
        composerImpl.Y(-1323940314)
        val boxDensity = composerImpl.k(localDensity) as androidx.compose.ui.unit.b
        val boxLayoutDirection = composerImpl.k(localLayoutDirection) as androidx.compose.ui.unit.j
        val boxViewConfiguration = composerImpl.k(localViewConfiguration) as androidx.compose.ui.platform.x1
        val boxContent = g1.C0(modifier)
        if (!hasApplier) {
            g1.v0()
        }
        composerImpl.b0()
        if (composerImpl.L) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.m0()
        }
        composerImpl.x_2 = false
        android.support.v4.media.a.x(
            0,
            boxContent,
            android.support.v4.media.a.f(
                composerImpl,
                boxPolicy,
                setMeasurePolicy,
                composerImpl,
                boxDensity,
                setDensity,
                composerImpl,
                boxLayoutDirection,
                setLayoutDirection,
                composerImpl,
                boxViewConfiguration,
                setViewConfiguration,
                composerImpl,
            ),
            composerImpl,
            2058660585,
            -2137368960,
        )
        // 1.7777778 is 16/9, passed with modifier to j.y before e1.f is applied.
        val imageModifier = e1.f(kotlin.jvm.internal.j.y(modifier, 1.7777778f, false))
        val hero = article.imageUrl
        val contentScale = coil.a.g
        // Passes article.imageUrl as it is, with contentScale coil.a.g wrapped in
        // com.cysanix.images.models.b.
        kotlinx.coroutines.a0.J(
            imageModifier,
            null,
            hero,
            null,
            null,
            false,
            true,
            com.cysanix.images.models.b(null, contentScale, 26),
            null,
            composerImpl,
            1572870,
            314,
        )
        composerImpl.Y(-297116128)
        val containsVideo = article.containsSingleVideoBlock
        // The gradient, play icon and duration text are emitted only for single-video articles.
        if (containsVideo) {
            val overlayModifier = e1.g(
                e1.f(androidx.compose.foundation.layout.o(io.reactivex.internal.operators.observable.g.p, false)),
                96f,
            )
            val gradientEnd = androidx.compose.ui.graphics.q.b
            // The gradient runs from gradientEnd with 0.0f passed through q.b, to gradientEnd
            // itself.
            val gradientStart = androidx.compose.ui.graphics.q.b(gradientEnd, 0.0f)
            val gradientColors = arrayOf(
                androidx.compose.ui.graphics.q(gradientStart),
                androidx.compose.ui.graphics.q(gradientEnd),
            )
            androidx.compose.foundation.layout.t.a(
                g1.A(
                    overlayModifier,
                    androidx.compose.runtime.i.i(com.cysanix.bridge.ui.compose.gallery.j.k0(gradientColors)),
                ),
                composerImpl,
                0,
            )
            val playIcon = com.fasterxml.jackson.databind.annotation.n.V(
                R.drawable.bridge_ui_compose_ic_play,
                composerImpl,
            )
            val iconAlignment = androidx.compose.foundation.layout.o(io.reactivex.internal.operators.observable.g.o, false)
            // The icon and the duration text share this inset, though they sit at different
            // alignments (g.o and g.G).
            val padding = 16f
            val iconModifier = e1.i(androidx.compose.ui.input.key.c.h0(iconAlignment, padding), 48f)
            // Also used as the duration text colour, so the icon and its label always match.
            val iconTint = androidx.compose.ui.graphics.q.c
            m1.a(playIcon, null, iconModifier, iconTint, composerImpl, 3128, 0)
            // A null remembered duration still emits the text node, with empty content.
            val durationText = duration ?: ""
            composerImpl.Y(-865136112)
            val typography = composerImpl.k(com.cysanix.bridge.ui.compose.f.c) as com.cysanix.bridge.ui.compose.i
            composerImpl.r(false)
            // Copies typography.b() and replaces only the colour, with iconTint.
            val durationStyle = z.a(typography.b(), iconTint, 0L, null, null, 0L, null, 0L, 262142)
            i5.c(
                durationText,
                androidx.compose.ui.input.key.c.h0(
                    androidx.compose.foundation.layout.o(io.reactivex.internal.operators.observable.g.G, false),
                    padding,
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                durationStyle,
                composerImpl,
                0,
                0,
                32764,
            )
        }
        android.support.v4.media.a.B(composerImpl, false, false, false, true)
        composerImpl.r(false)
        composerImpl.r(false)
        // A gap of 8f sits between the image box and the title; a gap of 16f follows the title.
        com.fasterxml.jackson.databind.annotation.n.n(e1.g(modifier, 8f), composerImpl, 6)
        // A null title renders as empty text but keeps the reserved three-line height.
        val title: String = article.title ?: ""
        // Height reserved for three lines of the title style.
        i5.c(
            title,
            e1.g(
                e1.f(modifier),
                androidx.compose.ui.unit.k.c(com.snowplowanalytics.core.emitter.d.R(composerImpl).a().a_2.b) * 3,
            ),
            0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, null,
            z.a(
                com.snowplowanalytics.core.emitter.d.R(composerImpl).a(),
                com.snowplowanalytics.core.emitter.d.P(composerImpl).d(),
                0L, null, null, 0L, null, 0L, 262142,
            ),
            composerImpl,
            0,
            3120,
            22524,
        )
        com.fasterxml.jackson.databind.annotation.n.n(e1.g(modifier, 16f), composerImpl, 6)
        composerImpl.r(false)
        composerImpl.r(false)
        composerImpl.r(true)
        composerImpl.r(false)
        composerImpl.r(false)
        // Same restart hook as ArticleScaffold, here built by m0 from article and changed.
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = androidx.compose.animation.core.m0(article, changed, 6)
        }
    }
}
