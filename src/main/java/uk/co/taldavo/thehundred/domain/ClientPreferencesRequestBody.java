/*
 * Immutable holder for the option ids a client selects, sent as the body of the POST in
 * ClientPreferencesService.
 */
package uk.co.taldavo.thehundred.domain;

import java.util.List;

import y0.r.c.j;

public final class ClientPreferencesRequestBody {
    private final List<Integer> selectedOptionIds;

    public ClientPreferencesRequestBody(List<Integer> selectedOptionIds) {
        j.e(selectedOptionIds, "selectedOptionIds");
        this.selectedOptionIds = selectedOptionIds;
    }

    public final List<Integer> getSelectedOptionIds() {
        return selectedOptionIds;
    }
}
