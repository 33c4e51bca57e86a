/*
 * Adapts many unrelated callbacks, including text key handling, text boundary lookup, poll
 * selection, scrolling, navigation, filter tracking, error forwarding and fragment event handling,
 * to a single Kotlin function-reference type with one argument. Each instance holds a bound
 * receiver and a DispatchIndex. The companion maps that index to the owner class, name and JVM
 * signature passed to FunctionReferenceImpl. When the reference is called, invoke switches on the
 * same index, casts the receiver and the single argument to the types that index expects, and
 * either runs the logic inline or hands off to one of the helper methods below. Those helpers
 * branch on DispatchIndex again.
 */
package androidx.compose.foundation.text

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.fasterxml.jackson.databind.annotation.n
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import timber.log.a
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.common.ArticleDestination
import uk.co.taldavo.thehundred.common.Destination
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.LeagueTableDestination
import uk.co.taldavo.thehundred.common.MatchCentreDestination
import uk.co.taldavo.thehundred.common.MediaDestination
import uk.co.taldavo.thehundred.common.TicketsDestination
import uk.co.taldavo.thehundred.common.ToolbarUpdateEvent
import uk.co.taldavo.thehundred.entities.ContentBlockItem
import uk.co.taldavo.thehundred.entities.TeamMatchResultItem
import uk.co.taldavo.thehundred.features.bridge.BridgeFragment
import uk.co.taldavo.thehundred.features.fixtures.FixtureFilter
import uk.co.taldavo.thehundred.features.fixtures.FixturesViewModel
import uk.co.taldavo.thehundred.features.fixtures.team.TeamFixturesViewModel
import uk.co.taldavo.thehundred.features.home.HomeViewModel
import uk.co.taldavo.thehundred.features.maps.MapPointContentItem
import uk.co.taldavo.thehundred.features.maps.MapViewModel
import uk.co.taldavo.thehundred.features.maps.OnMapPointTypeSelectedBlock
import uk.co.taldavo.thehundred.features.maps.SelectableMapPointTypeItem
import uk.co.taldavo.thehundred.features.match.news.MatchNewsViewModel
import uk.co.taldavo.thehundred.features.match.stats.MatchStatsViewModel
import uk.co.taldavo.thehundred.features.more.MoreFragment
import uk.co.taldavo.thehundred.features.more.MoreViewState
import uk.co.taldavo.thehundred.features.news.NewsViewModel
import uk.co.taldavo.thehundred.features.notifications.NotificationSettingsEvent
import uk.co.taldavo.thehundred.features.notifications.NotificationSettingsFragment
import uk.co.taldavo.thehundred.features.notifications.NotificationSettingsUpdateError
import uk.co.taldavo.thehundred.features.onboarding.login.BrowserLoginError
import uk.co.taldavo.thehundred.features.onboarding.login.LoginError
import uk.co.taldavo.thehundred.features.onboarding.login.OnboardingLoginEvent
import uk.co.taldavo.thehundred.features.onboarding.login.OnboardingLoginFragment

/**
 * Bound function references sharing one class; [DispatchIndex] selects the target.
 */
class s1(Receiver: Any?, val DispatchIndex: Int) :
    FunctionReferenceImpl(
        1,
        Receiver,
        ownerOf(DispatchIndex),
        nameOf(DispatchIndex),
        signatureOf(DispatchIndex),
        if (DispatchIndex == 1) 1 else 0
    ),
    Function1<Any?, Any?> {

    /**
     * Casts are unchecked against the index, so a receiver or argument of the wrong type for the
     * chosen index fails with ClassCastException. Index 0 returns a Boolean, indices 1 and 2
     * return a Long wrapped in y, 5 and 6 return a Float, and every other index returns Unit. Any
     * index not listed, 29 included, reaches the else branch.
     */
    override operator fun invoke(EngineParamList: Any?): Any? {
        when (this.DispatchIndex) {
            0  -> {
                val keyEvent = (EngineParamList as androidx.compose.ui.input.key.b).a

                var adapt = this.receiver as r1

                val keyEvent1 = keyEvent
                var processOper = false

                val keyEvent2 = keyEvent1 as KeyEvent
                var keyEventTerm: androidx.compose.ui.text.input.a? = null
                // Only a key-down event (action 0) with a non-zero unicodeChar becomes a
                // typed-text edit. Key-up events and keys with no character leave keyEventTerm
                // null and go to the command path.
                if(keyEvent2.action == 0 ) {
                    val IntUtil = keyEvent2.unicodeChar
                    if(IntUtil != 0) {
                        // appendCodePoint writes a code point above 0xFFFF as two UTF-16 chars, so
                        // the committed string may be longer than one char.
                        keyEventTerm = androidx.compose.ui.text.input.a(java.lang.StringBuilder().appendCodePoint(IntUtil).toString(), 1)
                    } else {
                        keyEventTerm = null
                    }
                } else {
                    keyEventTerm = null
                }

                val keyEventTerm1 = keyEventTerm
                val itemsMap = adapt.f

                if(keyEventTerm1 != null) {
                    // A typed character is applied only while adapt.d is true. It is wrapped by
                    // j0, itemsMap.a is cleared, and the event counts as handled. When d is false
                    // the event is reported unhandled.
                    if(adapt.d) {
                        adapt.a(com.cysanix.bridge.ui.compose.gallery.j.j0(keyEventTerm1))
                        itemsMap.a = null
                        processOper = true
                    }
                } else {
                    // Non-character events go further only when W classifies them as 2. All others
                    // return false.
                    if(androidx.compose.ui.input.key.c.W(keyEvent2) == 2) {
                        val keyCommand = (adapt.i as androidx.compose.animation.core.v1).b(keyEvent2)
                        // A command whose a flag is set is run only while adapt.d is true. A null
                        // command is never run.
                        if(keyCommand != null && (!keyCommand.a || adapt.d)) {
                            val state = Ref.BooleanRef()
                            // The flag starts true, and the operation built on the next line
                            // receives the same Ref, so it can clear it. Its final value becomes
                            // the handled result.
                            state.element = true
                            val op = androidx.compose.animation.y(keyCommand, 12, adapt, state)

                            val text = adapt.a.c()
                            val manager = adapt.g
                            val context = adapt.c
                            // The processor is seeded from the current context, text, manager and
                            // itemsMap, so the operation edits a working copy and not adapt's
                            // state directly.
                            val processor = androidx.compose.foundation.text.selection.t(context, manager, text, itemsMap)
                            op.invoke(processor)

                            // adapt.j gets a new value only when the processor's f differs from
                            // context.b or its g differs from context.a. An operation that changes
                            // nothing sends no update.
                            if(!androidx.compose.ui.text.y.a(processor.f, context.b) || !(processor.g == context.a)) {
                                val newVector = androidx.compose.ui.text.input.v.a(processor.h, processor.g, processor.f, 4)
                                adapt.j.invoke(newVector)
                            }
                            val builder = adapt.h

                            if(builder != null) {
                                // h, when present, has its f flag set after every command that
                                // runs, whether or not the value changed.
                                builder.f = true
                            }
                            processOper = state.element
                        } else {
                            processOper = false
                        }
                    } else {
                        processOper = false
                    }
                }

                return java.lang.Boolean.valueOf(processOper)
            }

            // Indices 1 and 2 take an Int offset and wrap the Long from getBoundary.
            1  -> return androidx.compose.ui.text.y(this.getBoundary((EngineParamList as Number).toInt()))
            2  -> return androidx.compose.ui.text.y(this.getBoundary((EngineParamList as Number).toInt()))
            3  -> {
                android.support.v4.media.a.C(this.receiver)
                throw NullPointerException()
            }
            4  -> {
                val option = EngineParamList as ContentBlock.PollBlock.PollOption
                val model = this.receiver as BridgePollViewModel
                val h = model.h
                // The selection changes only while the q state held in h has its d flag set.
                // Otherwise the call is a no-op.
                if ((h.value as com.cysanix.bridge.ui.compose.sheets.polls.q).d) {
                    val selected = (h.value as com.cysanix.bridge.ui.compose.sheets.polls.q).c
                    // Selecting the already selected option clears the selection.
                    val option1 = if (selected?.id == option.id) null else option
                    // The loop rereads g and retries until h accepts the pair of the value just
                    // read and the copy built from it. An update that lands between the read and
                    // the write is then rebuilt on, not overwritten. For example, with option 7
                    // already selected, choosing 7 stores null and choosing 9 stores 9.
                    var g2: kotlinx.coroutines.flow.n1
                    var value: Any?
                    do {
                        g2 = model.g
                        value = g2.value
                    } while (!g2.h(value, com.cysanix.bridge.ui.compose.sheets.polls.q.a(value as com.cysanix.bridge.ui.compose.sheets.polls.q, null, option1, 3)))
                }
                return Unit
            }
            // Both scroll indices convert the number to Float and use the Float overload, which
            // returns the consumed amount boxed.
            5  -> return this.invoke((EngineParamList as Number).toFloat())
            6  -> return this.invoke((EngineParamList as Number).toFloat())
            7  -> {
                // Indices 7, 8, 9, 13, 14 and 15 share navigate, which picks the target from
                // DispatchIndex.
                this.navigate(EngineParamList as String)
                return Unit
            }
            8  -> {
                this.navigate(EngineParamList as String)
                return Unit
            }
            9  -> {
                this.navigate(EngineParamList as String)
                return Unit
            }
            10 -> {
                // Indices 10, 11 and 12 differ only in the category label passed by
                // trackAppliedFilter.
                this.trackAppliedFilter(EngineParamList as FixtureFilter)
                return Unit
            }
            11 -> {
                this.trackAppliedFilter(EngineParamList as FixtureFilter)
                return Unit
            }
            12 -> {
                this.trackAppliedFilter(EngineParamList as FixtureFilter)
                return Unit
            }
            13 -> {
                this.navigate(EngineParamList as String)
                return Unit
            }
            14 -> {
                this.navigate(EngineParamList as String)
                return Unit
            }
            15 -> {
                this.navigate(EngineParamList as String)
                return Unit
            }
            16 -> {
                // Indices 16, 17, 24, 27 and 28 all pass the Throwable to the bound receiver
                // through logError.
                this.logError(EngineParamList as Throwable)
                return Unit
            }
            17 -> {
                this.logError(EngineParamList as Throwable)
                return Unit
            }
            18 -> {
                val item = EngineParamList as SelectableMapPointTypeItem
                val model = this.receiver as MapViewModel
                // The selection work is started on the view model's background dispatcher through
                // z0, so this call returns before OnMapPointTypeSelectedBlock runs.
                okhttp3.internal.platform.d.z0(kotlin.jvm.internal.j.q0(model), model.dispatchers.background, 0,
                    OnMapPointTypeSelectedBlock(model, item, null), 2)
                return Unit
            }
            19 -> {
                val item = EngineParamList as MapPointContentItem
                val model = this.receiver as MapViewModel
                // A map content item always opens as an article, even if it has media, unlike
                // navigateToArticle.
                val destination = ArticleDestination(item.id, 6)
                model.navigator.navigate(destination)
                return Unit
            }
            20 -> {
                this.navigateToArticle(EngineParamList as ContentBlockItem)
                return Unit
            }
            21 -> {
                val result = EngineParamList as TeamMatchResultItem
                val model = this.receiver as MatchStatsViewModel
                // The match result's matchId becomes the match centre target.
                val destination = MatchCentreDestination(result.matchId)
                model.navigator.navigate(destination)
                return Unit
            }
            22 -> {
                val booleanValue = EngineParamList as Boolean
                val model = this.receiver as MatchStatsViewModel
                // The Boolean argument is passed straight into LeagueTableDestination.
                val destination = LeagueTableDestination(booleanValue)
                model.navigator.navigate(destination)
                return Unit
            }
            23 -> {
                val viewState = EngineParamList as MoreViewState
                val fragment = this.receiver as MoreFragment
                val isLoggedIn = viewState.isLoggedIn
                // A null isLoggedIn leaves the login item's text as it was. Only a known state
                // switches the label between logout and login.
                if (isLoggedIn != null) {
                    if (isLoggedIn) {
                        fragment.binding.loginItem.setText(R.string.more_item_logout)
                    } else {
                        fragment.binding.loginItem.setText(R.string.more_item_login)
                    }
                }
                return Unit
            }
            24 -> {
                this.logError(EngineParamList as Throwable)
                return Unit
            }
            25 -> {
                this.navigateToArticle(EngineParamList as ContentBlockItem)
                return Unit
            }
            26 -> {
                val event = EngineParamList as NotificationSettingsEvent
                val fragment: Fragment = this.receiver as NotificationSettingsFragment
                // Only NotificationSettingsUpdateError shows a message. Other events are ignored.
                if (event is NotificationSettingsUpdateError) {
                    val string = fragment.getString(R.string.notifications_update_error)
                    com.belralin.icutils.utils.a.f(fragment, string, null, 6)
                }
                return Unit
            }
            27 -> {
                this.logError(EngineParamList as Throwable)
                return Unit
            }
            28 -> {
                this.logError(EngineParamList as Throwable)
                return Unit
            }
            else -> {
                // LoginError and BrowserLoginError each show their own message through the same
                // helper. Any other login event does nothing.
                val event = EngineParamList as OnboardingLoginEvent
                val fragment: Fragment = this.receiver as OnboardingLoginFragment
                if (event is LoginError) {
                    val string = fragment.getString(R.string.okta_login_error)
                    com.belralin.icutils.utils.a.f(fragment, string, null, 6)
                } else if (event is BrowserLoginError) {
                    val string = fragment.getString(R.string.okta_login_error_browser)
                    com.belralin.icutils.utils.a.f(fragment, string, null, 6)
                }
                return Unit
            }
        }
    }


    /**
     * Used by indices 5 and 6, which both bind a j1 receiver and pass the delta straight through.
     */
    fun invoke(f: Float): Float {
        return (this.receiver as androidx.compose.foundation.gestures.j1).a(f)
    }

    /**
     * Index 10 tracks "competition", 11 tracks "teams", and any other index (in practice 12)
     * tracks "venues". All three use FixturesViewModel.trackApplyFilter.
     */
    fun trackAppliedFilter(filter: FixtureFilter) {
        val index = this.DispatchIndex
        if(index != 10) {
            if(index != 11) {
                (this.receiver as FixturesViewModel).trackApplyFilter("venues", filter)
            } else {
                (this.receiver as FixturesViewModel).trackApplyFilter("teams", filter)
            }
        } else {
            (this.receiver as FixturesViewModel).trackApplyFilter("competition", filter)
        }
    }

    /**
     * Index 1 computes the boundary here from a bound CharSequence. Every other index, in practice
     * 2, delegates to x.n with the same offset.
     */
    fun getBoundary(oldStartBoundary: Int): Long {
        when (this.DispatchIndex) {
            1  -> {
                val v = this.receiver as CharSequence
                // The scan starts one position before the given offset and never reads before
                // index 0, so an offset of 0 or 1 gives a start of 0.
                var newStartBoundary = oldStartBoundary - 1

                // Walk back to the character following the previous line break.
                var newEndBoundary: Int
                // Each pass tests the character before newStartBoundary. The loop stops with
                // newStartBoundary just after a newline, or at 0. For example, in "ab\ncd" with
                // offset 5, position 3 holds 'c', so the scan moves to 3. Position 2 holds '\n',
                // so the start is 3.
                while(true) {
                    if(newStartBoundary <= 0) {
                        newStartBoundary = 0
                        break
                    }

                    newEndBoundary = newStartBoundary - 1
                    if(v[newEndBoundary] == '\n') {
                        break
                    }

                    newStartBoundary = newEndBoundary
                }

                // The start is combined by n.o with the end that g1.h0 computes from the original
                // offset.
                return n.o(newStartBoundary, g1.h0(oldStartBoundary, v))
            }
            else -> return (this.receiver as androidx.compose.ui.text.x).n(oldStartBoundary)
        }
    }

    /**
     * Index 7 ignores the receiver and publishes a ToolbarUpdateEvent on EventBus with the string
     * as its first argument. Index 8 opens match centre and 9 opens tickets from
     * FixturesViewModel. Index 13 opens match centre and 14 opens tickets from
     * TeamFixturesViewModel. Any other index, in practice 15, opens tickets from HomeViewModel.
     */
    fun navigate(CHAR_NEWLINE: String) {
        val index = this.DispatchIndex
        if(index != 7) {
            if(index != 8) {
                if(index != 9) {
                    if(index != 13) {
                        if(index != 14) {
                            val viewmodel = this.receiver as HomeViewModel

                            val d = TicketsDestination(CHAR_NEWLINE)
                            val ref2 = viewmodel.navigator

                            ref2.navigate(d)
                        } else {
                            val instance2 = this.receiver as TeamFixturesViewModel

                            val d = TicketsDestination(CHAR_NEWLINE)
                            val ref5 = instance2.navigator

                            ref5.navigate(d)
                        }
                    } else {
                        val instance2 = this.receiver as TeamFixturesViewModel

                        val d = MatchCentreDestination(CHAR_NEWLINE)
                        val ref4 = instance2.navigator

                        ref4.navigate(d)
                    }
                } else {
                    val instance1 = this.receiver as FixturesViewModel

                    val d = TicketsDestination(CHAR_NEWLINE)
                    val ref1 = instance1.navigator

                    ref1.navigate(d)
                }
            } else {
                val instance1 = this.receiver as FixturesViewModel

                val d = MatchCentreDestination(CHAR_NEWLINE)
                val ref3 = instance1.navigator

                ref3.navigate(d)
            }
        } else {
            val d = ToolbarUpdateEvent(CHAR_NEWLINE, false, true)
            EventBus.publish(d)
        }
    }

    /**
     * Used by every error-forwarding index. The receiver must be an instance of a, otherwise the
     * cast throws.
     */
    fun logError(r: Throwable) {
        (this.receiver as a).c(r)
    }

    /**
     * Index 20 uses MatchNewsViewModel's navigator and any other index, in practice 25, uses
     * NewsViewModel's. Both build the destination with the same rule.
     */
    fun navigateToArticle(article: ContentBlockItem) {
        val index = this.DispatchIndex
        if(index != 20) {
            val instance1 = this.receiver as NewsViewModel

            val mediaId = article.mediaId
            val mediaType = article.mediaType
            // A media destination is chosen only when hasMedia is true and both mediaId and
            // mediaType are non-null. Missing either value falls back to an article destination
            // with the item id. For example, hasMedia true with a null mediaType opens the
            // article.
            var useCase: Destination = if (article.hasMedia && mediaId != null && mediaType != null) MediaDestination(article.id, article.title, mediaType, mediaId) else {
                ArticleDestination(article.id, 6)
            }

            val ref1 = instance1.navigator
            ref1.navigate(useCase)
        } else {
            val instance2 = this.receiver as MatchNewsViewModel

            val mediaId = article.mediaId
            val mediaType = article.mediaType
            val useCase: Destination = if (article.hasMedia && mediaId != null && mediaType != null) MediaDestination(article.id, article.title, mediaType, mediaId) else {
                ArticleDestination(article.id, 6)
            }

            val javaClass = instance2.navigator
            javaClass.navigate(useCase)
        }
    }

    /**
     * The three lookups must stay aligned with the branches in invoke. Their else branches cover
     * index 0, the key-event processor bound to r1.
     */
    private companion object {
        /**
         * Supplies the owner class given to FunctionReferenceImpl, which it uses for the
         * reference's reflective metadata and equality. Indices that share an owner and name, such
         * as 16, 17, 24, 27 and 28, describe the same target function.
         */
        fun ownerOf(index: Int): Class<*> = when (index) {
            1 -> g1::class.java
            2 -> androidx.compose.ui.text.x::class.java
            3 -> androidx.compose.ui.focus.b::class.java
            4 -> BridgePollViewModel::class.java
            5, 6 -> androidx.compose.foundation.gestures.j1::class.java
            7 -> BridgeFragment::class.java
            8, 9, 10, 11, 12 -> FixturesViewModel::class.java
            13, 14 -> TeamFixturesViewModel::class.java
            15 -> HomeViewModel::class.java
            16, 17, 24, 27, 28 -> a::class.java
            18, 19 -> MapViewModel::class.java
            20 -> MatchNewsViewModel::class.java
            21, 22 -> MatchStatsViewModel::class.java
            23 -> MoreFragment::class.java
            25 -> NewsViewModel::class.java
            26 -> NotificationSettingsFragment::class.java
            29 -> OnboardingLoginFragment::class.java
            else -> r1::class.java
        }

        /**
         * Some names are shared by several indices with different owners, for example
         * navigateToMatchCentre for 8, 13 and 21.
         */
        fun nameOf(index: Int): String = when (index) {
            1 -> "getParagraphBoundary"
            2 -> "getWordBoundary"
            3 -> "onFocusEvent"
            4 -> "selectOption"
            5, 6 -> "scrollBy"
            7 -> "updateToolbar"
            8, 13, 21 -> "navigateToMatchCentre"
            9, 14, 15 -> "navigateToTickets"
            10 -> "trackApplyFilterComps"
            11 -> "trackApplyFilterTeams"
            12 -> "trackApplyFilterVenues"
            16, 17, 24, 27, 28 -> "e"
            18 -> "onMapPointTypeSelected"
            19 -> "onContentSelected"
            20, 25 -> "navigateToArticle"
            22 -> "navigateToLeagueTable"
            23 -> "renderViewState"
            26, 29 -> "handleEvent"
            else -> "process"
        }

        /**
         * Index 1's signature lists a CharSequence parameter before the Int, and the bound
         * receiver supplies that CharSequence. Index 21 reuses the match-centre name with a
         * TeamMatchResultItem parameter in place of a String.
         */
        fun signatureOf(index: Int): String = when (index) {
            1 -> "getParagraphBoundary(Ljava/lang/CharSequence;I)J"
            2 -> "getWordBoundary--jx7JFs(I)J"
            3 -> "onFocusEvent(Landroidx/compose/ui/focus/FocusState;)V"
            4 -> "selectOption(Lcom/cysanix/bridge/core/domain/models/ContentBlock\$PollBlock\$PollOption;)V"
            5, 6 -> "scrollBy(F)F"
            7 -> "updateToolbar(Ljava/lang/String;)V"
            8, 13 -> "navigateToMatchCentre(Ljava/lang/String;)V"
            9, 14, 15 -> "navigateToTickets(Ljava/lang/String;)V"
            10 -> "trackApplyFilterComps(Luk/co/taldavo/thehundred/features/fixtures/FixtureFilter;)V"
            11 -> "trackApplyFilterTeams(Luk/co/taldavo/thehundred/features/fixtures/FixtureFilter;)V"
            12 -> "trackApplyFilterVenues(Luk/co/taldavo/thehundred/features/fixtures/FixtureFilter;)V"
            16, 17, 24, 27, 28 -> "e(Ljava/lang/Throwable;)V"
            18 -> "onMapPointTypeSelected(Luk/co/taldavo/thehundred/features/maps/SelectableMapPointTypeItem;)V"
            19 -> "onContentSelected(Luk/co/taldavo/thehundred/features/maps/MapPointContentItem;)V"
            20, 25 -> "navigateToArticle(Luk/co/taldavo/thehundred/entities/ContentBlockItem;)V"
            21 -> "navigateToMatchCentre(Luk/co/taldavo/thehundred/entities/TeamMatchResultItem;)V"
            22 -> "navigateToLeagueTable(Z)V"
            23 -> "renderViewState(Luk/co/taldavo/thehundred/features/more/MoreViewModel\$ViewState;)V"
            26 -> "handleEvent(Luk/co/taldavo/thehundred/features/notifications/NotificationSettingsViewModel\$Event;)V"
            29 -> "handleEvent(Luk/co/taldavo/thehundred/features/onboarding/login/OnboardingLoginViewModel\$Event;)V"
            else -> "process-ZmokQxo(Landroid/view/KeyEvent;)Z"
        }
    }
}
