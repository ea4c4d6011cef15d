/*
 * Clears the shared SheetHelper.sheet only when that same dialog is dismissed, so a newer sheet is
 * left in place.
 */
package unnamed;

import android.content.DialogInterface;

public final class ClearDialogReferenceListener implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (SheetHelper.sheet == dialog) {
            SheetHelper.sheet = null;
        }
    }
}
