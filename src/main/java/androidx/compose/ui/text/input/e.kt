/*
 * Bundles many small callbacks into one function object, class e, which picks its behaviour from
 * the integer `case` set at construction and works on two captured values, p and ctx. The untyped
 * invoke is the single entry point: it casts its argument to the type the chosen case expects and
 * either does the work inline or forwards to a typed overload. Cases 3 and 12 go to the p0
 * overload, 7 to 9 to the l0 overload, and 6, 20 and 21 to the Throwable overload. The inline
 * cases cover markdown rendering, emitter reconfiguration, descriptor and class lookups, and
 * fragment state rendering that launches update jobs. The caller must pair each case with p and
 * ctx of the types that branch casts to.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.text.input

import android.content.Context
import android.os.CancellationSignal
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.TextView

import androidx.compose.foundation.lazy.l0
import androidx.compose.foundation.s0
import androidx.compose.foundation.text.g1
import androidx.compose.runtime.o0
import androidx.compose.runtime.p0
import androidx.compose.ui.node.a1
import androidx.compose.ui.platform.AndroidComposeView

import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.blocks.ArticleItemLambda
import com.cysanix.bridge.ui.compose.blocks.BlockUtils
import com.cysanix.bridge.ui.compose.blocks.BridgeFeedBlockStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeGalleryCarouselStyle
import com.cysanix.bridge.ui.compose.blocks.BridgeRelatedContentBlockStyle
import com.cysanix.bridge.ui.compose.blocks.GalleryImageItemLambda
import com.cysanix.bridge.ui.compose.blocks.ItemContentTypeLambda
import com.cysanix.bridge.ui.compose.gallery.GalleryUtils
import com.cysanix.bridge.ui.compose.sheets.polls.PollEvent
import com.cysanix.bridge.ui.compose.sheets.polls.PollEvents
import com.belralin.icutils.utils.ResourceText
import com.belralin.icutils.utils.ViewUtils

import java.util.ArrayDeque
import java.util.Collections

import kotlin.reflect.jvm.internal.impl.descriptors.v0
import kotlin.reflect.jvm.internal.impl.types.e1

import kotlinx.coroutines.c1

import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.ArticleRepository
import uk.co.taldavo.thehundred.common.TokenRequest
import uk.co.taldavo.thehundred.entities.NewsCarouselItem
import uk.co.taldavo.thehundred.features.fixtures.FixturesAdapter
import uk.co.taldavo.thehundred.features.fixtures.FixturesFragment
import uk.co.taldavo.thehundred.features.fixtures.FixturesUpdateJob
import uk.co.taldavo.thehundred.features.fixtures.FixturesViewState
import uk.co.taldavo.thehundred.features.fixtures.team.TeamFixturesFragment
import uk.co.taldavo.thehundred.features.fixtures.team.TeamFixturesUpdateJob
import uk.co.taldavo.thehundred.features.fixtures.team.TeamViewState
import uk.co.taldavo.thehundred.features.home.HomeAdapter
import uk.co.taldavo.thehundred.features.home.HomeFragment
import uk.co.taldavo.thehundred.features.home.HomeUpdateJob
import uk.co.taldavo.thehundred.features.home.HomeViewState
import uk.co.taldavo.thehundred.features.maps.MapPointItem
import uk.co.taldavo.thehundred.features.notifications.NotificationSettingsFragment
import uk.co.taldavo.thehundred.features.notifications.NotificationsAdapter
import uk.co.taldavo.thehundred.features.notifications.NotificationsUpdateJob
import uk.co.taldavo.thehundred.features.notifications.NotificationsViewState
import uk.co.taldavo.thehundred.features.player.PlayerAdapter
import uk.co.taldavo.thehundred.features.player.PlayerFragment
import uk.co.taldavo.thehundred.features.player.PlayerUpdateJob
import uk.co.taldavo.thehundred.features.player.PlayerViewState

/**
 * `case` never changes after construction and selects one branch in each invoke overload. p and
 * ctx are cast only inside that branch, so an instance built with mismatched values fails with
 * ClassCastException when invoked, not when built. The arity 1 given to Lambda matches the
 * single-argument function type the class also implements.
 */
class e(@JvmField val `case`: Int, @JvmField val p: Any?, @JvmField val ctx: Any?) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any?
{
    /**
     * Case 3 repositions a popup and returns s0(2). Every other case runs p as a no-argument
     * function at once and returns an object built from ctx and 11 through
     * androidx.activity.compose.c. The untyped invoke routes case 12 here as well, and it takes
     * the else branch.
     */
    fun invoke(scope: p0): o0
    {
        return when (`case`)
        {
            3 ->
            {
                val popupLayout = p as androidx.compose.ui.window.u
                // The provider from ctx is set on the layout first, and only then is n() called on
                // that same layout.
                popupLayout.setPositionProvider(ctx as androidx.compose.ui.window.w)
                popupLayout.n()
                s0(2)
            }
            else ->
            {
                (p as () -> Any?).invoke()
                // p runs now, while ctx is not invoked here: it is only handed to c together with
                // 11.
                val onDispose = ctx as () -> Any?
                androidx.activity.compose.c(onDispose, 11)
            }
        }
    }

    /**
     * Registers one lazy-list item per element of a feed, gallery or related-content block. Cases
     * 7 and 8 have their own branches, and every other case that reaches here, in practice 9, is
     * treated as a related-content block. Each branch passes the element count, a null second
     * argument, a content-type lambda and item content wrapped through g1.Q to c.
     */
    fun invoke(scope: l0)
    {
        when (`case`)
        {
            7 ->
            {
                val feedArticles = (p as ContentBlock.FeedBlock).feedArticles
                // A null feed list becomes empty, so c receives a count of 0 and no items are
                // emitted for a block without articles.
                val articles = feedArticles ?: emptyList()
                val style = ctx as BridgeFeedBlockStyle
                val contentType = androidx.room.b.p
                val size = articles.size
                // The last argument differs per branch: 0 here, 1 for the gallery and 2 for
                // related content, with the matching list passed alongside.
                val contentTypeLambda = ItemContentTypeLambda(contentType, articles, 0)
                val itemContent = g1.Q(-632812321, ArticleItemLambda(0, style, articles), true)
                (scope as androidx.compose.foundation.lazy.o0).c(size, null, contentTypeLambda, itemContent)
            }
            8 ->
            {
                val block = p as ContentBlock.GalleryBlock
                // Gallery images are read without a null fallback, unlike the feed and
                // related-content branches.
                val images = block.images
                val style = ctx as BridgeGalleryCarouselStyle
                val contentType = androidx.room.b.G
                val size = images.size
                val contentTypeLambda = ItemContentTypeLambda(contentType, images, 1)
                // The whole block is passed together with images and style, so each gallery item
                // can reach block-level data as well as its own image.
                val itemContent = g1.Q(-632812321, GalleryImageItemLambda(images, style, block, 0), true)
                (scope as androidx.compose.foundation.lazy.o0).c(size, null, contentTypeLambda, itemContent)
            }
            else ->
            {
                val relatedArticles = (p as ContentBlock.RelatedContentBlock).relatedArticles
                // A null related list becomes empty, giving zero items just as in the feed branch.
                val articles = relatedArticles ?: emptyList()
                val style = ctx as BridgeRelatedContentBlockStyle
                val contentType = androidx.room.b.H
                val size = articles.size
                val contentTypeLambda = ItemContentTypeLambda(contentType, articles, 2)
                // ArticleItemLambda is reused with tag 1, which is what separates related-content
                // items from the feed's tag 0 with an otherwise identical call shape.
                val itemContent = g1.Q(-632812321, ArticleItemLambda(1, style, articles), true)
                (scope as androidx.compose.foundation.lazy.o0).c(size, null, contentTypeLambda, itemContent)
            }
        }
    }

    /**
     * Dispatches on `case`, casts p1 to what that case expects, and works inline or forwards to a
     * typed overload. Branches that only act return Unit. Lookup branches return a value or null.
     * Any number without its own branch falls to the final else and is treated as the player case.
     */
    override fun invoke(p1: Any?): Any?
    {
        return when (`case`)
        {
            0 ->
            {
                val command = p1 as d
                // The marker ' > ' flags the command that is the very same instance as p
                // (reference equality), so when this is mapped over a command list the current one
                // stands out. The three-space prefix keeps the other lines aligned with it.
                val prefix = if (p === command) " > " else "   "
                // For a and t only the text length and cursor position are printed, never the text
                // itself. Other known kinds use their own toString. Example: an a whose text has 5
                // characters and cursor 1 gives 'CommitTextCommand(text.length=5,
                // newCursorPosition=1)'.
                val description = if (command is a)
                {
                    "CommitTextCommand(text.length=" + command.a_2.a.length + ", newCursorPosition=" + command.b + ')'
                }
                else if (command is t)
                {
                    "SetComposingTextCommand(text.length=" + command.a_2.a.length + ", newCursorPosition=" + command.b + ')'
                }
                else if (command is s)
                {
                    command.toString()
                }
                else if (command is b)
                {
                    command.toString()
                }
                else if (command is c)
                {
                    command.toString()
                }
                else if (command is u)
                {
                    command.toString()
                }
                else if (command is h)
                {
                    command.toString()
                }
                else
                {
                    // simpleName is null for anonymous classes, so a fixed placeholder stands in
                    // for the name in that case.
                    val simpleName = command::class.simpleName
                    "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                }
                prefix + description
            }
            1 ->
            {
                // The incoming modifier is combined with ctx through C, with p1 as the receiver
                // and ctx as the argument, and the combined result is handed to S on p.
                val modifier = p1 as androidx.compose.ui.m
                (p as androidx.compose.ui.node.c0).S(modifier.C(ctx as androidx.compose.ui.m))
                Unit
            }
            2 ->
            {
                // The cast to a1 must succeed for every owner. Only an owner that is also an
                // AndroidComposeView gets the extra w call built from the view and the holder.
                val owner = p1 as a1
                val composeView = owner as? AndroidComposeView
                if (composeView != null)
                {
                    val holder = p as androidx.compose.ui.viewinterop.e
                    composeView.w(androidx.compose.ui.platform.t(0, composeView, holder))
                }
                // The holder's view is read into viewRef.a before setView is called with null, so
                // viewRef keeps the view that was attached at this point rather than what the
                // holder holds afterwards.
                val viewRef = ctx as kotlin.jvm.internal.x
                val holder = p as androidx.compose.ui.viewinterop.e
                viewRef.a = holder.view
                holder.`setView$ui_release`(null)
                Unit
            }
            // Cases 3 and 12 both land in the p0 overload, where only 3 has its own branch.
            3 -> invoke(p1 as p0)
            6 ->
            {
                // The Throwable overload decides by `case` what to cancel or release.
                invoke(p1 as Throwable?)
                Unit
            }
            7 ->
            {
                invoke(p1 as l0)
                Unit
            }
            8 ->
            {
                invoke(p1 as l0)
                Unit
            }
            9 ->
            {
                invoke(p1 as l0)
                Unit
            }
            10 ->
            {
                // Renders a text block as markdown into the TextView. It feeds the text line by
                // line into a commonmark document parser, finalizes the blocks, runs inline
                // parsing, visits the document into a span builder, applies the spans and then
                // sets the text. Plugin hooks run before the visit, before setText and after
                // setText.
                val textView = p1 as TextView
                val markwon = p as io.noties.markwon.b
                // A null block text is treated as empty, which feeds no lines and renders an empty
                // document.
                val text = (ctx as ContentBlock.TextBlock).text ?: ""
                val markwonImpl = markwon as io.noties.markwon.e
                val plugins = markwonImpl.d
                val parser = markwonImpl.b
                // A new document parser is built on every call from the shared parser's settings,
                // so successive renders do not carry parse state into each other.
                val documentParser = org.commonmark.internal.f(parser.a, parser.c, parser.b)
                var lineStart = 0
                // Feeds the parser line by line, treating "\r\n" as a single line break
                while (true)
                {
                    // The inner scan walks forward from lineStart to the first '\n' or '\r'. A
                    // result of -1 means the rest of the text has no line break and this is the
                    // final pass.
                    val length = text.length
                    var lineBreak = lineStart
                    while (true)
                    {
                        if (lineBreak >= length)
                        {
                            lineBreak = -1
                            break
                        }
                        val ch = text[lineBreak]
                        if (ch == '\n' || ch == '\r')
                        {
                            break
                        }
                        lineBreak++
                    }
                    if (lineBreak == -1)
                    {
                        // The trailing line is fed only when text remains after the last break.
                        // Example: 'a\n' feeds 'a' in the loop, then lineStart is 2, equal to the
                        // length, so no empty trailing line is fed. Empty text feeds nothing at
                        // all.
                        if (text.length > 0 && (lineStart == 0 || lineStart < text.length))
                        {
                            documentParser.i(text.substring(lineStart))
                        }
                        // Once every line is in, f finalizes the open block. The collected
                        // definitions from k and m are then bundled into the context used for
                        // inline parsing.
                        documentParser.f(documentParser.n)
                        val definitionsMap = documentParser.m
                        val definitionList = documentParser.k as List<Nothing>
                        val definitions = kotlin.reflect.jvm.internal.impl.serialization.deserialization.f(definitionList, definitionsMap)
                        val inlineContext = org.commonmark.internal.l(definitions)
                        // Every block parser gets inline parsing with the same context, so a
                        // reference defined anywhere in the text resolves in any block.
                        val blockParsers = documentParser.o.iterator()
                        while (blockParsers.hasNext())
                        {
                            (blockParsers.next() as org.commonmark.parser.block.a).g(inlineContext)
                        }
                        val document = documentParser.l.b as org.commonmark.node.f
                        val postProcessors = parser.d.iterator()
                        if (postProcessors.hasNext())
                        {
                            // Any post-processor present ends rendering here by throwing. With an
                            // empty list, rendering continues to the plugins.
                            android.support.v4.media.a.C(postProcessors.next())
                            throw NullPointerException()
                        }
                        // Hook order is b on every plugin before the visit, c with the built spans
                        // before setText, and a after the text is set. Each pass walks the plugins
                        // in list order.
                        for (plugin in plugins as List<io.noties.markwon.a>)
                        {
                            plugin.b()
                        }
                        val visitorFactory = markwonImpl.c
                        val visitorBuilder = visitorFactory.a as io.noties.markwon.i
                        val theme = visitorFactory.b
                        val spanFactory = androidx.compose.ui.input.pointer.t(4)
                        // When the visitor builder carries no handler, a default one is created
                        // from 3 and null, so the visitor never receives a null handler.
                        val configuredHandler = visitorBuilder.b as com.snowplowanalytics.snowplow.tracker.c?
                        val blockHandler = configuredHandler ?: com.snowplowanalytics.snowplow.tracker.c(3, null)
                        val spannableBuilder = io.noties.markwon.p()
                        // The node visitor map is wrapped read-only before it is handed to the
                        // visitor, so the visit cannot alter the builder's map.
                        val nodeVisitors = Collections.unmodifiableMap(visitorBuilder.a as Map<*, *>)
                        val visitor = io.noties.markwon.j(theme, spanFactory, spannableBuilder, nodeVisitors, blockHandler)
                        document.a(visitor)
                        val rendered = visitor.c
                        val content = rendered.a
                        var spanned: SpannableStringBuilder = io.noties.markwon.o(content)
                        // Spans are applied only after all text is collected, using the start, end
                        // and flags recorded for each span during the visit.
                        for (span in rendered.c as ArrayDeque<io.noties.markwon.n>)
                        {
                            val what = span.a
                            val end = span.c
                            val flags = span.d
                            spanned.setSpan(what, span.b, end, flags)
                        }
                        // When rendering produced no visible text but the source was non-empty and
                        // e is set, the raw markdown is shown instead of leaving the view empty.
                        if (TextUtils.isEmpty(spanned) && markwonImpl.e && !TextUtils.isEmpty(text))
                        {
                            spanned = SpannableStringBuilder(text)
                        }
                        val afterPlugins = markwonImpl.d
                        for (plugin in afterPlugins as List<io.noties.markwon.a>)
                        {
                            plugin.c(textView, spanned)
                        }
                        // a is passed as the buffer type to setText, between the c and a plugin
                        // hooks.
                        textView.setText(spanned, markwonImpl.a)
                        for (plugin in afterPlugins as List<io.noties.markwon.a>)
                        {
                            plugin.a(textView)
                        }
                        return Unit
                    }
                    // Example for 'a\r\nb': the break is found at 1, 'a' is fed and lineStart
                    // becomes 2. Since text[1] is '\r' and text[2] is '\n', both positions advance
                    // to 3, so the '\n' is not read as a second, empty line. The next pass then
                    // feeds 'b' as the trailing line.
                    documentParser.i(text.substring(lineStart, lineBreak))
                    lineStart = lineBreak + 1
                    if (lineStart < text.length && text[lineBreak] == '\r' && text[lineStart] == '\n')
                    {
                        lineBreak += 2
                        lineStart = lineBreak
                    }
                }
                Unit
            }
            11 ->
            {
                // Only voteError and finished are acted on, and every other poll event is ignored.
                // voteError shows the localized error through p used as a Context. finished runs
                // ctx.
                val event = p1 as PollEvent
                if (event == PollEvents.voteError)
                {
                    val context = p as Context
                    val message = context.getString(R.string.bridge_ui_compose_poll_vote_error)
                    ViewUtils.showMessage(context, message)
                }
                else if (event == PollEvents.finished)
                {
                    (ctx as () -> Any?).invoke()
                }
                Unit
            }
            12 -> invoke(p1 as p0)
            13 ->
            {
                // Applies network and emitter configuration to an emitter. isFixed, isActive, uri,
                // context and protocols are read once here, so every later rebuild check uses the
                // values from before this call. Each time a setting changes while the emitter is
                // not fixed and is active, a connection is rebuilt from the emitter's current
                // fields and passed to c. A null buffer size passes null instead.
                val emitter = p1 as com.snowplowanalytics.core.emitter.a
                val configHolder = p as androidx.compose.ui.input.pointer.d
                val networkConfig = configHolder.b as com.snowplowanalytics.snowplow.configuration.b?
                val method = if (networkConfig == null) null else networkConfig.c_2
                val protocols = emitter.n
                val context = emitter.f
                val uri = emitter.g
                val isFixed = emitter.e_2
                val isActive = emitter.b_2
                if (method != null)
                {
                    emitter.t = method
                    if (!isFixed && isActive)
                    {
                        val bufferSize = emitter.u
                        val connection: com.snowplowanalytics.snowplow.network.e?
                        if (bufferSize != null)
                        {
                            val size = bufferSize.toInt()
                            // uri must already be set whenever a rebuild happens. Otherwise
                            // throwUninitializedPropertyAccess is called with "uri" and the branch
                            // throws instead of building.
                            if (uri == null)
                            {
                                BlockUtils.throwUninitializedPropertyAccess("uri")
                                throw NullPointerException()
                            }
                            val requestBuilder = androidx.browser.customtabs.d(context, uri)
                            requestBuilder.b(emitter.t)
                            requestBuilder.c(protocols)
                            // The builder copies the buffer size, v_2, l, j_2 and x from the
                            // emitter, so each rebuild reflects every setting applied before it in
                            // this branch.
                            requestBuilder.a = size
                            requestBuilder.i = emitter.v_2
                            requestBuilder.g = emitter.l
                            requestBuilder.h = emitter.j_2
                            requestBuilder.b = emitter.x
                            connection = com.snowplowanalytics.snowplow.network.e(requestBuilder)
                        }
                        else
                        {
                            connection = null
                        }
                        emitter.c(connection)
                    }
                }
                val timeoutConfig = configHolder.b as com.snowplowanalytics.snowplow.configuration.b?
                val timeout = if (timeoutConfig != null) timeoutConfig.d else 0
                if (timeout != 0)
                {
                    emitter.A = timeout
                    if (!isFixed && isActive)
                    {
                        val bufferSize = emitter.u
                        val connection: com.snowplowanalytics.snowplow.network.e?
                        if (bufferSize != null)
                        {
                            val size = bufferSize.toInt()
                            if (uri == null)
                            {
                                BlockUtils.throwUninitializedPropertyAccess("uri")
                                throw NullPointerException()
                            }
                            val requestBuilder = androidx.browser.customtabs.d(context, uri)
                            requestBuilder.b(emitter.t)
                            requestBuilder.c(protocols)
                            requestBuilder.a = size
                            requestBuilder.i = emitter.v_2
                            requestBuilder.g = emitter.l
                            requestBuilder.h = emitter.j_2
                            requestBuilder.b = emitter.x
                            connection = com.snowplowanalytics.snowplow.network.e(requestBuilder)
                        }
                        else
                        {
                            connection = null
                        }
                        emitter.c(connection)
                    }
                }
                emitter.c(null)
                // The endpoint is null when a network config exists and configHolder.a is false.
                // Otherwise it comes from configHolder.c, which may itself be null.
                val endpoint = if (configHolder.b as com.snowplowanalytics.snowplow.configuration.b? != null && !configHolder.a)
                {
                    null
                }
                else
                {
                    configHolder.c as String?
                }
                emitter.v_2 = endpoint
                if (!isFixed && isActive)
                {
                    val bufferSize = emitter.u
                    val connection: com.snowplowanalytics.snowplow.network.e?
                    if (bufferSize != null)
                    {
                        val size = bufferSize.toInt()
                        if (uri == null)
                        {
                            BlockUtils.throwUninitializedPropertyAccess("uri")
                            throw NullPointerException()
                        }
                        val requestBuilder = androidx.browser.customtabs.d(context, uri)
                        requestBuilder.b(emitter.t)
                        requestBuilder.c(protocols)
                        requestBuilder.a = size
                        // The newly computed endpoint is passed directly here. v_2 already holds
                        // the same value from the line above.
                        requestBuilder.i = endpoint
                        requestBuilder.g = emitter.l
                        requestBuilder.h = emitter.j_2
                        requestBuilder.b = emitter.x
                        connection = com.snowplowanalytics.snowplow.network.e(requestBuilder)
                    }
                    else
                    {
                        connection = null
                    }
                    emitter.c(connection)
                }
                val retentionSource = configHolder.b
                // l and j_2 are cleared only while the emitter is inactive. An active emitter
                // keeps both.
                if (!isActive)
                {
                    emitter.l = null
                }
                if (!isActive)
                {
                    emitter.j_2 = null
                }
                val retentionConfig = retentionSource as com.snowplowanalytics.snowplow.configuration.b?
                val retention = if (retentionConfig == null) null else retentionConfig.f
                // A non-null retention value both replaces u and is used directly as the builder
                // size. Unlike the other rebuilds, no null-size path exists here.
                if (retention != null)
                {
                    emitter.u = retention
                    if (!isFixed && isActive)
                    {
                        if (uri == null)
                        {
                            BlockUtils.throwUninitializedPropertyAccess("uri")
                            throw NullPointerException()
                        }
                        val requestBuilder = androidx.browser.customtabs.d(context, uri)
                        requestBuilder.b(emitter.t)
                        requestBuilder.c(protocols)
                        requestBuilder.a = retention
                        requestBuilder.i = emitter.v_2
                        requestBuilder.g = emitter.l
                        requestBuilder.h = emitter.j_2
                        requestBuilder.b = emitter.x
                        emitter.c(com.snowplowanalytics.snowplow.network.e(requestBuilder))
                    }
                }
                val emitterConfig = ctx as com.snowplowanalytics.core.emitter.b
                emitter.q = emitterConfig.e()
                val bufferOption = emitterConfig.a()
                // z is replaced only while the c_2 flag reads false, and m_2 only when no callback
                // is set yet, so earlier values win in those cases.
                if (!emitter.c_2.get())
                {
                    emitter.z = bufferOption
                }
                val callback = emitterConfig.f()
                if (emitter.m_2 == null)
                {
                    emitter.m_2 = callback
                }
                emitter.s = emitterConfig.c()
                emitter.r = emitterConfig.b()
                val threadCount = emitterConfig.i()
                // k takes the new thread count only while the emitter is inactive.
                if (!isActive)
                {
                    emitter.k = threadCount
                }
                emitterConfig.g()
                val headers = emitterConfig.d()
                // Missing headers become an empty HashMap, so y is not set to null by this branch.
                emitter.y.set(headers ?: HashMap())
                val serverAnonymisation = emitterConfig.h()
                emitter.x = serverAnonymisation
                // The final rebuild passes the new server anonymisation value to b directly. It is
                // the same value just stored in emitter.x.
                if (!isFixed && isActive)
                {
                    val bufferSize = emitter.u
                    var connection: com.snowplowanalytics.snowplow.network.e? = null
                    if (bufferSize != null)
                    {
                        val size = bufferSize.toInt()
                        if (uri == null)
                        {
                            BlockUtils.throwUninitializedPropertyAccess("uri")
                            throw NullPointerException()
                        }
                        val requestBuilder = androidx.browser.customtabs.d(context, uri)
                        requestBuilder.b(emitter.t)
                        requestBuilder.c(protocols)
                        requestBuilder.a = size
                        requestBuilder.i = emitter.v_2
                        requestBuilder.g = emitter.l
                        requestBuilder.h = emitter.j_2
                        requestBuilder.b = serverAnonymisation
                        connection = com.snowplowanalytics.snowplow.network.e(requestBuilder)
                    }
                    emitter.c(connection)
                }
                Unit
            }
            14 ->
            {
                // When the property's own name equals the requested name, the result is a
                // one-element collection of that property. Otherwise the results of n.w and n.v
                // for that name are combined through u.t1.
                val accessorName = p1 as kotlin.reflect.jvm.internal.impl.name.f
                val property = p as kotlin.reflect.jvm.internal.impl.descriptors.impl.s0
                if (property.name == accessorName)
                {
                    GalleryUtils.listOfElement(property) as Collection<*>
                }
                else
                {
                    val scope = ctx as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.n
                    val functions = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.n.v(scope, accessorName)
                    kotlin.collections.u.t1(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.n.w(scope, accessorName), functions)
                }
            }
            15 ->
            {
                val name = p1 as kotlin.reflect.jvm.internal.impl.name.f
                // Names listed in r_2 resolve to nested classes through the class finder. Other
                // names are looked up in the s_2 map and, when an entry exists, turned into a
                // descriptor by u.E0. Either path returns null when nothing is found.
                val scope = p as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.n
                if (!(scope.r_2.invoke() as Set<*>).contains(name))
                {
                    val field = (scope.s_2.invoke() as Map<*, *>)[name] as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.x?
                    if (field != null)
                    {
                        val resolverContext = ctx as androidx.compose.ui.graphics.vector.c0
                        val storageManager = resolverContext.v()
                        // The m computation tagged 2 is wrapped in k over the storage manager cast
                        // to p. That wrapper, not a computed value, is what E0 receives.
                        val computation = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.m(scope, 2)
                        val lockBasedStorage = storageManager as kotlin.reflect.jvm.internal.impl.storage.p
                        val lazyValue = kotlin.reflect.jvm.internal.impl.storage.k(lockBasedStorage, computation)
                        kotlin.reflect.jvm.internal.impl.descriptors.impl.u.E0(resolverContext.v(), scope.n_2, name, lazyValue,
                            BlockUtils.annotationsFor(resolverContext, field),
                            ((resolverContext.c as kotlin.reflect.jvm.internal.impl.load.java.lazy.a).j as coil.a).q(field))
                    }
                    else
                    {
                        null
                    }
                }
                else
                {
                    val resolverContext = ctx as androidx.compose.ui.graphics.vector.c0
                    val classFinder = (resolverContext.c as kotlin.reflect.jvm.internal.impl.load.java.lazy.a).b
                    val owner = scope.n_2
                    // The !! throws NullPointerException when f returns no class id for the owner.
                    val ownerClassId = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.d.f(owner)!!
                    val nestedClassId = ownerClassId.d(name)
                    val outerClass = scope.o_2
                    // The nested class id and the outer class o_2 are wrapped with 2 into the
                    // finder request.
                    val nestedClass = classFinder.a(kotlin.reflect.jvm.internal.impl.load.java.r(nestedClassId, outerClass, 2))
                    if (nestedClass != null)
                    {
                        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i(resolverContext, owner, nestedClass, null)
                    }
                    else
                    {
                        null
                    }
                }
            }
            16 ->
            {
                val request = p1 as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.q
                // Resolves a class by name inside a package. First it finds a binary class, from
                // the request's class structure or else by classId. A binary class of kind CLASS
                // is deserialized. When that yields nothing, or there is no binary class, a Java
                // class structure from this same package is used instead.
                val packageScope = p as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.u
                val packageFqName = packageScope.o.g_2
                val requestName = request.a
                val classId = kotlin.reflect.jvm.internal.impl.name.b(packageFqName, requestName)
                var classStructure = request.b
                val kotlinClass: kotlin.reflect.jvm.internal.impl.load.kotlin.w?
                if (classStructure != null)
                {
                    val reflectFinder = ((ctx as androidx.compose.ui.graphics.vector.c0).c as kotlin.reflect.jvm.internal.impl.load.java.lazy.a).c as kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.d
                    val binaryName = (classStructure as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.r).d().b()
                    val loadedClass = GalleryUtils.loadClassOrNull(reflectFinder.a, binaryName)
                    if (loadedClass != null)
                    {
                        val reflectClass = io.reactivex.internal.operators.observable.g.z(loadedClass)
                        kotlinClass = if (reflectClass != null) kotlin.reflect.jvm.internal.impl.load.kotlin.w(reflectClass) else null
                    }
                    else
                    {
                        kotlinClass = null
                    }
                }
                else
                {
                    kotlinClass = (((ctx as androidx.compose.ui.graphics.vector.c0).c as kotlin.reflect.jvm.internal.impl.load.java.lazy.a).c as kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.d)
                        .a(classId)
                }
                val binaryClass = if (kotlinClass != null) kotlinClass.o else null
                val binaryClassId = if (binaryClass != null) (binaryClass as kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.c).a() else null
                var result: Any? = null
                // Lookup proceeds only when there is no binary class id, or when both k() and c_2
                // are false. In every other case the result stays null.
                if (binaryClassId == null || !binaryClassId.k() && !binaryClassId.c_2)
                {
                    val lookupResult = if (binaryClass != null)
                    {
                        val reflectClass = binaryClass as kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.c
                        // Only binary classes whose header kind is CLASS are deserialized. Other
                        // kinds give the t result, which leaves result null.
                        if (reflectClass.b.a == kotlin.reflect.jvm.internal.impl.load.kotlin.header.a.CLASS)
                        {
                            val deserializer = (packageScope.b_2.c as kotlin.reflect.jvm.internal.impl.load.java.lazy.a).d_2
                            val classData = deserializer.f(binaryClass)
                            val descriptor = if (classData == null)
                            {
                                null
                            }
                            else
                            {
                                val components = deserializer.c()
                                val reflectClassId = reflectClass.a()
                                components.t.a(reflectClassId, classData)
                            }
                            // Deserialization that yields no descriptor falls through to the s
                            // case, exactly like having no binary class at all.
                            if (descriptor != null) kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.r(descriptor) else kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.s.b
                        }
                        else
                        {
                            kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.t.b
                        }
                    }
                    else
                    {
                        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.s.b
                    }
                    when (lookupResult)
                    {
                        is kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.r -> result = lookupResult.b
                        is kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.t ->
                        {
                        }
                        is kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.s ->
                        {
                            // In the s case a missing class structure is looked up by classId. The
                            // structure is accepted only when its fqName is non-null, d() is false
                            // and its parent equals this package's fqName, so classes from other
                            // packages are not returned here.
                            if (classStructure == null)
                            {
                                classStructure = ((ctx as androidx.compose.ui.graphics.vector.c0).c as kotlin.reflect.jvm.internal.impl.load.java.lazy.a).b
                                    .a(kotlin.reflect.jvm.internal.impl.load.java.r(classId, null, 4))
                            }
                            val fqName = if (classStructure != null) (classStructure as kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.r).d() else null
                            if (fqName != null && !fqName.d())
                            {
                                val parentFqName = fqName.e()
                                val packageFragment = packageScope.o
                                if (parentFqName == packageFragment.g_2)
                                {
                                    val resolverContext = ctx as androidx.compose.ui.graphics.vector.c0
                                    result = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i(resolverContext, packageFragment, classStructure, null)
                                }
                            }
                        }
                        else -> throw androidx.fragment.app.y(8)
                    }
                }
                result
            }
            17 ->
            {
                // Qualifiers for an index come from p's per-index table when present, then from
                // the ctx defaults array, then c.e. Example: with p null and three defaults, index
                // 2 returns defaults[2], while index 3 or -1 returns c.e.
                val index = (p1 as Number).toInt()
                val qualifiersHolder = p as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.q?
                if (qualifiersHolder != null)
                {
                    val qualifiersByIndex = qualifiersHolder.a
                    if (qualifiersByIndex != null)
                    {
                        val qualifiers = qualifiersByIndex[index] as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.c?
                        if (qualifiers != null)
                        {
                            return qualifiers
                        }
                    }
                }
                val defaults = ctx as Array<kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.c>
                if (index >= 0)
                {
                    if (index <= defaults.size - 1)
                    {
                        return defaults[index]
                    }
                }
                kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.c.e
            }
            18 ->
            {
                val typeAndDefaults = p1 as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a
                val enhancement = p as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.p
                // e_2 on the enhancement decides whether flexible types are skipped.
                val skipFlexible = enhancement.e_2
                val type = typeAndDefaults.a
                // When e_2 is set and P over the type's T result is non-null, this returns null
                // without enhancing any arguments.
                if (skipFlexible)
                {
                    val flexibleType = if (type != null)
                    {
                        val typeSystem = ctx as kotlin.reflect.jvm.internal.impl.types.model.k
                        val upperBound = typeSystem.T(type)
                        if (upperBound != null) typeSystem.P(upperBound) else null
                    }
                    else
                    {
                        null
                    }
                    if (flexibleType != null)
                    {
                        return null
                    }
                }
                var result: Any? = null
                if (type != null)
                {
                    val typeSystem = ctx as kotlin.reflect.jvm.internal.impl.types.model.k
                    val constructor = typeSystem.M(type)
                    if (constructor != null)
                    {
                        val parameters = typeSystem.e0(constructor)
                        if (parameters != null)
                        {
                            val parameterIterable = parameters as Iterable<*>
                            val argumentIterable = typeSystem.p(type) as Iterable<*>
                            val parameterIterator = parameterIterable.iterator()
                            val argumentIterator = argumentIterable.iterator()
                            // The list capacity is the smaller of the two O0 results, each called
                            // with 10 as the second argument.
                            val capacity = Math.min(kotlin.collections.r.O0(parameterIterable, 10),
                                kotlin.collections.r.O0(argumentIterable, 10))
                            val enhanced = ArrayList<Any?>(capacity)
                            // Parameters and arguments are paired in order, and pairing stops at
                            // the shorter sequence, so surplus entries on either side are dropped.
                            // Example: 2 parameters and 3 arguments give 2 entries.
                            while (parameterIterator.hasNext() && argumentIterator.hasNext())
                            {
                                val parameterElement = parameterIterator.next()
                                val argument = argumentIterator.next() as e1
                                val parameter = parameterElement as kotlin.reflect.jvm.internal.impl.types.model.j
                                val isStarProjection = typeSystem.w(argument)
                                val defaultQualifiers = typeAndDefaults.b
                                // A star-projected argument gets no type, only the default
                                // qualifiers and its parameter. Any other argument merges the
                                // default qualifiers with the annotations on its own type.
                                val item = if (isStarProjection)
                                {
                                    kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a(null, defaultQualifiers, parameter)
                                }
                                else
                                {
                                    val argumentType = typeSystem.j(argument)
                                    val annotationResolver = (enhancement.c.c as kotlin.reflect.jvm.internal.impl.load.java.lazy.a).q
                                    val qualifiers = annotationResolver.b(defaultQualifiers, argumentType.annotations)
                                    kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.a(argumentType, qualifiers, parameter)
                                }
                                enhanced.add(item)
                            }
                            result = enhanced
                        }
                    }
                }
                // The result is null when the type, its constructor or the parameter list is
                // missing, and an empty list when nothing could be paired.
                result
            }
            19 ->
            {
                // The name is looked up in the a_2 map. An unknown name returns null. A known one
                // builds a descriptor from the class, that entry's proto and c_2 through u.E0.
                val name = p1 as kotlin.reflect.jvm.internal.impl.name.f
                val entryTable = p as androidx.work.impl.constraints.trackers.h
                val entryProto = (entryTable.a_2 as Map<*, *>)[name] as kotlin.reflect.jvm.internal.impl.metadata.t?
                if (entryProto != null)
                {
                    val classDescriptor = ctx as kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.i
                    kotlin.reflect.jvm.internal.impl.descriptors.impl.u.E0(classDescriptor.I.d(), classDescriptor, name,
                        entryTable.c_2 as kotlin.reflect.jvm.internal.impl.storage.r,
                        kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.a(classDescriptor.I.d(),
                            kotlin.reflect.jvm.internal.impl.builtins.jvm.j(10, classDescriptor, entryProto)), v0.a_2)
                }
                else
                {
                    null
                }
            }
            20 ->
            {
                invoke(p1 as Throwable?)
                Unit
            }
            21 ->
            {
                invoke(p1 as Throwable?)
                Unit
            }
            22 ->
            {
                // Passes a TokenRequest built from the repository, the captured argument and the
                // token to d.O0, and returns whatever that call returns.
                val token = p1 as String
                val repository = p as ArticleRepository
                val argument = ctx as String
                okhttp3.internal.platform.d.O0(TokenRequest(repository, argument, token, null))
            }
            23 ->
            {
                // Updates the views straight from the state, then launches FixturesUpdateJob on
                // the main dispatcher in the scope g1.P gives for the fragment.
                val state = p1 as FixturesViewState
                val fragment = p as FixturesFragment
                val adapter = ctx as FixturesAdapter
                val errorView = fragment.binding.error
                val resource = state.resource
                // The error view and the recycler get opposite visibility flags from the same x0
                // check on the resource.
                ViewUtils.setVisible(errorView, g1.x0(resource), false)
                val recycler = fragment.binding.recycler
                ViewUtils.setVisible(recycler, !g1.x0(resource), false)
                // All three filter chips are set from the state on every emission, selected or
                // not.
                fragment.binding.firstFilter.setFilterSelected(state.firstFilterSelected)
                fragment.binding.secondFilter.setFilterSelected(state.secondFilterSelected)
                fragment.binding.thirdFilter.setFilterSelected(state.thirdFilterSelected)
                val scope = com.fasterxml.jackson.annotation.g1.P(fragment)
                val dispatchers = fragment.dispatchers
                val job = FixturesUpdateJob(state, fragment, adapter, null)
                okhttp3.internal.platform.d.z0(scope, dispatchers.main, 0, job, 2)
                Unit
            }
            24 ->
            {
                // Unlike case 23, no views are touched here. Only the update job is launched.
                val state = p1 as TeamViewState
                val fragment = p as TeamFixturesFragment
                val adapter = ctx as FixturesAdapter
                val scope = com.fasterxml.jackson.annotation.g1.P(fragment)
                val dispatchers = fragment.dispatchers
                val job = TeamFixturesUpdateJob(state, fragment, adapter, null)
                okhttp3.internal.platform.d.z0(scope, dispatchers.main, 0, job, 2)
                Unit
            }
            25 ->
            {
                val state = p1 as HomeViewState
                val fragment = p as HomeFragment
                val adapter = ctx as HomeAdapter
                // The refresh indicator follows y0 of the resource on every new state.
                fragment.binding.swipeRefreshLayout.isRefreshing = g1.y0(state.resource)
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // The scope is derived from viewLifecycleOwner here, whereas the other fragment
                // cases pass the fragment itself to g1.P.
                val scope = com.fasterxml.jackson.annotation.g1.P(viewLifecycleOwner)
                val dispatchers = fragment.dispatchers
                val job = HomeUpdateJob(state, fragment, adapter, null)
                okhttp3.internal.platform.d.z0(scope, dispatchers.main, 0, job, 2)
                Unit
            }
            26 ->
            {
                // Builds a carousel item from the captured title and name plus the list supplied
                // at call time.
                val list = p1 as List<Nothing>
                val title = p as ResourceText
                val name = ctx as String
                NewsCarouselItem(title, name, list)
            }
            27 ->
            {
                // Items without a location are skipped, so ctx is only ever called with a non-null
                // location.
                val location = (p as MapPointItem).location
                if (location != null)
                {
                    (ctx as (Any?) -> Any?).invoke(location)
                }
                Unit
            }
            28 ->
            {
                // Same launch pattern as the team case, with NotificationsUpdateJob and no direct
                // view updates.
                val state = p1 as NotificationsViewState
                val fragment = p as NotificationSettingsFragment
                val adapter = ctx as NotificationsAdapter
                val scope = com.fasterxml.jackson.annotation.g1.P(fragment)
                val dispatchers = fragment.dispatchers
                val job = NotificationsUpdateJob(state, fragment, adapter, null)
                okhttp3.internal.platform.d.z0(scope, dispatchers.main, 0, job, 2)
                Unit
            }
            else ->
            {
                // Every case number without its own branch lands here and is treated as the player
                // case, so an unexpected case fails on the PlayerViewState cast.
                val state = p1 as PlayerViewState
                val fragment = p as PlayerFragment
                val adapter = ctx as PlayerAdapter
                val scope = com.fasterxml.jackson.annotation.g1.P(fragment)
                val dispatchers = fragment.dispatchers
                val job = PlayerUpdateJob(state, fragment, adapter, null)
                okhttp3.internal.platform.d.z0(scope, dispatchers.main, 0, job, 2)
                Unit
            }
        }
    }

    /**
     * Reached from cases 6, 20 and 21. No branch reads cause.
     */
    fun invoke(cause: Throwable?)
    {
        when (`case`)
        {
            6 ->
            {
                // The signal is cancelled first, and only then is c called with null on ctx.
                val signal = p as CancellationSignal
                signal.cancel()
                (ctx as c1).c(null)
            }
            // ctx is removed as a pending callback from d.d on p.
            20 -> (p as kotlinx.coroutines.android.d).d.removeCallbacks(ctx as Runnable)
            else -> (p as kotlinx.coroutines.sync.d).g(ctx)
        }
    }
}
