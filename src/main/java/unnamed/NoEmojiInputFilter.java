/*
 * Input filter for the login and signup forms that blocks surrogate and other-symbol characters.
 * Mode 0 reports the error on the login activity; every other mode reports it on the signup
 * activity. When such a character is found, the whole inserted range is dropped.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.cybelor.ffkhelobd.activities.EnoxBaseActivity;
import com.cybelor.ffkhelobd.activities.CybelorLoginActivity;
import com.cybelor.ffkhelobd.activities.CybelorSignupActivity;

public final class NoEmojiInputFilter implements InputFilter {
    public final int mode;
    public final EnoxBaseActivity activity;

    public NoEmojiInputFilter(EnoxBaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Rejects input containing surrogate (19) or other-symbol (28) characters.
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning an empty string discards the entire source range from start to end, not just
        // the offending character. Returning null tells Android to accept the input unchanged. For
        // example, pasting "ok😀" passes o and k, then meets the emoji's high surrogate at index 2,
        // so all three characters are rejected.
        switch (this.mode) {
            case 0: {
                int i = start;
                while (i < end) {
                    int type = Character.getType(source.charAt(i));
                    if (type != Character.SURROGATE && type != Character.OTHER_SYMBOL) {
                        i++;
                    } else {
                        // Mode 0 casts the activity to CybelorLoginActivity, so pairing mode 0
                        // with any other activity throws ClassCastException when bad input
                        // arrives.
                        UiHelper.showError(
                                (CybelorLoginActivity) activity,
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                        );
                        return "";
                    }
                }
                return null;
            }
            default: {
                int i = start;

                while (i < end) {
                    int type = Character.getType(source.charAt(i));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        // Other modes cast to CybelorSignupActivity, with the same rule as the
                        // login branch.
                        UiHelper.showError(
                                (CybelorSignupActivity) activity,
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                        );
                        return "";
                    }
                    i++;
                }
                return null;
            }
        }
    }
}
