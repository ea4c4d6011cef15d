/*
 * Shows a logout confirmation dialog for ProfileFragment. It inflates the layout into an
 * AlertDialog and starts the content fully transparent. The show, cancel and confirm behaviour is
 * handed to DialogShowListener, ClickDispatcher and DialogFadeClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cybelor.ffkhelobd.R;

public final class LogoutClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public LogoutClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ProfileFragment fragment = this.fragment;
        // A fragment with no context gets no dialog, so the click does nothing.
        if (fragment.getContext() != null) {
            View dialogView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.dialog_logout, null);
            AlertDialog dialog = new AlertDialog.Builder(fragment.getContext(), R.style.SlideUpDialog).create();
            dialog.setView(dialogView);
            // The content starts invisible, and nothing in this method restores its alpha; the
            // show listener receives dialogView and rootView for that.
            dialogView.setAlpha(0.0f);
            // The dialog can be dismissed by back or an outside tap, as well as by the cancel
            // button.
            dialog.setCancelable(true);
            View rootView = dialogView.findViewById(R.id.logout_dialog_root);
            TextView cancelButton = (TextView) dialogView.findViewById(R.id.logout_cancel);
            TextView confirmButton = (TextView) dialogView.findViewById(R.id.logout_confirm);
            fragment.getContext();
            UiHelper.makeClickable(cancelButton);
            fragment.getContext();
            UiHelper.makeClickable(confirmButton);
            dialog.setOnShowListener(new DialogShowListener(fragment, dialog, dialogView, rootView, 0));
            cancelButton.setOnClickListener(new ClickDispatcher(dialog, 3));
            // The confirm listener receives the fragment, the button and the dialog, so it can act
            // on the fragment after the dialog closes.
            confirmButton.setOnClickListener(new DialogFadeClickListener(fragment, confirmButton, dialog, 1));
            dialog.show();
        }
    }
}
