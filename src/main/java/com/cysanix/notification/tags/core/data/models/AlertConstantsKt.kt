/*
 * Defines the string keys for football, rugby and cricket alert tags and groups each sport's keys
 * into a read-only list. Each list holds every key declared for its sport, once each. Rugby keys
 * carry "RU" before "Alert", so they differ from the football keys even for the same event, such
 * as kickoff or booking.
 */
package com.cysanix.notification.tags.core.data.models

const val FOOTBALL_ALERT_GOAL = "goalAlert"
const val FOOTBALL_ALERT_LINEUP = "lineupAlert"
const val FOOTBALL_ALERT_KICKOFF = "kickoffAlert"
const val FOOTBALL_ALERT_YELLOW_CARD = "yellowCardAlert"
const val FOOTBALL_ALERT_RED_CARD = "redCardAlert"
const val FOOTBALL_ALERT_HALF_TIME = "halfTimeAlert"
const val FOOTBALL_ALERT_FULL_TIME = "fullTimeAlert"
const val FOOTBALL_ALERT_STATE = "stateAlert"
const val FOOTBALL_ALERT_BOOKING = "bookingAlert"
const val FOOTBALL_ALERT_MISSED_PENALTY = "missedPenaltyAlert"
const val FOOTBALL_ALERT_POSTPONE = "postponedAlert"
const val FOOTBALL_ALERT_CHECKIN_REMINDER = "checkinReminderAlert"
const val FOOTBALL_ALERT_ABANDONED = "abandonedAlert"

/**
 * The list order does not follow the declaration order: postponed comes last here. A new football
 * constant must also be added here, or code that iterates this list will not see it.
 */
val footBallAlertList = listOf(
    FOOTBALL_ALERT_GOAL,
    FOOTBALL_ALERT_LINEUP,
    FOOTBALL_ALERT_KICKOFF,
    FOOTBALL_ALERT_YELLOW_CARD,
    FOOTBALL_ALERT_RED_CARD,
    FOOTBALL_ALERT_HALF_TIME,
    FOOTBALL_ALERT_FULL_TIME,
    FOOTBALL_ALERT_STATE,
    FOOTBALL_ALERT_BOOKING,
    FOOTBALL_ALERT_MISSED_PENALTY,
    FOOTBALL_ALERT_CHECKIN_REMINDER,
    FOOTBALL_ALERT_ABANDONED,
    FOOTBALL_ALERT_POSTPONE
)

const val RUGBY_ALERT_TRY = "tryRUAlert"
const val RUGBY_ALERT_KICKOFF = "kickOffRUAlert"
const val RUGBY_ALERT_LINEUP = "lineUpRUAlert"
const val RUGBY_ALERT_PENALTY_TRY = "penaltyTryRUAlert"
const val RUGBY_ALERT_CONVERSION = "conversionRUAlert"
const val RUGBY_ALERT_PENALTY = "penaltyRUAlert"
const val RUGBY_ALERT_BOOKING = "bookingRUAlert"
const val RUGBY_ALERT_SUBSTITUTION = "substitutionRUAlert"
const val RUGBY_ALERT_DROP_GOAL = "dropGoalRUAlert"
const val RUGBY_ALERT_STATE = "stateRUAlert"

/**
 * The order is not the declaration order: this list starts with penalty and ends with kickoff.
 */
val rugbyAlertList = listOf(
    RUGBY_ALERT_PENALTY,
    RUGBY_ALERT_SUBSTITUTION,
    RUGBY_ALERT_BOOKING,
    RUGBY_ALERT_TRY,
    RUGBY_ALERT_CONVERSION,
    RUGBY_ALERT_DROP_GOAL,
    RUGBY_ALERT_STATE,
    RUGBY_ALERT_LINEUP,
    RUGBY_ALERT_PENALTY_TRY,
    RUGBY_ALERT_KICKOFF
)

const val CRICKET_ALERT_WICKET = "wicketAlert"
const val CRICKET_ALERT_RESULTS = "resultAlert"
const val CRICKET_ALERT_SESSIONS = "sessionsAlert"
const val CRICKET_ALERT_TOSS = "tossAlert"

/**
 * The four cricket keys, in the same order as they are declared.
 */
val cricketAlertList = listOf(
    CRICKET_ALERT_WICKET,
    CRICKET_ALERT_RESULTS,
    CRICKET_ALERT_SESSIONS,
    CRICKET_ALERT_TOSS
)
