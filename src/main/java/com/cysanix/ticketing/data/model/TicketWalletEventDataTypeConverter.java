package com.cysanix.ticketing.data.model;

import java.util.List;

import y0.r.c.j;
import y0.x.f_2;

public final class TicketWalletEventDataTypeConverter {
    /**
     * A null metadata serialises as "null,null,null", and null fields are written the same way.
     * toMetadata turns those tokens into the literal string "null", and into whatever f_2.L gives
     * for the match id.
     */
    public final String fromMetadata(TicketWalletEventMetaData metadata) {
        StringBuilder sb = new StringBuilder();
        String str = null;
        sb.append(metadata != null ? metadata.getMatchId() : null);
        sb.append(',');
        sb.append(metadata != null ? metadata.getHomeTeamId() : null);
        sb.append(',');
        if (metadata != null) {
            str = metadata.getAwayTeamId();
        }
        sb.append((Object) str);
        return sb.toString();
    }

    public final TicketWalletEventMetaData toMetadata(String input) {
        j.e(input, "input");
        TicketWalletEventMetaData metadata = new TicketWalletEventMetaData(null, null, null, 7, null);
        // input is "matchId,homeTeamId,awayTeamId"
        List<String> parts = f_2.C(input, new String[]{","}, false, 0, 6);
        // matchId goes through f_2.L, while the team ids stay as the raw strings.
        metadata.setMatchId(f_2.L(parts.get(0)));
        metadata.setHomeTeamId(parts.get(1));
        metadata.setAwayTeamId(parts.get(2));
        return metadata;
    }
}
