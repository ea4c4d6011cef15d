/*
 * Dialog button listener that passes the stored callback, the dialog and the index of the clicked
 * button to one of two static handlers on the settings preprompt dialog class. Mode 0 picks the
 * first handler, and any other mode picks the second.
 */
package unnamed;

import android.content.DialogInterface;

import com.onesignal.core.internal.permissions.AlertDialogPrepromptForAndroidSettings;

public final class PrepromptClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AlertDialogPrepromptForAndroidSettings.Callback callback;

    public PrepromptClickListener(AlertDialogPrepromptForAndroidSettings.Callback callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                AlertDialogPrepromptForAndroidSettings.OO(this.callback, dialogInterface, i);
                return;
            default:
                AlertDialogPrepromptForAndroidSettings.OOO(this.callback, dialogInterface, i);
                return;
        }
    }
}
