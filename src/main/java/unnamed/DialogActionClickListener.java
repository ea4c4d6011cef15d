/*
 * Routes a click on a ContactDeveloperDialog control to an action picked by an integer code fixed
 * at construction, so one listener class can serve several buttons. Code 0 dismisses the dialog,
 * and every other code passes a string from StringDecryptor.decrypt to the dialog's
 * openExternalDeeplink.
 */
package unnamed;

import android.view.View;

public final class DialogActionClickListener implements View.OnClickListener {
         public final int action;
         public final ContactDeveloperDialog dialog;

        public DialogActionClickListener(ContactDeveloperDialog dialog, int action) {
            this.action = action;
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            switch(this.action) {
                case 0:
                    this.dialog.dismiss();
                    return;
                case 1:
                    this.dialog.openExternalDeeplink(StringDecryptor.decrypt("", ""));
                    return;
                case 2:
                    this.dialog.openExternalDeeplink(StringDecryptor.decrypt("", ""));
                    return;
                // Any code other than 0, 1 or 2, negative values included, lands here instead of
                // being ignored.
                default:
                    this.dialog.openExternalDeeplink(StringDecryptor.decrypt("", ""));
            }
        }
    }
