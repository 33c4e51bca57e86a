/*
 * One click listener class serves many views of the More screen. Each instance holds a fixed
 * integer code and its fragment, and onClick switches on the code to post exactly one event or
 * action to EventBus. Only code 0 reads state: it checks the view model's current login flag.
 * Every other code posts a fixed event, and codes above 16 or below 0 fall to the default branch.
 * The meaning of each code lives only in this switch, so renumbering cases changes what every
 * existing view posts.
 */
package uk.co.taldavo.thehundred.features.more;

import android.view.View;

import java.util.Objects;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.common.AddToCalendarAction;
import uk.co.taldavo.thehundred.common.AppLinkEvent;
import uk.co.taldavo.thehundred.common.BackAction;
import uk.co.taldavo.thehundred.common.CallbackAction;
import uk.co.taldavo.thehundred.common.DismissAction;
import uk.co.taldavo.thehundred.common.EventBus;
import uk.co.taldavo.thehundred.common.FlagEvent;
import uk.co.taldavo.thehundred.common.LeagueTableEvent;
import uk.co.taldavo.thehundred.common.NavigationRequest;
import uk.co.taldavo.thehundred.common.NewsScreenEvent;
import uk.co.taldavo.thehundred.common.WebLinkResScreenEvent;

public final class MoreClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; it is fixed at construction.
     */
    public final int id;
    public final MoreFragment fragment;

    public MoreClickListener(MoreFragment moreFragment, int id) {
        this.id = id;
        this.fragment = moreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.id;
        MoreFragment moreFragment = this.fragment;
        MoreFragment.Companion companion = MoreFragment.Companion;
        // For example, a listener built with code 13 posts LeagueTableEvent(true), and one built
        // with 42 posts MORE_ITEM_SEVENTEEN.
        switch (id) {
            case 0:
                MoreViewModel viewModel = moreFragment.getViewModel();
                // Comparing against Boolean.TRUE means a null login flag is handled like false, so
                // an unknown state takes the CallbackAction path.
                if (Objects.equals(viewModel.getCurrentState().isLoggedIn, Boolean.TRUE)) {
                    EventBus.post(DismissAction.INSTANCE);
                    return;
                } else {
                    EventBus.post(new CallbackAction());
                    return;
                }
            case 1:
                moreFragment.getViewModel();
                // The article is passed as a string resource id rather than as a literal value.
                EventBus.post(new NavigationRequest(R.string.partners_article_id, false));
                return;
            case 2:
                moreFragment.getViewModel();
                // Codes 2, 3, 6, 9, 10, 11, 15 and 16, plus the default, each post their own
                // AddToCalendarAction constant; no two of them share one.
                EventBus.post(AddToCalendarAction.MORE_ITEM_TWO);
                return;
            case 3:
                moreFragment.getViewModel();
                EventBus.post(AddToCalendarAction.MORE_ITEM_THREE);
                return;
            case 4:
                moreFragment.getViewModel();
                // Carries a package id and a custom-scheme URI as two separate strings.
                EventBus.post(new AppLinkEvent("uk.co.taldavo.ccs", "uk.co.taldavo.countdowncricket://"));
                return;
            case 5:
                moreFragment.getViewModel();
                EventBus.post(new AppLinkEvent("", ""));
                return;
            case 6:
                moreFragment.getViewModel();
                EventBus.post(AddToCalendarAction.MORE_ITEM_SIX);
                return;
            case 7:
                moreFragment.getViewModel();
                EventBus.post(BackAction.INSTANCE);
                return;
            case 8:
                moreFragment.getViewModel();
                // The feedback address travels as a string resource id and is resolved wherever
                // the event is handled.
                EventBus.post(new WebLinkResScreenEvent(R.string.feedback_website_url));
                return;
            case 9:
                moreFragment.getViewModel();
                EventBus.post(AddToCalendarAction.MORE_ITEM_NINE);
                return;
            case 10:
                moreFragment.getViewModel();
                EventBus.post(AddToCalendarAction.MORE_ITEM_TEN);
                return;
            case 11:
                moreFragment.getViewModel();
                EventBus.post(AddToCalendarAction.MORE_ITEM_ELEVEN);
                return;
            case 12:
                moreFragment.getViewModel();
                EventBus.post(new NewsScreenEvent(null));
                return;
            case 13:
                moreFragment.getViewModel();
                EventBus.post(new LeagueTableEvent(true));
                return;
            case 14:
                moreFragment.getViewModel();
                EventBus.post(new FlagEvent(null, true));
                return;
            case 15:
                moreFragment.getViewModel();
                EventBus.post(AddToCalendarAction.MORE_ITEM_FIFTEEN);
                return;
            case 16:
                moreFragment.getViewModel();
                EventBus.post(AddToCalendarAction.MORE_ITEM_SIXTEEN);
                return;
            // Catches 17 and every other unmatched code, including negatives, so no code ends
            // without posting something.
            default:
                moreFragment.getViewModel();
                EventBus.post(AddToCalendarAction.MORE_ITEM_SEVENTEEN);
                return;
        }
    }
}
