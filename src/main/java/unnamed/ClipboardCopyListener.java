/*
 * Click handler that puts a fixed text on the system clipboard as a plain-text clip and then shows
 * a short toast. The kind value picks one of two branches, which run the same steps with their own
 * decrypted strings for the service name, clip label and toast message.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public final class ClipboardCopyListener implements View.OnClickListener {
    public final Context context;
    /**
     * Selects the branch in onClick: 0 takes the first branch, and any other value takes the
     * second.
     */
    public final int kind;
    public final String text;

    public ClipboardCopyListener(Context context, String text, int kind) {
        this.kind = kind;
        this.context = context;
        this.text = text;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                Context context = this.context;
                ((ClipboardManager)context.getSystemService(StringDecryptor.decrypt("", ""))).setPrimaryClip(ClipData.newPlainText(StringDecryptor.decrypt("", ""), this.text));
                Toast.makeText(context, StringDecryptor.decrypt("", ""), Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                Context context = this.context;
                ((ClipboardManager)context.getSystemService(StringDecryptor.decrypt("", ""))).setPrimaryClip(ClipData.newPlainText(StringDecryptor.decrypt("", ""), this.text));
                Toast.makeText(context, StringDecryptor.decrypt("", ""), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
