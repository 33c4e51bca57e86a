/*
 * One listener class serves every card on the play screen, and the int type chosen at construction
 * picks a branch in onClick. Types 0 to 3 and 5 log an analytics label and then ask the fragment's
 * view model to open a destination behind a login prompt, each with its own prompt message. Type 4
 * logs and then posts the polls destination straight to the event bus without a prompt. Any other
 * value opens the dashboard event behind a prompt and logs nothing.
 */
package uk.co.taldavo.thehundred.features.play;

import android.view.View;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;


import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.common.AddToCalendarAction;
import uk.co.taldavo.thehundred.common.CsmDashboardEvent;
import uk.co.taldavo.thehundred.common.EventBus;
import uk.co.taldavo.thehundred.common.WebViewProvider;
import uk.co.taldavo.thehundred.common.WebViewScreenEvent;

public final class PlayCardClickListener implements View.OnClickListener {
   // selects which play card this listener handles
   public final int type;
   public final PlayFragment fragment;

   /**
    * The listener holds the fragment rather than its view model, so getViewModel is called again
    * on each click.
    */
   public PlayCardClickListener(PlayFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      PlayFragment fragment = this.fragment;
      PlayFragment.Companion companion;
      PlayViewModel model;
      // Adding a card means adding a case with its own label, prompt message and destination.
      // Values that no case lists fall through to default.
      switch (this.type) {
         case 0:
            companion = PlayFragment.Companion;
            Preconditions.checkNotNullParameter(fragment, "this$0");
            model = fragment.getViewModel();
            model.getClass();
            PlayViewModel.trackCardClick("FAST BOWLER");
            // WebViewScreenEvent receives the URL and title resource ids plus a provider. Cases 0
            // to 2 use XCITE, and case 3 uses FANHUB.
            model.openWithLoginPrompt(R.string.play_login_prompt_message_bowling, new WebViewScreenEvent(R.string.play_bowling_url, R.string.play_bowling_title, WebViewProvider.XCITE));
            return;
         case 1:
            companion = PlayFragment.Companion;
            Preconditions.checkNotNullParameter(fragment, "this$0");
            model = fragment.getViewModel();
            model.getClass();
            PlayViewModel.trackCardClick("FAN TRIVIA");
            model.openWithLoginPrompt(R.string.play_login_prompt_message_quiz, new WebViewScreenEvent(R.string.play_quiz_url, R.string.play_quiz_title, WebViewProvider.XCITE));
            return;
         case 2:
            companion = PlayFragment.Companion;
            Preconditions.checkNotNullParameter(fragment, "this$0");
            model = fragment.getViewModel();
            model.getClass();
            PlayViewModel.trackCardClick("CAP SHUFFLE");
            model.openWithLoginPrompt(R.string.play_login_prompt_message_hat_shuffle, new WebViewScreenEvent(R.string.play_hat_shuffle_url, R.string.play_hat_shuffle_title, WebViewProvider.XCITE));
            return;
         case 3:
            companion = PlayFragment.Companion;
            Preconditions.checkNotNullParameter(fragment, "this$0");
            model = fragment.getViewModel();
            model.getClass();
            PlayViewModel.trackCardClick("20-BALL PREDICTOR");
            model.openWithLoginPrompt(R.string.play_login_prompt_message_fanhub_predictor, new WebViewScreenEvent(R.string.play_fanhub_predictor_url, R.string.play_fanhub_predictor_title, WebViewProvider.FANHUB));
            return;
         case 4:
            companion = PlayFragment.Companion;
            Preconditions.checkNotNullParameter(fragment, "this$0");
            model = fragment.getViewModel();
            model.getClass();
            PlayViewModel.trackCardClick("VOTE NOW");
            // Voting skips the login prompt, and its destination is posted directly on the event
            // bus.
            AddToCalendarAction destination = AddToCalendarAction.POLLS;
            model.getEventBus().getClass();
            // post is called statically. The getClass call before it only forces a null check on
            // the view model's bus.
            EventBus.post(destination);
            return;
         case 5:
            companion = PlayFragment.Companion;
            Preconditions.checkNotNullParameter(fragment, "this$0");
            model = fragment.getViewModel();
            model.getClass();
            PlayViewModel.trackCardClick("DREAM 11");
            // Here openWithLoginPrompt receives an AddToCalendarAction value instead of a web view
            // event.
            model.openWithLoginPrompt(R.string.play_login_prompt_message_dream11, AddToCalendarAction.DREAM11);
            return;
         default:
            companion = PlayFragment.Companion;
            Preconditions.checkNotNullParameter(fragment, "this$0");
            // Unlike every named case, the fallback records no card click. It opens the dashboard
            // event behind its own prompt.
            fragment.getViewModel().openWithLoginPrompt(R.string.play_login_prompt_message_csm_dashboard, CsmDashboardEvent.INSTANCE);
            return;
      }
   }
}
