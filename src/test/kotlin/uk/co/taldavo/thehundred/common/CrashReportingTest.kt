/*
 * Checks the two crash reporters the real App starts. An error logged through Timber must end up
 * in a file Crashlytics keeps on disk. An exception captured by Sentry must appear among the
 * events the local backend received. Both checks poll through waitFor and then assert once more,
 * so a timeout fails with a message showing what was found.
 */
package uk.co.taldavo.thehundred.common

import com.google.firebase.FirebaseApp
import io.sentry.Sentry
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber
import uk.co.taldavo.thehundred.RealAppTestBase
import uk.co.taldavo.thehundred.backend.LocalBackend

/**
 * The crash reporters the App starts (the real App, its res values): Crashlytics behind Timber, and
 * Sentry reporting to the local backend.
 */
@RunWith(RobolectricTestRunner::class)
class CrashReportingTest : RealAppTestBase() {
    /**
     * Polls done through the base class's settle with the bound 200.
     */
    private fun waitFor(done: () -> Boolean) = settle(200) { done() }

    @Test
    fun `an error logged through Timber reaches Crashlytics, which records it`() {
        assertTrue(Timber.forest().toString(), Timber.forest().any { it is CrashlyticsTree })
        // A process starts Firebase once, with its App; this JVM's Firebase may have been started by an
        // earlier test's App, whose files are gone: it is started again for this one.
        FirebaseApp.getInstance().delete()
        FirebaseApp.initializeApp(app)
        // nanoTime makes the marker unique to this run, so a file left over from an earlier run
        // cannot match it.
        val marker = "timber-error-${System.nanoTime()}"
        Timber.e(IllegalStateException(marker), "while testing")
        // Crashlytics keeps the non-fatal in its files until it sends them.
        val files = FirebaseApp.getInstance().applicationContext.filesDir
        // Files of 1,000,000 bytes or more are skipped. ISO-8859-1 turns every byte into one
        // character, so binary files read without decoding errors and the ASCII marker is still
        // found.
        fun recorded() = files.walkTopDown().any { it.isFile && it.length() < 1_000_000 && marker in it.readText(Charsets.ISO_8859_1) }
        waitFor { recorded() }
        // The check is repeated after the wait, so that a timeout fails with the directory and the
        // marker in its message.
        assertTrue("no Crashlytics file under $files holds $marker", recorded())
    }

    @Test
    fun `an exception captured by Sentry arrives at the local backend`() {
        val marker = "sentry-error-${System.nanoTime()}"
        Sentry.captureException(IllegalStateException(marker))
        // Sentry's event JSON holds exception messages under exception.values[].value. orEmpty
        // makes an event without an exception count as no match.
        fun arrived() = LocalBackend.sentry.events.any { event ->
            event["exception"]?.jsonObject?.get("values")?.jsonArray.orEmpty()
                .any { it.jsonObject["value"]?.jsonPrimitive?.content == marker }
        }
        waitFor { arrived() }
        // The failure message lists every event received, for diagnosis.
        assertTrue(LocalBackend.sentry.events.toString(), arrived())
    }
}
