/*
 * When the dialog appears, widens its window to the display width minus a 20 dp margin on each
 * side, keeps the height wrapping its content, and makes the window color transparent. The
 * fragment supplies the display density and the dialog supplies the window.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class DialogWidthListener implements DialogInterface.OnShowListener {
    public final ProfileFragment fragment;
    public final Dialog dialog;

    public DialogWidthListener(ProfileFragment source, Dialog dialog) {
        this.fragment = source;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ProfileFragment host = this.fragment;
        Window window = this.dialog.getWindow();
        // A dialog that has no window is left as it is.
        if (window != null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());

            float density = host.getResources().getDisplayMetrics().density;
            // At a density of 3.0 this gives 60 pixels, so a 1080-pixel-wide display yields a
            // 960-pixel window width.
            int margin = (int) (20.0f * density);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Match-parent width is applied first and then replaced by the explicit pixel width
            // passed to setLayout below.
            window.setAttributes(params);

            WindowManager windowManager = window.getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            int horizontalMargins = margin * 2;
            int width = display.getWidth() - horizontalMargins;
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

            ComponentUtil.setWindowColor(window, Color.TRANSPARENT);
        }
    }
}
