/*
 * View model that only holds the SavedStateHandle it was constructed with. A null handle is
 * rejected at construction.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class SavedStateViewModel extends androidx.lifecycle.ViewModel {

    public final androidx.lifecycle.SavedStateHandle savedStateHandle;

    public SavedStateViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        Preconditions.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
    }
}
