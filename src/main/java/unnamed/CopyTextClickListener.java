/*
 * On click, copies the stored text to the system clipboard as a plain-text clip, then posts a
 * success message through UiHelper. Both mode branches run the same sequence of calls.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

public final class CopyTextClickListener implements View.OnClickListener {
    
    public final int mode;
    public final CybelorMatchDetailsActivity activity;
    public final String text;
    
    public CopyTextClickListener(CybelorMatchDetailsActivity activity, String text, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.text = text;
    }
    
    @Override
    public void onClick(View view) {
        switch(mode) {
            case 0:
                ((ClipboardManager) activity.getSystemService(StringDecryptor.decrypt("", "")))
                    .setPrimaryClip(ClipData.newPlainText(StringDecryptor.decrypt("", ""), text));

                UiHelper.showSuccess(
                    activity,
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                );
                break;
            default:
                ((ClipboardManager) activity.getSystemService(
                    StringDecryptor.decrypt("", "")
                )).setPrimaryClip(ClipData.newPlainText(
                        StringDecryptor.decrypt("", ""), text
                ));
                UiHelper.showSuccess(
                    activity,
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                );
                break;
        }
    }
    
}
