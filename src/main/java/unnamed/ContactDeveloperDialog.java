/*
 * Shows a themed dialog with a close icon and three contact buttons. Each click goes to a
 * DialogActionClickListener built with a code from 0 to 3, and openExternalDeeplink starts an
 * activity for a link.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cybelor.ffkhelobd.R;

public class ContactDeveloperDialog extends DialogFragment {

    @Override
    public final int getTheme() {
        return R.style.ContactDeveloperDialog;
    }

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.mn_dialog_contact_developer, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views exist only after inflation, so listeners are attached here rather than in
        // onCreateView. The code passed with each listener tells the shared listener class which
        // control was tapped.
        view.findViewById(R.id.ivClose).setOnClickListener(new DialogActionClickListener(this, 0));
        view.findViewById(R.id.btnWhatsapp).setOnClickListener(new DialogActionClickListener(this, 1));
        view.findViewById(R.id.btnTelegram).setOnClickListener(new DialogActionClickListener(this, 2));
        view.findViewById(R.id.btnWebsite).setOnClickListener(new DialogActionClickListener(this, 3));
    }

    // Starts an activity for the given link.
    public final void openExternalDeeplink(String url) {
        // startActivity throws ActivityNotFoundException when no installed app handles the intent,
        // and this method does not catch it.
        startActivity(new Intent(StringDecryptor.decrypt("", ""), Uri.parse(url)));
    }

}
