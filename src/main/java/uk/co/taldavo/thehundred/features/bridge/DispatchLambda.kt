/*
 * Implements many small single-argument functions in one class, with the constructor's kind
 * choosing the branch in invoke. Most branches cast the argument and then return it, a field of
 * it, a check on it, null or Unit. A wrong argument type throws ClassCastException. Kinds 4 and 9
 * share matchesEventType, and the player-stats kinds delegate to getCountOrDefault or
 * getPriceOrMax, which switch on kind again, so the switches must stay in agreement. The companion
 * holds one shared instance for each kind from 0 to 29.
 */
package uk.co.taldavo.thehundred.features.bridge

import com.google.android.gms.common.api.ResolvableApiException
import kotlin.jvm.internal.Lambda
import uk.co.taldavo.thehundred.common.DialogEvent
import uk.co.taldavo.thehundred.common.Event2
import uk.co.taldavo.thehundred.common.NavigationEvent
import uk.co.taldavo.thehundred.entities.PlayerStatsItem
import uk.co.taldavo.thehundred.features.fixtures.FixtureDataItem
import uk.co.taldavo.thehundred.features.fixtures.FixtureListItem
import uk.co.taldavo.thehundred.features.maps.SelectableMapPointTypeItem

/**
 * Shared single-argument functions; [kind] selects which one this instance performs.
 */
class DispatchLambda(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kotlin's uppercase() is locale-independent, so the result does not vary with the device
        // locale.
        0 -> (p1 as String).uppercase()
        1 -> {
            val item = p1 as FixtureListItem
            // True only for a FixtureDataItem whose status ordinal is 0, 1 or 2, so reordering
            // that enum changes the result.
            if (item is FixtureDataItem) when (item.fixture.status.ordinal) {
                0, 1, 2 -> true
                else -> false
            } else false
        }
        // A null pair gives null; a first element that is not a List throws.
        2 -> (p1 as Pair<*, *>?)?.first as List<*>?
        3 -> {
            // Checks the type only and discards the value.
            p1 as Throwable
            Unit
        }
        4 -> matchesEventType(p1 as Event2)
        5 -> p1 as NavigationEvent
        6 -> (p1 as SelectableMapPointTypeItem).mapPointType.type
        // Returns null without reading or checking p1.
        7, 8, 11, 13, 25 -> null
        9 -> matchesEventType(p1 as Event2)
        10 -> p1 as DialogEvent
        12 -> {
            p1 as ResolvableApiException
            Unit
        }
        14 -> {
            p1 as String
            Unit
        }
        // Nulls map to sentinel values so every item yields a number: -1 for counts and
        // Int.MAX_VALUE for rank.
        15, 17, 18, 19, 20, 21, 22, 24 -> getCountOrDefault(p1 as PlayerStatsItem)
        16, 23 -> getPriceOrMax(p1 as PlayerStatsItem)
        26 -> {
            p1 as String
            Unit
        }
        27 -> null
        28 -> (p1 as Pair<*, *>?)?.first as com.cysanix.ticketing.ui.entities.a?
        29 -> {
            p1 as Boolean
            Unit
        }
        else -> {
            p1 as Boolean
            Unit
        }
    }

    /**
     * Kind 4 tests for NavigationEvent; every other kind, which from invoke means 9, tests for
     * DialogEvent.
     */
    fun matchesEventType(event: Event2): Boolean = when (kind) {
        4 -> event is NavigationEvent
        else -> event is DialogEvent
    }

    fun getCountOrDefault(item: PlayerStatsItem): Int = when (kind) {
        15 -> item.runs ?: -1
        17 -> item.wickets ?: -1
        18 -> item.dismissals ?: -1
        19 -> item.fours ?: -1
        20 -> item.rank ?: Int.MAX_VALUE
        21 -> item.matches ?: -1
        // Example: a highScore of "87" gives 87, while "87*" or null gives -1.
        22 -> item.highScore?.toIntOrNull() ?: -1
        24 -> item.sixes ?: -1
        else -> item.sixes ?: -1
    }

    /**
     * Kind 16 reads average and any other kind (23 from invoke) reads economy; a null value gives
     * Double.MAX_VALUE.
     */
    fun getPriceOrMax(item: PlayerStatsItem): Double = when (kind) {
        16 -> item.average ?: Double.MAX_VALUE
        else -> item.economy ?: Double.MAX_VALUE
    }

    companion object {
        @JvmField val UPPERCASE = DispatchLambda(0)
        @JvmField val FIXTURE_TYPE_CHECK = DispatchLambda(1)
        @JvmField val PAIR_VALUE = DispatchLambda(2)
        @JvmField val ERROR_TO_UNIT = DispatchLambda(3)
        @JvmField val IS_CONTENT_ITEM = DispatchLambda(4)
        @JvmField val CAST_CONTENT_ITEM = DispatchLambda(5)
        @JvmField val CAST_TEXT_ITEM = DispatchLambda(6)
        @JvmField val RETURN_NULL_A = DispatchLambda(7)
        @JvmField val RETURN_NULL_B = DispatchLambda(8)
        @JvmField val HERO_SOURCE = DispatchLambda(9)
        @JvmField val CAST_ITEM_ALT = DispatchLambda(10)
        @JvmField val RETURN_NULL_C = DispatchLambda(11)
        @JvmField val RESOLVABLE_ERROR = DispatchLambda(12)
        @JvmField val RETURN_NULL_D = DispatchLambda(13)
        @JvmField val STRING_NO_OP = DispatchLambda(14)
        @JvmField val EVENT_INT_A = DispatchLambda(15)
        @JvmField val EVENT_DOUBLE_A = DispatchLambda(16)
        @JvmField val EVENT_INT_B = DispatchLambda(17)
        @JvmField val DEFAULT_INT_A = DispatchLambda(18)
        @JvmField val EVENT_INT_D = DispatchLambda(19)
        @JvmField val EVENT_INT_E = DispatchLambda(20)
        @JvmField val EVENT_INT_F = DispatchLambda(21)
        @JvmField val EVENT_INT_G = DispatchLambda(22)
        @JvmField val EVENT_DOUBLE_B = DispatchLambda(23)
        @JvmField val EVENT_INT_H = DispatchLambda(24)
        @JvmField val RETURN_NULL_E = DispatchLambda(25)
        @JvmField val STRING_NO_OP_B = DispatchLambda(26)
        @JvmField val BREAK_OUT = DispatchLambda(27)
        @JvmField val SPECIFIC_ITEM = DispatchLambda(28)
        @JvmField val DEFAULT_RESULT = DispatchLambda(29)
    }
}
