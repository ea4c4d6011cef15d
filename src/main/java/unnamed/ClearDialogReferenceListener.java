package unnamed;

import android.content.DialogInterface;

public final class ClearDialogReferenceListener implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (DialogHelper.currentDialog == dialog) {
            DialogHelper.currentDialog = null;
        }
    }
}
