/*
 * Click handler for the buttons of a bottom sheet built from a SheetContext. Mode 0 uses the
 * context's payload runnable, and any other mode uses its pendingAction. Each click first vibrates
 * for 50 ms, then dismisses the dialog, then runs the chosen runnable if it is set.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * 0 selects payload; every other value selects pendingAction.
     */
    public final int mode;
    public final SheetHelper.SheetContext sheetContext;
    public final BottomSheetDialog dialog;

    public ButtonClickListener(SheetHelper.SheetContext sheetContext, BottomSheetDialog bottomSheetDialog, int mode) {
        this.mode = mode;
        this.sheetContext = sheetContext;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SheetHelper.SheetContext sheetContext = this.sheetContext;
                sheetContext.vibrate(50);
                Runnable callbackPayload = sheetContext.payload;
                AppCompatDialog appCompatDialog = this.dialog;
                // The dialog is dismissed before the action runs, so whatever the action shows
                // comes after this sheet has been told to close; a null action just closes the
                // sheet.
                if (callbackPayload != null) {
                    appCompatDialog.dismiss();
                    callbackPayload.run();
                    return;
                }
                appCompatDialog.dismiss();
                return;
            default:
                SheetHelper.SheetContext sheetContext2 = this.sheetContext;
                sheetContext2.vibrate(50);
                Runnable pendingAction = sheetContext2.pendingAction;
                AppCompatDialog appCompatDialog2 = this.dialog;
                if (pendingAction != null) {
                    appCompatDialog2.dismiss();
                    pendingAction.run();
                    return;
                }
                appCompatDialog2.dismiss();
                return;
        }
    }
}
