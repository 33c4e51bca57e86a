/*
 * Adapts many unrelated listener interfaces onto one object that holds a target, c_2, and a
 * selector, a. Each interface method casts c_2 to the type it needs. It then either forwards to a
 * static helper on that type or does a short job itself. Methods with a when pick their body by a,
 * and the others ignore it. The pair is fixed at construction, so each selector must come with a
 * target of the matching type, or the first call throws ClassCastException.
 */
package androidx.activity.compose

import android.view.Display

import androidx.compose.runtime.r2
import androidx.mediarouter.media.a1

import com.brightcove.cast.controller.BrightcoveCastMediaManager
import com.brightcove.player.controller.VideoPlaybackController
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.event.RegisteringEventEmitter
import com.brightcove.player.store.BaseStore
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.tasks.OnFailureListener

import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.fragment.FragmentLifecycleIntegration
import io.sentry.c0
import io.sentry.f2
import io.sentry.h0
import io.sentry.k1
import io.sentry.l1
import io.sentry.p
import io.sentry.q1

import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.x

import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.App
import uk.co.taldavo.thehundred.common.LoginStep
import uk.co.taldavo.thehundred.features.match.lineups.MatchLineupsFragment
import uk.co.taldavo.thehundred.features.onboarding.notifications.NotificationsFragment
import uk.co.taldavo.thehundred.features.tables.LeagueTableFragment

/**
 * Shared callback implementation; [a] selects which callback body runs on [c_2].
 */
class b(
    @JvmField val c_2: Any?,
    @JvmField val a: Int,
) : androidx.activity.result.b<Any?>, EventListener, io.requery.util.function.a<Any?, Any?>,
    ListenerSet.Event<Player.Listener>, BinarySearchSeeker.SeekTimestampConverter,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener,
    io.sentry.util.a<Any?>, l1, q1<SentryAndroidOptions>, androidx.swiperefreshlayout.widget.j,
    OnFailureListener, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Selector 0 reads the state's value when the call arrives instead of capturing the function
     * once, so a result reaches whatever callback the r2 holds at that moment; any other selector
     * ignores o and sends LoginStep on the fragment's view-model event bus.
     */
    override fun a(o: Any?) {
        when (a) {
            0 -> {
                ((c_2 as r2<*>).value as (Any?) -> Any?).invoke(o)
            }

            else -> {
                val fragment = c_2 as NotificationsFragment
                fragment.viewModel.eventBus.send(LoginStep)
            }
        }
    }

    override fun accept(o: Any?) {
        val sender = c_2 as p
        val hint = o as io.sentry.hints.b
        // A false from hint.d() is logged as a timeout warning through the sender's e, and a true
        // result does nothing.
        if (!hint.d()) {
            sender.e.i(f2.WARNING, "Timed out waiting for envelope submission.")
        }
    }

    override fun apply(o: Any?): Any? {
        return BaseStore.a(c_2 as BaseStore, o as io.requery.a)
    }

    /**
     * Selector 14 writes c_2 into scope.b, 15 copies scope.d into the reference, and 16 registers
     * on the scope an a1 built with code 17. Any other value copies scope.b into the holder's a
     * field, which is the read side of what 14 writes.
     */
    override fun b(scope: k1) {
        when (a) {
            14 -> {
                val transaction = c_2 as h0
                // The write holds the scope.n lock, so it cannot interleave with other code that
                // locks the same object.
                synchronized(scope.n) {
                    scope.b = transaction
                }
            }
            15 -> {
                (c_2 as AtomicReference<Any?>).set(scope.d)
            }
            16 -> {
                val gestureListener = c_2 as io.sentry.android.core.internal.gestures.d
                scope.a(a1(17, gestureListener, scope))
            }
            else -> {
                val transactionRef = c_2 as x<Any?>
                transactionRef.a = scope.b
            }
        }
    }

    override fun c(type: Class<*>, value: Any?) {
        // Selector 18 records a NETWORK_ERROR client report for transport.b and leaves type and
        // value unused; every other selector forwards all three to B0.
        when (a) {
            18 -> {
                val transport = c_2 as io.sentry.transport.b
                transport.a.g.d_2.getClientReportRecorder()
                    .b(io.sentry.clientreport.d.NETWORK_ERROR, transport.b)
            }
            else -> okhttp3.internal.platform.d.B0(c_2 as c0, type, value)
        }
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(c_2 as RandomTrackSelection.Factory, definition)
    }

    /**
     * Writes the same fixed DSN, environment and release on each call, then adds a fragment
     * lifecycle integration bound to the App with both flags set to true.
     */
    override fun d(options: SentryAndroidOptions) {
        val app = c_2 as App
        options.dsn = "https://PUBLIC_KEY@sentry.example/20"
        options.environment = "prod"
        options.release = "1.6.8"
        options.addIntegration(FragmentLifecycleIntegration(app, true, true))
    }

    /**
     * Runs once for each listener; selector 7 passes a Timeline, 8 a MediaItem, and any other
     * value treats c_2 as PlaybackParameters.
     */
    override fun invoke(listener: Player.Listener) {
        when (a) {
            7 -> {
                CastPlayer.g(c_2 as Timeline, listener)
            }
            8 -> {
                CastPlayer.q(c_2 as MediaItem, listener)
            }
            else -> {
                CastPlayer.b(c_2 as PlaybackParameters, listener)
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (a) {
            23 -> {
                val fragment = c_2 as MatchLineupsFragment
                // Position 0 labels the home tab and 1 the away tab; any other position gets an
                // empty label rather than null.
                tab.setText(
                    when (position) {
                        0 -> {
                            fragment.getString(R.string.match_lineups_home)
                        }
                        1 -> {
                            fragment.getString(R.string.match_lineups_away)
                        }
                        else -> ""
                    }
                )
            }
            else -> {
                val fragment = c_2 as LeagueTableFragment
                // Tab order follows the iteration order of competitions.keys, which is copied to a
                // list on each call. With mens_team_comp_id first and womens_team_comp_id second,
                // position 1 gets the women's label. A position past the key count throws
                // IndexOutOfBoundsException.
                val key = fragment.competitions.keys.toList()[position] as String
                tab.setText(
                    if (key == "mens_team_comp_id") {
                        fragment.getString(R.string.league_table_men)
                    } else if (key == "womens_team_comp_id") {
                        fragment.getString(R.string.league_table_women)
                    } else {
                        // Any other key leaves the tab text null.
                        null
                    }
                )
            }
        }
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        VideoFrameReleaseHelper.a(c_2 as VideoFrameReleaseHelper, display)
    }

    override fun onFailure(e: Exception) {
        (c_2 as timber.log.a).c(e)
    }

    override fun processEvent(event: Event?) {
        // Selector 3 targets the cast media manager, 4 the playback controller, and any other
        // value the registering emitter; each receives the event as it is, null included.
        when (a) {
            3 -> {
                BrightcoveCastMediaManager.b(c_2 as BrightcoveCastMediaManager, event)
            }

            4 -> {
                VideoPlaybackController.a(c_2 as VideoPlaybackController, event)
            }

            else -> {
                RegisteringEventEmitter.a(c_2 as RegisteringEventEmitter, event)
            }
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Converts a time in microseconds into a FLAC sample number, the unit in which the binary
        // search seeker compares positions.
        return (c_2 as FlacStreamMetadata).getSampleNumber(timeUs)
    }
}
