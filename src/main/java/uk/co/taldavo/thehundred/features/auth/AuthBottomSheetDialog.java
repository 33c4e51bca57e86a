/*
 * Bottom sheet dialog tied to the fragment that creates it, so the back key first unwinds that
 * fragment's child back stack.
 */
package uk.co.taldavo.thehundred.features.auth;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class AuthBottomSheetDialog extends BottomSheetDialog {
    public final ExclusiveContentBottomSheet owner;

    public AuthBottomSheetDialog(ExclusiveContentBottomSheet fragment, Context context, int theme) {
        super(context, theme);
        this.owner = fragment;
    }

    // Pops the owner's child back stack before closing the dialog
    @Override
    public final void onBackPressed() {
        Fragment fragment = this.owner;
        // With one or more child entries, each press pops only one entry and the dialog stays
        // open. At zero entries the normal back handling runs.
        if (fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            fragment.getChildFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
}
