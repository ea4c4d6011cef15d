/*
 * Groups edit texts so the soft keyboard stays open while any one of them has focus and hides once
 * none does.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.material.internal.ViewUtils;

public final class FocusKeyboardHelper {

    // 给指定的输入框显示软件盘
    public static void showKeyboardForView(View targetView) {
        ViewUtils.requestFocusAndShowKeyboard(targetView, false);
    }

    // 给指定的输入框添加失去焦点取消软件盘
    public static void attachFocusHideListener(@NonNull EditText... editTexts) {
        if (editTexts.length == 0) return;

        // One listener is shared by the whole group; on each focus change it checks every field,
        // so moving focus between them keeps the keyboard up.
        View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
            for (EditText editText : editTexts) {
                if (editText.hasFocus()) {
                    return;
                }
            }
            ViewUtils.hideKeyboard(v, false);
        };

        for (EditText editText : editTexts) {
            editText.setOnFocusChangeListener(focusListener);
        }

        View firstView = editTexts[0];
        // Opens the keyboard on the first field 100 ms later; an empty group has already returned
        // above, so no keyboard is shown for it.
        firstView.postDelayed(() -> showKeyboardForView(firstView), 100L);
    }
}
