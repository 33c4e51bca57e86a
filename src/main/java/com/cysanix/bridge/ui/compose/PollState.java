/*
 * Display states of a poll. Constant order matters because PollStateSwitchMap indexes its table by
 * raw ordinal numbers.
 */
package com.cysanix.bridge.ui.compose;

public enum PollState {
    LOADING,
    SUCCESS_SHOW_RESULTS,
    SUCCESS_HIDE_RESULTS,
    PENDING,
    OPEN_SHOW_RESULTS_NOT_VOTED,
    OPEN_HIDE_RESULTS_NOT_VOTED,
    OPEN_HIDE_RESULTS_HAS_VOTED,
    OPEN_SHOW_RESULTS_HAS_VOTED,
    CLOSED_SHOW_RESULTS_HAS_VOTED,
    CLOSED_SHOW_RESULTS_NOT_VOTED,
    CLOSED_HIDE_RESULTS_NOT_VOTED,
    CLOSED_HIDE_RESULTS_HAS_VOTED
}
