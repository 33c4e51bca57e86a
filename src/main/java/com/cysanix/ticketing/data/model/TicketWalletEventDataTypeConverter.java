package com.cysanix.ticketing.data.model;

import java.util.List;

import y0.r.c.j;
import kotlin.text.StringsKt;

public final class TicketWalletEventDataTypeConverter {
    /**
     * A null metadata serialises as "null,null,null", and null fields are written the same way.
     * toMetadata turns those tokens into the literal string "null", and into a null match id.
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
        TicketWalletEventMetaData metadata = new TicketWalletEventMetaData(null, null, null);
        // input is "matchId,homeTeamId,awayTeamId"
        List<String> parts = StringsKt.split(input, new String[]{","}, false, 0);
        // matchId is read as a number (null when it is not one), while the team ids stay as the raw strings.
        metadata.setMatchId(StringsKt.toIntOrNull(parts.get(0)));
        metadata.setHomeTeamId(parts.get(1));
        metadata.setAwayTeamId(parts.get(2));
        return metadata;
    }
}
