package com.cysanix.fs.bar.core.network;

import com.cysanix.fs.bar.core.network.model.BarResponse;

import d1.g0.f_2;
import d1.g0.i;
import d1.g0.s;

import io.reactivex.Single;

/**
 * Unlike the other wrappers, the result here is the bare body, not wrapped in y.
 */
public interface BarService {
    @f_2("v1/clients/{clientId}/banner/season/{seasonId}/competition/{competitionId}")
    Single<BarResponse> getBarData(
            @i("Authorization") String authHeader,
            @s("clientId") String clientId,
            @s("seasonId") String seasonId,
            @s("competitionId") String competitionId);
}
