/*
 * Packs many single-argument callbacks into one Function1. The integer variant, fixed at
 * construction, picks the body, and the optional content string is the shared input. invoke casts
 * its argument to the type the chosen variant expects, then either hands it to one of three
 * helpers or returns a value itself. Only variant 7 and the fallback branch return something other
 * than Unit. An argument of the wrong type throws ClassCastException at the cast.
 */
package androidx.compose.foundation

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.s
import com.cysanix.bridge.ui.compose.EventDispatcher
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.i
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.o
import kotlin.reflect.jvm.internal.impl.resolve.jvm.c

// Several single-argument lambdas merged into one class; [variant] selects the body that runs.
class ModifierLambda(val content: String?, val variant: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * Variant 3, any negative variant and any variant above 28 are not matched by an earlier
     * branch, so they reach the string concatenation at the end.
     */
    override fun invoke(value: Any?): Any {
        when (variant) {
            0, 1, 2, 4 -> applySemantics(value as SemanticsPropertyReceiver)
            5, 6 -> loadContent(value as WebView)
            7 -> {
                // Variant 7 yields a Boolean that is true only when the event's a property equals
                // content under ==, which includes both being null.
                val event = value as com.snowplowanalytics.core.globalcontexts.a
                val dataMap = event.a
                return dataMap == content
            }
            in 8..28 -> enhanceFunction(value as o)
            else -> {
                // For example, content "ab" and suffix "c" give "abc". Null content gives "nullc",
                // because Kotlin's nullable String plus writes null as text.
                val suffix = value as String
                return content + suffix
            }
        }
        // Every helper branch ends here and returns Unit, so callers of variants 0 to 28 except 7
        // get no useful result.
        return Unit
    }

    /**
     * Variants 0, 1 and 4 make the same two calls with content and 5. Variant 2 makes only the
     * first call.
     */
    private fun applySemantics(semantics: SemanticsPropertyReceiver) {
        when (variant) {
            0, 1 -> {
                s.b(semantics, content)
                s.c(semantics, 5)
            }
            2 -> {
                s.b(semantics, content)
            }
            4 -> {
                s.b(semantics, content)
                s.c(semantics, 5)
            }
        }
    }

    /**
     * Variant 5 takes its base URL from EventDispatcher.bridgeFormWebBaseUrl at call time. Variant
     * 6 uses a fixed base URL. Null content loads nothing and leaves the view unchanged. The
     * charset is passed by its UTF-8 name, and the history URL is null.
     */
    private fun loadContent(view: WebView) {
        when (variant) {
            5 -> {
                if (content != null) {
                    val baseUrl = EventDispatcher.bridgeFormWebBaseUrl
                    view.loadDataWithBaseURL(baseUrl, content, "text/html", Charsets.UTF_8.displayName(), null)
                }
            }
            else -> {
                if (content != null) {
                    view.loadDataWithBaseURL("https://live-blog.vendor.example/", content, "text/html", Charsets.UTF_8.displayName(), null)
                }
            }
        }
    }

    /**
     * Each variant from 8 to 28 issues a fixed sequence of a, b and c calls on function. Most
     * calls pass content plus one or more copies of i.b. A few pass i.a or i.c, and variants 14,
     * 21, 27 and 28 end with c(c.BOOLEAN).
     */
    private fun enhanceFunction(function: o) {
        val qualifier = i.b
        val notNullB = i.a
        when (variant) {
            8 -> {
                function.a(content, qualifier, qualifier)
            }
            9 -> {
                function.a(content, qualifier)
            }
            10 -> {
                function.a(content, qualifier)
                function.a(content, qualifier)
            }
            11 -> {
                function.a(content, qualifier)
                function.b(content, qualifier)
            }
            12 -> {
                // A one-element array spread into the call is the same as passing a single
                // qualifier. So variant 12 calls a, a and then b, each with content and one i.b.
                val params = Array(1) { qualifier }
                function.a(content, *params)

                val params2 = Array(1) { qualifier }
                function.a(content, *params2)

                val params3 = Array(1) { qualifier }
                function.b(content, *params3)
            }
            13 -> {
                function.b(content, qualifier)
            }
            14 -> {
                function.a(content, qualifier, qualifier)
                function.c(c.BOOLEAN)
            }
            15 -> {
                function.b(content, qualifier, qualifier)
            }
            16 -> {
                function.b(content, qualifier, qualifier)
            }
            17 -> {
                function.a(content, qualifier, qualifier)
            }
            18 -> {
                function.a(content, qualifier, qualifier, qualifier)
            }
            19 -> {
                val params = Array(1) { qualifier }
                function.a(content, *params)

                val params2 = Array(1) { qualifier }
                function.a(content, *params2)
                function.b(content, notNullB)
            }
            20 -> {
                // This variant issues the same call sequence as variant 19.
                val params = Array(1) { qualifier }
                function.a(content, *params)

                val params2 = Array(1) { qualifier }
                function.a(content, *params2)
                function.b(content, notNullB)
            }
            21 -> {
                val params = Array(1) { qualifier }
                function.a(content, *params)

                val params2 = Array(1) { qualifier }
                function.a(content, *params2)

                val params3 = Array(1) { qualifier }
                function.a(content, *params3)
                function.c(c.BOOLEAN)
            }
            22 -> {
                function.a(content, qualifier, qualifier, qualifier, qualifier)
            }
            23 -> {
                function.b(content, qualifier, i.c)
            }
            24 -> {
                function.b(content, i.c)
            }
            25 -> {
                function.a(content, qualifier, i.c)
            }
            26 -> {
                function.b(content, notNullB)
            }
            27 -> {
                val params = Array(1) { qualifier }
                function.a(content, *params)
                function.c(c.BOOLEAN)
            }
            28 -> {
                function.a(content, qualifier)
                function.a(content, qualifier)
                function.c(c.BOOLEAN)
            }
        }
    }
}
