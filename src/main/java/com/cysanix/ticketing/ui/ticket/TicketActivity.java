/*
 * Shows one event's tickets full screen. The event arrives as a Parcelable intent extra, is kept
 * in a field and is handed to a TicketEventFragment. The match id in the metadata of the ticket
 * taken as firstTicket picks the toolbar and status bar colour. The window is marked secure before
 * any content is set. onResume loops a background Lottie animation and, when the settings ask for
 * NFC to be off while tickets are shown, builds an NFC dialog if the adapter is on; onPause pauses
 * the animation. All these steps look up views through a lazily filled cache.
 */
package com.cysanix.ticketing.ui.ticket;

import android.animation.ValueAnimator;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import b.a.b.a.c.NfcDialogCancelListener;
import b.a.b.a.c.NfcDialogPositiveListener;
import b.a.b.a.c.TicketEventFragment;
import b.a.b.TicketingSettings;

import com.airbnb.lottie.LottieAnimationView;
import com.cysanix.ticketing.data.model.TicketWalletEventData;
import com.cysanix.ticketing.data.model.TicketWalletEventMetaData;
import com.cysanix.ticketing.data.model.TicketWalletSingleTicketData;

import java.util.HashMap;
import java.util.List;

import q0.b.c.h;
import q0.b.c.i;

import uk.co.taldavo.thehundred.R;

import y0.r.c.j;

public final class TicketActivity extends i {

    /**
     * Set only in onCreate from the ticketEvent extra; when that extra is absent, the activity
     * finishes before the field is used.
     */
    public TicketWalletEventData event;
    /**
     * Holds the dialog built on a resume with NFC enabled, so that a later resume with NFC off can
     * dismiss it.
     */
    public h nfcDialog;
    /**
     * Created on first use by findCachedViewById and keyed by view id.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keep the tickets out of screenshots and screen recordings.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        setContentView(R.layout.activity_tickets_event_item);

        // Find toolbar, set as action bar and enable back button.
        setSupportActionBar((Toolbar) findCachedViewById(R.id.ticketing_ticket_toolbar));
        q0.b.c.a supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.s(true);
            supportActionBar.o(true);
            supportActionBar.v(null);
        }

        // A missing extra finishes the activity and returns before the fragment is added, while an
        // extra that is present but null throws instead.
        if (getIntent() != null && getIntent().hasExtra("ticketEvent")) {
            Parcelable ticketEvent = getIntent().getParcelableExtra("ticketEvent");
            if (ticketEvent == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            event = (TicketWalletEventData) ticketEvent;
        } else {
            finish();
            return;
        }

        // The event is passed on under the key EVENT, which differs from the intent extra key
        // ticketEvent.
        Fragment fragment = new TicketEventFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("EVENT", event);
        fragment.setArguments(arguments);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        q0.n.c.a transaction = new q0.n.c.a(supportFragmentManager);
        transaction.h(R.id.ticket_activity_fullscreen_content, fragment, null);
        transaction.l();

        // eventMatchId stays null when there is no firstTicket or it has no metadata, and that
        // leaves the default toolbar colour.
        Integer eventMatchId = null;
        TicketWalletSingleTicketData firstTicket = v0.b.u.a.U(event.getTickets());
        if (firstTicket != null) {
            TicketWalletEventMetaData metadata = firstTicket.getMetadata();
            if (metadata != null) {
                eventMatchId = metadata.getMatchId();
            }
        }
        boolean isCustomStyledTicket = false;
        if (eventMatchId != null) {
            List<String> customStyledTicketMatchIds = TicketingSettings.INSTANCE.getCustomStyledTicketMatchIds();
            // Each configured id is compared as text with the match id's decimal form, so a match
            // id of 42 matches an entry of 42 but not one of 042.
            for (String matchId : customStyledTicketMatchIds) {
                if (j.a(matchId, String.valueOf(eventMatchId.intValue()))) {
                    isCustomStyledTicket = true;
                    break;
                }
            }
        }

        // The same colour resource id drives both the toolbar background and the status bar
        // colour.
        int toolbarBackgroundColor;
        if (isCustomStyledTicket) {
            toolbarBackgroundColor = R.color.ic_ticketing_custom_styled_ticket_toolbar_background_color;
        } else {
            toolbarBackgroundColor = R.color.ic_ticketing_primary_color;
        }
        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.ticketing_ticket_toolbar);
        if (toolbar != null) {
            toolbar.setBackgroundResource(toolbarBackgroundColor);
        }
        Window window = getWindow();
        window.setStatusBarColor(q0.i.d.a.b(this, toolbarBackgroundColor));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The repeat settings are applied before playing, so on each resume the animation runs
        // from the start and loops until onPause pauses it.
        LottieAnimationView backgroundLottie = (LottieAnimationView) findCachedViewById(R.id.ticket_background_lottie);
        if (backgroundLottie != null) {
            backgroundLottie.setRepeatMode(ValueAnimator.RESTART);
            backgroundLottie.setRepeatCount(ValueAnimator.INFINITE);
            // Play the animation.
            backgroundLottie.h();
        }

        // With this setting off, nothing here runs. getDefaultAdapter returns null on devices
        // without NFC, so the null check must come before isEnabled.
        if (TicketingSettings.INSTANCE.getDisableNfcWhileDisplayingTickets()) {
            if (NfcAdapter.getDefaultAdapter(this) != null
                    && NfcAdapter.getDefaultAdapter(this).isEnabled()) {
                h.a builder = new h.a(this);
                // Cancelable dialog.
                builder.a.m = true;
                builder.g(R.string.ticketing_nfc_dialog_title);
                builder.b(R.string.ticketing_nfc_dialog_message);
                builder.e(new NfcDialogCancelListener(this));
                builder.f(
                        R.string.ticketing_nfc_dialog_positive_button,
                        new NfcDialogPositiveListener(this)
                );
                nfcDialog = builder.h();
            } else if (nfcDialog != null) {
                nfcDialog.dismiss();
            }
        }
    }

    /**
     * Looks up each view once and reuses it. A null result is stored but reads back as null, so
     * ids missing from the layout are searched again on every call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // This is the same id as in onResume, so the view usually comes straight from the cache.
        LottieAnimationView backgroundLottie = (LottieAnimationView) findCachedViewById(R.id.ticket_background_lottie);
        if (backgroundLottie != null) {
            // Pause the animation.
            backgroundLottie.g();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the activity, yet the item is still passed to the
        // superclass, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
