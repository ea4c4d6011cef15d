/*
 * On a tap, shows a success message containing one value from the profile fragment's profileData
 * and copies that same value to the system clipboard as plain text.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

public final class CopyClickListener implements View.OnClickListener {

    public final ProfileFragment holder;

    public CopyClickListener(ProfileFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The value is read with get and toString at both this point and the copy, so the message
        // and the clip always hold the same text.
        UiHelper.showSuccess(
                holder.getContext(),
                StringDecryptor.decrypt("", ""),
                holder.profileData.get(StringDecryptor.decrypt("", "")).toString()
        );

        Context context = holder.getContext();
        holder.getContext().getApplicationContext();
        // The cast relies on the requested service being the clipboard. setPrimaryClip replaces
        // whatever the clipboard held before.
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(StringDecryptor.decrypt("", ""));

        ClipData clip = ClipData.newPlainText(
                StringDecryptor.decrypt("", ""),
                holder.profileData.get(StringDecryptor.decrypt("", "")).toString()
        );

        clipboard.setPrimaryClip(clip);
    }

}
