package uk.co.taldavo.thehundred.features.ticketing.share;

// Switch table for TicketMode: maps each constant's ordinal to its case index
public abstract class ShareScreenActionMapping
{
    /**
     * Indexed by TicketMode ordinal; SELECT maps to 1 and every other constant stays 0.
     */
    public static final int[] $SwitchMap$uk$co$ecb$thehundred$features$ticketing$share$TicketMode;

    static {
        int[] mapping = new int[TicketMode.values().length];
        // NoSuchFieldError is swallowed so a missing SELECT constant leaves the table at zeros
        // instead of failing class loading.
        try {
            mapping[TicketMode.SELECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$ecb$thehundred$features$ticketing$share$TicketMode = mapping;
    }
}
