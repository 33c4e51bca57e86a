/*
 * Handles clicks for several rows with one listener class, choosing by the action number given at
 * construction which event to post on the event bus. Actions 0, 1 and 2 each post a navigation
 * request carrying a different string resource id. Any other action posts the single retry event
 * instance. Each branch reaches the view model through the fragment at click time.
 */
package uk.co.taldavo.thehundred.features.about;

import android.view.View;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.common.EventBus;
import uk.co.taldavo.thehundred.common.NavigationRequest;
import uk.co.taldavo.thehundred.common.RetryEvent;

public final class ArticleClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values outside 0 to 2 fall to the default branch rather than
     * failing.
     */
    public final int action;
    public final AboutFragment fragment;

    public ArticleClickListener(AboutFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AboutFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                Preconditions.checkNotNullParameter(fragment, "this$0");
                // The view model is read from the fragment's viewModel holder on every click, so
                // the listener keeps no view model of its own.
                AboutViewModel aboutViewModel = (AboutViewModel) fragment.viewModel.getValue();
                // Calling getClass dereferences the view model, so a null value throws
                // NullPointerException here, before anything is posted.
                aboutViewModel.getClass();
                NavigationRequest request = new NavigationRequest(R.string.about_article_id, false);
                // post is static, so this getClass call only makes a null eventBus throw before
                // the event is posted.
                aboutViewModel.eventBus.getClass();
                EventBus.post(request);
                return;
            }
            case 1: {
                Preconditions.checkNotNullParameter(fragment, "this$0");
                AboutViewModel aboutViewModel = (AboutViewModel) fragment.viewModel.getValue();
                aboutViewModel.getClass();
                NavigationRequest request = new NavigationRequest(R.string.privacy_article_id, false);
                aboutViewModel.eventBus.getClass();
                EventBus.post(request);
                return;
            }
            case 2: {
                Preconditions.checkNotNullParameter(fragment, "this$0");
                AboutViewModel aboutViewModel = (AboutViewModel) fragment.viewModel.getValue();
                aboutViewModel.getClass();
                NavigationRequest request = new NavigationRequest(R.string.terms_article_id, false);
                aboutViewModel.eventBus.getClass();
                EventBus.post(request);
                return;
            }
            // Any action number other than 0, 1 and 2 lands here, for example 3 or -1.
            default: {
                Preconditions.checkNotNullParameter(fragment, "this$0");
                AboutViewModel aboutViewModel = (AboutViewModel) fragment.viewModel.getValue();
                // The analytics consent row asks again through the main screen's consent prompt.
                RetryEvent request = RetryEvent.INSTANCE;
                aboutViewModel.eventBus.getClass();
                EventBus.post(request);
                return;
            }
        }
    }
}
