/*
 * Moves focus across six OTP fields as digits are typed or deleted, using one watcher per field,
 * with index naming the field. One character in a field moves focus forward; an emptied field
 * moves it back. Index 0 is otpField6, 1 to 4 are otpField1 to otpField4, and any other value is
 * otpField5.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.cybelor.ffkhelobd.activities.CybelorOtpActivity;

public final class OtpFocusWatcher implements TextWatcher {
    public final CybelorOtpActivity activity;
    public final int index;

    public OtpFocusWatcher(CybelorOtpActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For fields 2 to 5 a forward move also happens here when an empty field gets one
        // character (before == 0, length 1); afterTextChanged then requests the same field again.
        switch (index) {
            case 0: // otpField6
                break;
            case 1: // otpField1
                break;
            case 2: // otpField2
                if (before == 0 && s.length() == 1) activity.otpField3.requestFocus();
                break;
            case 3: // otpField3
                if (before == 0 && s.length() == 1) activity.otpField4.requestFocus();
                break;
            case 4: // otpField4
                if (before == 0 && s.length() == 1) activity.otpField5.requestFocus();
                break;
            default: // otpField5
                if (before == 0 && s.length() == 1) activity.otpField6.requestFocus();
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on the final text: length 1 moves forward, length 0 moves back, and two or more
        // characters, such as a pasted code, move nothing.
        switch (index) {
            case 0: // otpField6: back to otpField5
                // otpField6 is last, so it has no forward step; clearing it returns focus to
                // otpField5.
                if (s.length() == 0) activity.otpField5.requestFocus();
                break;
            case 1: // otpField1: forward to otpField2
                // otpField1 is first, so it has no back step; clearing it leaves focus where it
                // is.
                if (s.length() == 1) activity.otpField2.requestFocus();
                break;
            case 2: // otpField2: forward to otpField3, back to otpField1
                if (s.length() == 1) activity.otpField3.requestFocus();
                else if (s.length() == 0) activity.otpField1.requestFocus();
                break;
            case 3: // otpField3: forward to otpField4, back to otpField2
                if (s.length() == 1) activity.otpField4.requestFocus();
                else if (s.length() == 0) activity.otpField2.requestFocus();
                break;
            case 4: // otpField4: forward to otpField5, back to otpField3
                if (s.length() == 1) activity.otpField5.requestFocus();
                else if (s.length() == 0) activity.otpField3.requestFocus();
                break;
            default: // otpField5: forward to otpField6, back to otpField4
                if (s.length() == 1) activity.otpField6.requestFocus();
                else if (s.length() == 0) activity.otpField4.requestFocus();
                break;
        }
    }
}
