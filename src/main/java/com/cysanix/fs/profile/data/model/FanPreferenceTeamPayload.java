/*
 * Same shape as ClientPreferencesRequestBody: one list of selected option ids, passed to j.f and
 * then stored by reference.
 */
package com.cysanix.fs.profile.data.model;

import java.util.List;

import y0.r.c.j;

public final class FanPreferenceTeamPayload {
    private final List<Integer> selectedOptionIds;

    public FanPreferenceTeamPayload(List<Integer> selectedOptionIds) {
        j.f(selectedOptionIds, "selectedOptionIds");
        this.selectedOptionIds = selectedOptionIds;
    }

    public final List<Integer> getSelectedOptionIds() {
        return selectedOptionIds;
    }
}
