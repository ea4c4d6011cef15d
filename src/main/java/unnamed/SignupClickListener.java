/*
 * On a click, checks the signup form and, if every check passes, shows a bottom sheet summing up
 * the entries for confirmation. Checks run in a fixed order and the first failure ends the click.
 * Empty fields get an inline error, while email, phone and password format problems go to
 * UiHelper.showError. Confirming dismisses the sheet, blanks one preference, builds the request
 * parameters and sends them to the registration endpoint with the activity's signupCallback, then
 * shows a dialog. The other button only dismisses the sheet.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorSignupActivity;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.util.HashMap;

public final class SignupClickListener implements View.OnClickListener {
    public final CybelorSignupActivity activity;

    public SignupClickListener(CybelorSignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final CybelorSignupActivity cybelorSignupActivity = this.activity;
        // Only the first empty field is marked, in the order email, first name, last name, phone,
        // password.
        if (cybelorSignupActivity.email.getText().toString().isEmpty()) {
            cybelorSignupActivity.email.setError(StringDecryptor.decrypt("", ""));
            return;
        }
        if (cybelorSignupActivity.firstName.getText().toString().isEmpty()) {
            cybelorSignupActivity.firstName.setError(StringDecryptor.decrypt("", ""));
            return;
        }
        if (cybelorSignupActivity.lastName.getText().toString().isEmpty()) {
            cybelorSignupActivity.lastName.setError(StringDecryptor.decrypt("", ""));
            return;
        }
        if (cybelorSignupActivity.phone.getText().toString().isEmpty()) {
            cybelorSignupActivity.phone.setError(StringDecryptor.decrypt("", ""));
            return;
        }
        if (cybelorSignupActivity.password.getText().toString().isEmpty()) {
            cybelorSignupActivity.password.setError(StringDecryptor.decrypt("", ""));
            return;
        }
        // The email passes if it contains, anywhere, a trimmed string from
        // StringDecryptor.decrypt.
        if (!cybelorSignupActivity.email.getText().toString().contains(StringDecryptor.decrypt("", "").trim())) {
            UiHelper.showError(cybelorSignupActivity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }
        // The phone must be exactly 11 characters and start with a given prefix; 10 or 12
        // characters fail whatever the prefix.
        if (cybelorSignupActivity.phone.getText().toString().length() != 11 || !cybelorSignupActivity.phone.getText().toString().startsWith(StringDecryptor.decrypt("", ""))) {
            UiHelper.showError(cybelorSignupActivity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }
        // The trimmed password must be longer than 5, so 5 characters fail and 6 pass. Surrounding
        // spaces are still sent, because the request reads the untrimmed text.
        if (5 >= cybelorSignupActivity.password.getText().toString().trim().length()) {
            UiHelper.showError(cybelorSignupActivity, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }
        // The summary reads the fields again by resource id and includes the promo field, which is
        // not checked above.
        EditText editText = (EditText) cybelorSignupActivity.findViewById(R.id.first_name);
        EditText editText2 = (EditText) cybelorSignupActivity.findViewById(R.id.last_name);
        EditText editText3 = (EditText) cybelorSignupActivity.findViewById(R.id.email);
        EditText editText4 = (EditText) cybelorSignupActivity.findViewById(R.id.number);
        EditText editText5 = (EditText) cybelorSignupActivity.findViewById(R.id.password);
        EditText editText6 = (EditText) cybelorSignupActivity.findViewById(R.id.promo);
        // Joins first and last name with one space, the same way the name is built for the
        // request.
        String str = editText.getText().toString() + " " + editText2.getText().toString();
        String obj = editText3.getText().toString();
        String obj2 = editText4.getText().toString();
        String obj3 = editText5.getText().toString();
        String obj4 = editText6.getText().toString();
        // Strings from StringDecryptor alternate with the entered values to form the sheet
        // message, in the order name, email, phone, password, promo.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(str);
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(obj);
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(obj2);
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(obj3);
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(obj4);
        String message = sb.toString();
        // Confirmation sheet listing the entered details before registering
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(cybelorSignupActivity, R.style.BottomSheetDialogTheme);
        View inflate = cybelorSignupActivity.getLayoutInflater().inflate(R.layout.bottom_dialog, null);
        bottomSheetDialog.setContentView(inflate);
        bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.bg);
        TextView textView = (TextView) inflate.findViewById(R.id.no);
        TextView textView2 = (TextView) inflate.findViewById(R.id.yes);
        TextView textView3 = (TextView) inflate.findViewById(R.id.message);
        TextView textView4 = (TextView) inflate.findViewById(R.id.title);
        // styleView is applied to the background layout and both button labels; the message and
        // title only receive text.
        cybelorSignupActivity.styleView(linearLayout, StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""), 20.0, 0.0,
                StringDecryptor.decrypt("", ""));
        cybelorSignupActivity.styleView(textView, StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""), 15.0, 0.0,
                StringDecryptor.decrypt("", ""));
        cybelorSignupActivity.styleView(textView2, StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""), 15.0, 0.0,
                StringDecryptor.decrypt("", ""));
        textView3.setText(message);
        textView4.setText(StringDecryptor.decrypt("", ""));
        textView.setText(StringDecryptor.decrypt("", ""));
        textView2.setText(StringDecryptor.decrypt("", ""));
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                bottomSheetDialog.dismiss();
                CybelorSignupActivity cybelorSignupActivity2 = SignupClickListener.this.activity;
                // The preference is blanked before the request is sent, so it stays blank even if
                // registration later fails.
                cybelorSignupActivity2.prefs.putString(StringDecryptor.decrypt("", ""), "");
                cybelorSignupActivity2.requestParams = new HashMap<>();
                cybelorSignupActivity2.requestParams.put(StringDecryptor.decrypt("", ""), cybelorSignupActivity2.firstName.getText().toString() + " " + cybelorSignupActivity2.lastName.getText().toString());
                cybelorSignupActivity2.requestParams.put(StringDecryptor.decrypt("", ""), cybelorSignupActivity2.email.getText().toString());
                cybelorSignupActivity2.requestParams.put(StringDecryptor.decrypt("", ""), cybelorSignupActivity2.phone.getText().toString());
                cybelorSignupActivity2.requestParams.put(StringDecryptor.decrypt("", ""), cybelorSignupActivity2.password.getText().toString());
                cybelorSignupActivity2.requestParams.put(StringDecryptor.decrypt("", ""), cybelorSignupActivity2.promo.getText().toString());
                // queryParams must be set before sendRequest, because the parameters reach the
                // sender through this field rather than as an argument.
                cybelorSignupActivity2.requestSender.queryParams = cybelorSignupActivity2.requestParams;
                // The URL is NativeConfig's base URL followed by its registration endpoint, and
                // the reply goes to the activity's signupCallback.
                cybelorSignupActivity2.requestSender.sendRequest(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl() + NativeConfig.getRegistrationEndpoint(), "", cybelorSignupActivity2.signupCallback);
                // Cleared after sendRequest returns, so the activity's map is empty once the call
                // finishes.
                cybelorSignupActivity2.requestParams.clear();
                UiHelper.showDialog(cybelorSignupActivity2, StringDecryptor.decrypt("", ""), true);
            }
        });
        // DialogDismissListener closes the sheet and leaves the form as entered.
        textView.setOnClickListener(new DialogDismissListener(bottomSheetDialog));
        // A cancelable sheet can also be closed with back or an outside tap, with the same effect
        // as the cancel button.
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();
    }
}
