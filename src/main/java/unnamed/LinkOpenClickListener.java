/*
 * Reads a link through fragment.da and starts an activity to open it, or shows an error when the
 * stored value is empty.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class LinkOpenClickListener implements View.OnClickListener {

    public final CategoryFragment fragment;

    public LinkOpenClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Every exception, including one from startActivity when no app handles the link, is
        // caught and dropped, so a failed open shows no message.
        try {
            var url = fragment.da.getString(
                    StringDecryptor.decrypt("", ""), ""
            );

            if (url.equals("")) {
                UiHelper.showError(
                        fragment.getContext(),
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                );
                return;
            }

            var intent = new Intent();

            intent.setAction(StringDecryptor.decrypt("", ""));
            // The link is read again through da here instead of reusing url.
            intent.setData(Uri.parse(
                    fragment.da.getString(
                            StringDecryptor.decrypt("", ""), ""
                    )
            ));

            fragment.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
