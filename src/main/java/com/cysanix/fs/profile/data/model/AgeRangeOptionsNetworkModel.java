/*
 * Holds the age range options as a list of AgeRangeNetworkModel. The given list is stored as is,
 * so later changes to it show through getOptions.
 */
package com.cysanix.fs.profile.data.model;

import java.util.List;

import y0.r.c.j;

public final class AgeRangeOptionsNetworkModel {
    private final List<AgeRangeNetworkModel> options;

    public AgeRangeOptionsNetworkModel(List<AgeRangeNetworkModel> options) {
        j.f(options, "options");
        this.options = options;
    }

    public final List<AgeRangeNetworkModel> getOptions() {
        return options;
    }
}
