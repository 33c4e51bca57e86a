/*
 * Turns a click into one event posted on EventBus, and the integer type fixed at construction
 * chooses the event. On each click it reads the fragment's view model through viewModel.getValue()
 * and posts one value. Type 0 posts AddToCalendarAction.EDIT_PROFILE, 1 posts
 * NoTeamAction.INSTANCE and 2 posts a NavigationRequest, while every other type posts
 * AddToCalendarAction.CHANGE_PASSWORD. The clicked View is never read.
 */
package uk.co.taldavo.thehundred.features.more.settings;

import android.view.View;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlin.reflect.jvm.internal.impl.types.b1;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.common.AddToCalendarAction;
import uk.co.taldavo.thehundred.common.EventBus;
import uk.co.taldavo.thehundred.common.NavigationRequest;
import uk.co.taldavo.thehundred.common.NoTeamAction;

public final class SettingsClickListener implements View.OnClickListener {
   /**
    * Values outside 0 to 2 take the default branch and post CHANGE_PASSWORD instead of throwing.
    */
   public final int type;
   public final UserSettingsFragment fragment;

   public SettingsClickListener(UserSettingsFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      UserSettingsFragment fragment = this.fragment;
      b1 companion;
      switch(type) {
      case 0: {
         companion = UserSettingsFragment.Companion;
         Preconditions.checkNotNullParameter(fragment, "this$0");
         // The view model is looked up on every click and is not held by the listener.
         UserSettingsViewModel viewModel = (UserSettingsViewModel)fragment.viewModel.getValue();
         AddToCalendarAction editProfile = AddToCalendarAction.EDIT_PROFILE;
         // getClass() throws NullPointerException when eventBus is null, so the static
         // EventBus.post below runs only with an event bus present.
         viewModel.eventBus.getClass();
         EventBus.post(editProfile);
         break;
      }
      case 1: {
         companion = UserSettingsFragment.Companion;
         Preconditions.checkNotNullParameter(fragment, "this$0");
         UserSettingsViewModel viewModel = (UserSettingsViewModel)fragment.viewModel.getValue();
         NoTeamAction noTeam = NoTeamAction.INSTANCE;
         viewModel.eventBus.getClass();
         EventBus.post(noTeam);
         break;
      }
      case 2: {
         companion = UserSettingsFragment.Companion;
         Preconditions.checkNotNullParameter(fragment, "this$0");
         UserSettingsViewModel viewModel = (UserSettingsViewModel)fragment.viewModel.getValue();
         viewModel.getClass();
         // The request carries R.string.user_settings_delete_account_article_id as an int resource
         // id, not as resolved text.
         NavigationRequest request = new NavigationRequest(R.string.user_settings_delete_account_article_id, true);
         viewModel.eventBus.getClass();
         EventBus.post(request);
         break;
      }
      default: {
         companion = UserSettingsFragment.Companion;
         Preconditions.checkNotNullParameter(fragment, "this$0");
         UserSettingsViewModel viewModel = (UserSettingsViewModel)fragment.viewModel.getValue();
         AddToCalendarAction changePassword = AddToCalendarAction.CHANGE_PASSWORD;
         viewModel.eventBus.getClass();
         EventBus.post(changePassword);
         break;
      }
      }

   }
}
