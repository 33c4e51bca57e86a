/*
 * Share-screen tab whose title is the transferred string resource, with a shared static instance.
 */
package uk.co.taldavo.thehundred.features.ticketing.share;

import uk.co.taldavo.thehundred.R;

public final class TransferredTab extends ShareTab {

    public static final TransferredTab instance = new TransferredTab();

    public TransferredTab() {
        super(R.string.ticketing_share_tab_transferred);
    }
}
