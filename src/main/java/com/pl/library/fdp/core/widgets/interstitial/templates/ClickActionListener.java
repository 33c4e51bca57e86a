/*
 * Routes many unrelated button clicks in the app through one listener. Each instance pairs a case
 * index with a target object, and onClick casts the target to the type that case expects. The
 * handlers close a screen, dialog or bottom sheet, run a callback stored on the target, or post a
 * navigation event to EventBus. Cases 8 and 16 and the default case share the local flag to choose
 * an outcome. The constructor only stores the pair and nothing is checked until the click, so a
 * wrong index and target pairing fails with a ClassCastException when the view is tapped.
 */
package com.pl.library.fdp.core.widgets.interstitial.templates;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.cysanix.bridge.ui.compose.blocks.v;
import com.pl.library.fdp.core.measurements.WidgetMeasurementTracker;
import com.pl.library.fdp.core.measurements.MeasurementTracker;
import com.pl.library.fdp.core.widgets.FdpWidgetResult;
import com.pl.library.fdp.core.widgets.pinnedpromo.templates.DefaultPinnedPromoView;
import com.pl.library.fdp.core.widgets.popup.templates.DefaultTemplatePopupDialog;
import com.pl.library.fdp.core.widgets.popup.templates.Template2PopupDialog;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.common.NotificationsStep;
import uk.co.taldavo.thehundred.common.ErrorStep;
import uk.co.taldavo.thehundred.common.WebLinkResScreenEvent;
import uk.co.taldavo.thehundred.common.EventBus;
import uk.co.taldavo.thehundred.common.OnboardingSkipBinder;
import uk.co.taldavo.thehundred.features.auth.AuthFragment;
import uk.co.taldavo.thehundred.features.home.HomeHeaderViewHolder;
import uk.co.taldavo.thehundred.features.home.HomeMatchesViewHolder;
import uk.co.taldavo.thehundred.features.home.StatsViewHolder;
import uk.co.taldavo.thehundred.features.main.MainActivity;
import uk.co.taldavo.thehundred.features.match.ballbyball.BallByBallBottomSheetFragment;
import uk.co.taldavo.thehundred.features.match.scorecard.full.ScorecardBottomSheetFragment;
import uk.co.taldavo.thehundred.features.match.stats.wweb.WhoWonEachBallFullSheet;
import uk.co.taldavo.thehundred.entities.Gender;
import uk.co.taldavo.thehundred.features.more.settings.SettingsChooseTeamFragment;
import uk.co.taldavo.thehundred.features.onboarding.login.OnboardingLoginFragment;
import uk.co.taldavo.thehundred.features.onboarding.login.OnboardingLoginViewModel;
import uk.co.taldavo.thehundred.features.onboarding.notifications.NotificationsFragment;
import uk.co.taldavo.thehundred.features.onboarding.notifications.NotificationsViewModel;
import uk.co.taldavo.thehundred.features.preferences.ChooseTeamViewModel;
import uk.co.taldavo.thehundred.features.tables.TableRowHolder;
import uk.co.taldavo.thehundred.features.tables.TableTeamItem;
import uk.co.taldavo.thehundred.features.team.myTeam.MyTeamFragment2;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Indices 0 to 17 each have their own case. Any other value, including a negative one, falls
     * to the default case, which expects a MyTeamFragment2.
     */
    public final int caseIndex;
    /**
     * Holds the owner that the chosen case acts on. It must be an instance of the type that case
     * casts to.
     */
    public final Object target;

    public ClickActionListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    // caseIndex selects which kind of target this is and which click handler runs.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starts false and is set to true only by case 8, case 16 and the default case. The other
        // cases never read it.
        boolean flag = false;
        int i = this.caseIndex;
        Object obj = this.target;
        switch (i) {
            case 0:
                InterstitialDefaultTemplateActivity activity = (InterstitialDefaultTemplateActivity) obj;
                v.Q(activity, "this$0");
                // The tracker may be absent. Dismissal is then not recorded, but the activity
                // still finishes.
                MeasurementTracker measurementsService = activity.getMeasurements();
                if (measurementsService != null) {
                    // The cast assumes the tracker returned for this activity is a
                    // WidgetMeasurementTracker, which is the type that has trackDismiss.
                    WidgetMeasurementTracker widgetMeasurementTracker = (WidgetMeasurementTracker) measurementsService;
                    FdpWidgetResult.Success activityResult = activity.getWidgetResult();
                    widgetMeasurementTracker.trackDismiss(activityResult);
                }
                activity.finish();
                return;
            case 1:
                DefaultPinnedPromoView promoView = (DefaultPinnedPromoView) obj;
                v.Q(promoView, "this$0");
                // This stays null until setDismissibleAction has been called on the view. A tap on
                // close before that does nothing.
                WeakReference<Function0<?>> weakReference = promoView.dismissActionRef;
                if (weakReference == null) {
                    return;
                }
                // Only a weak reference is held, so the action may already have been garbage
                // collected. In that case get returns null and the click is ignored.
                Function0<?> action = weakReference.get();
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            case 2:
                DefaultTemplatePopupDialog popupDialog = (DefaultTemplatePopupDialog) obj;
                v.Q(popupDialog, "this$0");
                popupDialog.dismiss();
                return;
            case 3:
                Template2PopupDialog template2Dialog = (Template2PopupDialog) obj;
                v.Q(template2Dialog, "this$0");
                template2Dialog.dismiss();
                return;
            case 4:
                OnboardingSkipBinder skipBinder = (OnboardingSkipBinder) obj;
                v.Q(skipBinder, "this$0");
                // The skip callback may be unset. The click is then a no-op.
                Function0 skipAction = skipBinder.onSkip;
                if (skipAction != null) {
                    skipAction.invoke();
                    return;
                }
                return;
            case 5:
                AuthFragment authFragment = (AuthFragment) obj;
                v.Q(authFragment, "this$0");
                Function0 clickAction = authFragment.onClickAction;
                if (clickAction != null) {
                    clickAction.invoke();
                    return;
                }
                return;
            case 6:
                HomeMatchesViewHolder matchesHolder = (HomeMatchesViewHolder) obj;
                v.Q(matchesHolder, "this$0");
                // Unlike cases 4 and 5, the callback is invoked without a null check.
                matchesHolder.onMoreClick.invoke();
                return;
            case 7:
                HomeHeaderViewHolder headerHolder = (HomeHeaderViewHolder) obj;
                v.Q(headerHolder, "this$0");
                headerHolder.onAction.invoke();
                return;
            case 8:
                StatsViewHolder statsHolder = (StatsViewHolder) obj;
                v.Q(statsHolder, "this$0");
                // WOMEN is chosen when the women toggle is checked, or when there are no men's
                // stats even with the men toggle checked. For example, with men checked and an
                // empty men list, flag becomes true and WOMEN is passed.
                if (((MaterialButtonToggleGroup) statsHolder.getBinding().toggleGroup).getCheckedButtonId() == R.id.womensToggle || statsHolder.getMenStats().isEmpty()) {
                    flag = true;
                }
                statsHolder.getOnGenderChanged().invoke(flag ? Gender.WOMEN : Gender.MEN);
                return;
            case 9:
                MainActivity mainActivity = (MainActivity) obj;
                v.Q(mainActivity, "this$0");
                // The privacy policy address is passed as a string resource id, not as a resolved
                // URL.
                mainActivity.getViewModel().onEvent(new WebLinkResScreenEvent(R.string.fdp_consent_privacy_policy_url));
                return;
            case 10:
                // Any bottom sheet fragment can be used here, because the code only needs dismiss.
                BottomSheetDialogFragment matchInfoSheet = (BottomSheetDialogFragment) obj;
                v.Q(matchInfoSheet, "this$0");
                matchInfoSheet.dismiss();
                return;
            case 11:
                BallByBallBottomSheetFragment ballByBallSheet = (BallByBallBottomSheetFragment) obj;
                v.Q(ballByBallSheet, "this$0");
                ballByBallSheet.dismiss();
                return;
            case 12:
                ScorecardBottomSheetFragment scorecardSheet = (ScorecardBottomSheetFragment) obj;
                v.Q(scorecardSheet, "this$0");
                scorecardSheet.dismiss();
                return;
            case 13:
                WhoWonEachBallFullSheet whoWonEachBallSheet = (WhoWonEachBallFullSheet) obj;
                v.Q(whoWonEachBallSheet, "this$0");
                whoWonEachBallSheet.dismiss();
                return;
            case 14:
                SettingsChooseTeamFragment settingsFragment = (SettingsChooseTeamFragment) obj;
                v.Q(settingsFragment, "this$0");
                // A ViewModelProvider scoped to the fragment returns the view model instance held
                // by that fragment's store. confirmSelection therefore acts on the state the
                // screen already shows.
                new ViewModelProvider(settingsFragment).get(ChooseTeamViewModel.class).confirmSelection(false);
                return;
            case 15:
                OnboardingLoginFragment loginFragment = (OnboardingLoginFragment) obj;
                v.Q(loginFragment, "this$0");
                // The view model comes from the fragment's lazy delegate, so calling getValue
                // creates it on first access.
                OnboardingLoginViewModel viewModel = (OnboardingLoginViewModel) loginFragment.viewModelDelegate.getValue();
                viewModel.getClass();
                ErrorStep loginEvent = new ErrorStep();
                viewModel.getNavigator().getClass();
                // The ErrorStep event goes through the static EventBus, not through a navigator
                // call.
                EventBus.post(loginEvent);
                return;
            case 16:
                NotificationsFragment notificationsFragment = (NotificationsFragment) obj;
                v.Q(notificationsFragment, "this$0");
                // Below API 33, notification posting is not a runtime permission, so it counts as
                // granted. From API 33 on, checkSelfPermission must return 0, which is
                // PackageManager.PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(notificationsFragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
                    flag = true;
                }
                if (flag) {
                    // With permission in place, the notifications step is posted straight away and
                    // no prompt is shown.
                    NotificationsViewModel notificationsViewModel = new ViewModelProvider(notificationsFragment).get(NotificationsViewModel.class);
                    NotificationsStep stepEvent = NotificationsStep.INSTANCE;
                    notificationsViewModel.getNavigator().getClass();
                    EventBus.post(stepEvent);
                    return;
                } else if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and above, when permission is not yet granted, the system prompt
                    // is launched. The step is not posted from here.
                    notificationsFragment.getResultLauncher().launch("android.permission.POST_NOTIFICATIONS");
                    return;
                } else {
                    NotificationsViewModel notificationsViewModel = new ViewModelProvider(notificationsFragment).get(NotificationsViewModel.class);
                    NotificationsStep stepEvent = NotificationsStep.INSTANCE;
                    notificationsViewModel.getNavigator().getClass();
                    EventBus.post(stepEvent);
                    return;
                }
            case 17:
                TableTeamItem item = (TableTeamItem) obj;
                // This target is a table row item rather than a screen, so the click is forwarded
                // to that item's own callback.
                v.Q(item, "$item");
                item.onClick.invoke();
                return;
            default:
                // Handles every index not matched above.
                MyTeamFragment2 myTeam = (MyTeamFragment2) obj;
                v.Q(myTeam, "this$0");
                // Unlike case 8, only the checked toggle decides the gender. There is no fallback
                // when data is empty.
                if (((MaterialButtonToggleGroup) myTeam.getBinding().blockExtrasGenderFilter).getCheckedButtonId() == R.id.womensToggle) {
                    flag = true;
                }
                myTeam.getOnPlayerClick().invoke(flag ? Gender.WOMEN : Gender.MEN);
                return;
        }
    }
}
