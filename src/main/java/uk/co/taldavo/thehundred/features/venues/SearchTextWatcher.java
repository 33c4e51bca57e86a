/*
 * Passes each finished edit of the search field to the owning fragment's view model as a string
 * event. The before and on-change hooks do nothing, so only the settled text is sent.
 */
package uk.co.taldavo.thehundred.features.venues;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final VenueListFragment owner;

    public SearchTextWatcher(VenueListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        VenueListFragment.Companion companion = VenueListFragment.Companion;
        VenueListViewModel viewModel = this.owner.getViewModel();
        // String.valueOf turns a null Editable into the text "null" instead of failing.
        String valueOf = String.valueOf(editable);
        viewModel.getEvents().tryEmit(valueOf);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
