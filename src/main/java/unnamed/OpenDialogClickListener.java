package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Shows a dialog fragment on top of the profile fragment when the
 * matching button is tapped.
 */
public final class OpenDialogClickListener implements View.OnClickListener {

    public final ProfileFragment fragment;

    public OpenDialogClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment host = fragment;
        new ContactDeveloperDialog().show(
                host.getChildFragmentManager(),
                StringDecryptor.decrypt("", ""));
    }
}
