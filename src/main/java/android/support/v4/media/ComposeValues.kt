/*
 * The JvmName annotation gathers these top-level functions into a Java class named ComposeValues.
 * Each one wraps its raw argument (a Composer, a Float or a Long) in a value class and returns
 * nothing, a boxed Any or a String, so no value-class type appears in a Java signature.
 */
@file:JvmName("ComposeValues")

package android.support.v4.media

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/*
 * The Compose steps ComposeHelper takes that Java cannot write itself: Compose's value classes
 * (Updater, SkippableUpdater, Dp, Color) are made and used only from Kotlin.
 */

/** Sets one property of the node being composed (a ComposeUiNode for layouts), as Updater.set does. */
fun <T, V> setNodeValue(composer: Composer, value: V, block: Function2<T, V, Unit>) {
    // A new Updater is wrapped around the same composer on every call, so nothing is kept between
    // calls.
    Updater<T>(composer).set(value, block)
}

/** The updater a layout's modifier materializer is handed, boxed. */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

/** A Dp's text, e.g. "16.0.dp". */
fun dpText(value: Float): String = Dp(value).toString()

/** A Color's text from its packed value, e.g. "Color(1.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1)". */
fun colorText(value: Long): String = Color(value.toULong()).toString()
