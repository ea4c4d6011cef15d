/*
 * Builds and shows the withdraw form each time the fragment's button is clicked, using the
 * fragment's profile data, preferences, vibrator and request helper through owner. onClick
 * inflates the layout, styles the two input fields and then wires listeners. Focus changes swap
 * which field has the thick border, each of the three method rows marks itself selected and writes
 * its label into lselect, and submit checks the inputs in a fixed order before sending a withdraw
 * request. All widgets are local to one call, so each click starts a fresh form with no earlier
 * selection.
 */
package unnamed;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.util.HashMap;

public final class WithdrawDialogClickListener implements View.OnClickListener {
    /**
     * Source of the context, profile data, preferences, vibrator, session store and request helper
     * that the inner listeners use.
     */
    public final ProfileFragment owner;

    public WithdrawDialogClickListener(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.owner;
        try {
            // The layout is inflated with no parent because the dialog takes the view through
            // setView.
            View view2 = LayoutInflater.from(profileFragment.getContext()).inflate(R.layout.withdraw, null);
            // create is called instead of show, so the view, listeners and cancel flag are all in
            // place before show runs at the end.
            AlertDialog mAlert = new AlertDialog.Builder(profileFragment.getContext(), R.style.SlideUpDialog).create();
            mAlert.setView(view2);
            // The form starts fully transparent. The show listener set below receives view2 and
            // lbg together with the dialog.
            view2.setAlpha(0f);
            LinearLayout lbg = view2.findViewById(R.id.BG1);
            Button lbtn = view2.findViewById(R.id.SUBMIT);
            TextView lselect = view2.findViewById(R.id.textview9);
            EditText lnumber = view2.findViewById(R.id.Number);
            EditText lamount = view2.findViewById(R.id.Amount);
            LinearLayout lbkash = view2.findViewById(R.id.BKASH);
            LinearLayout lnagad = view2.findViewById(R.id.NAGAD);
            LinearLayout lrocket = view2.findViewById(R.id.ROCKET);
            ImageView lclose = view2.findViewById(R.id.CLOSE);
            ProfileFragment.applyRippleBackground(lbtn, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), 12.0,
                    StringDecryptor.decrypt("", ""));
            mAlert.setOnShowListener(new DialogShowListener(this, mAlert, view2, lbg, 2));
            TextView textview2 = view2.findViewById(R.id.textview2);
            TextView textview4 = view2.findViewById(R.id.textview4);
            TextView textview5 = view2.findViewById(R.id.textview5);
            TextView textview8 = view2.findViewById(R.id.textview8);
            TextView textview10 = view2.findViewById(R.id.textview10);
            TextView textview11 = view2.findViewById(R.id.textview11);
            TextView head = view2.findViewById(R.id.head);
            TextView balance = view2.findViewById(R.id.balance);
            TextView min_withdraw = view2.findViewById(R.id.min_withdraw);
            // Making both fields focusable in touch mode lets a tap give them focus, which fires
            // the border listeners below.
            lnumber.setFocusableInTouchMode(true);
            Typeface lnumber_font = Typeface.createFromAsset(profileFragment.getContext().getAssets(), StringDecryptor.decrypt("", ""));
            lnumber.setTypeface(lnumber_font);

            lamount.setFocusableInTouchMode(true);
            Typeface lamount_font = Typeface.createFromAsset(profileFragment.getContext().getAssets(), StringDecryptor.decrypt("", ""));
            lamount.setTypeface(lamount_font);

// Initially apply thin borders to both fields
            GradientDrawable amountDrawable = new GradientDrawable();
            // The 18 px corner radius with a 2 px dark stroke is the unfocused style, and each
            // focus listener rebuilds it for the other field.
            amountDrawable.setCornerRadius(18);
            amountDrawable.setStroke(2, 0xFF1A237E);
            amountDrawable.setColor(Color.TRANSPARENT);
            lamount.setBackground(amountDrawable);

            GradientDrawable numberDrawable = new GradientDrawable();
            numberDrawable.setCornerRadius(18);
            numberDrawable.setStroke(2, 0xFF1A237E);
            numberDrawable.setColor(Color.TRANSPARENT);
            lnumber.setBackground(numberDrawable);

// Set focus change listeners
            lamount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Only focus gain is handled here. Amount gets a 6 px lighter stroke and
                    // number goes back to 2 px, so only one field looks highlighted. When focus
                    // moves to the number field, that field's listener repaints both.
                    if (hasFocus) {
                        owner.vibrator.vibrate((long)50);
                        GradientDrawable focusedAmountDrawable = new GradientDrawable();
                        focusedAmountDrawable.setCornerRadius(18);
                        focusedAmountDrawable.setStroke(6, 0xFF9575CD);
                        focusedAmountDrawable.setColor(Color.TRANSPARENT);
                        lamount.setBackground(focusedAmountDrawable);
                        GradientDrawable unfocusedNumberDrawable = new GradientDrawable();
                        unfocusedNumberDrawable.setCornerRadius(18);
                        unfocusedNumberDrawable.setStroke(2, 0xFF1A237E);
                        unfocusedNumberDrawable.setColor(Color.TRANSPARENT);
                        lnumber.setBackground(unfocusedNumberDrawable);
                    }
                }
            });

            lnumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Mirror of the amount listener with the roles swapped. Each focus gain builds
                    // new drawables instead of reusing the ones set at start-up.
                    if (hasFocus) {
                        owner.vibrator.vibrate((long)50);
                        GradientDrawable unfocusedAmountDrawable = new GradientDrawable();
                        unfocusedAmountDrawable.setCornerRadius(18);
                        unfocusedAmountDrawable.setStroke(2, 0xFF1A237E);
                        unfocusedAmountDrawable.setColor(Color.TRANSPARENT);
                        lamount.setBackground(unfocusedAmountDrawable);
                        GradientDrawable focusedNumberDrawable = new GradientDrawable();
                        focusedNumberDrawable.setCornerRadius(18);
                        focusedNumberDrawable.setStroke(6, 0xFF9575CD);
                        focusedNumberDrawable.setColor(Color.TRANSPARENT);
                        lnumber.setBackground(focusedNumberDrawable);
                    }
                }
            });
            // The balance text is the profile value as a string, with every occurrence of one
            // decrypted substring removed and a decrypted suffix appended.
            balance.setText(
                    profileFragment.profileData.get(StringDecryptor.decrypt("", "")).toString()
                            .replace(StringDecryptor.decrypt("", ""), "")
                            .concat(StringDecryptor.decrypt("", "")));

            // The minimum-withdraw text joins a decrypted prefix, the stored preference value (the
            // "" default when the key is absent) and a decrypted suffix.
            min_withdraw.setText(
                    StringDecryptor.decrypt("", "").concat(
                            owner.preferences.getString(StringDecryptor.decrypt("", ""), "")
                                    .concat(StringDecryptor.decrypt("", ""))));

            UiHelper.makeClickable(lbkash);

            UiHelper.makeClickable(lnagad);

            UiHelper.makeClickable(lrocket);

            // Selecting a row paints it 0xFF271F52 and the other two rows 0xFF403783, all with
            // square corners, and then writes that row's label into lselect. lselect is the only
            // record of the choice, and the submit button reads it.
            lbkash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    GradientDrawable bkashDrawable = new GradientDrawable();
                    bkashDrawable.setCornerRadius(0);
                    bkashDrawable.setColor(0xFF271F52);
                    lbkash.setBackground(bkashDrawable);
                    GradientDrawable nagadDrawable = new GradientDrawable();
                    nagadDrawable.setCornerRadius(0);
                    nagadDrawable.setColor(0xFF403783);
                    lnagad.setBackground(nagadDrawable);
                    GradientDrawable rocketDrawable = new GradientDrawable();
                    rocketDrawable.setCornerRadius(0);
                    rocketDrawable.setColor(0xFF403783);
                    lrocket.setBackground(rocketDrawable);
                    owner.vibrator.vibrate((long)50);
                    lselect.setText(StringDecryptor.decrypt("", ""));
                }
            });

            lnagad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    GradientDrawable bkashDrawable = new GradientDrawable();
                    bkashDrawable.setCornerRadius(0);
                    bkashDrawable.setColor(0xFF403783);
                    lbkash.setBackground(bkashDrawable);

                    GradientDrawable nagadDrawable = new GradientDrawable();
                    nagadDrawable.setCornerRadius(0);
                    nagadDrawable.setColor(0xFF271F52);
                    lnagad.setBackground(nagadDrawable);

                    GradientDrawable rocketDrawable = new GradientDrawable();
                    rocketDrawable.setCornerRadius(0);
                    rocketDrawable.setColor(0xFF403783);
                    lrocket.setBackground(rocketDrawable);
                    owner.vibrator.vibrate((long)50);
                    lselect.setText(StringDecryptor.decrypt("", ""));
                }
            });

            lrocket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    GradientDrawable bkashDrawable = new GradientDrawable();
                    bkashDrawable.setCornerRadius(0);
                    bkashDrawable.setColor(0xFF403783);
                    lbkash.setBackground(bkashDrawable);

                    GradientDrawable nagadDrawable = new GradientDrawable();
                    nagadDrawable.setCornerRadius(0);
                    nagadDrawable.setColor(0xFF403783);
                    lnagad.setBackground(nagadDrawable);

                    GradientDrawable rocketDrawable = new GradientDrawable();
                    rocketDrawable.setCornerRadius(0);
                    rocketDrawable.setColor(0xFF271F52);
                    lrocket.setBackground(rocketDrawable);
                    lselect.setText(StringDecryptor.decrypt("", ""));
                    owner.vibrator.vibrate((long)50);
                }
            });

            // Close dismisses the form after a 58 ms vibration, without submitting, and nothing
            // typed is kept.
            lclose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    owner.vibrator.vibrate((long)58);
                    mAlert.dismiss();
                }
            });

            // Checks run in a fixed order and stop at the first failure: no method chosen, empty
            // amount, empty number, then number length. For example, a chosen method, amount 500
            // and a 10-character number pass the first three checks and fail the length check.
            lbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    // In this code only the row listeners write lselect, so empty text means no
                    // row has been tapped.
                    if (lselect.getText().toString().equals("")) {
                        UiHelper.showError(profileFragment.getContext(), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    } else {
                        // Amount is only checked for being non-empty; any text, numeric or not, is
                        // sent as typed.
                        if (lamount.getText().toString().equals("")) {
                            UiHelper.showError(profileFragment.getContext(), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        } else {
                            if (lnumber.getText().toString().equals("")) {
                                UiHelper.showError(profileFragment.getContext(), StringDecryptor.decrypt("", "").concat(lselect.getText().toString().concat(StringDecryptor.decrypt("", ""))), StringDecryptor.decrypt("", ""));
                            } else {
                                // length counts characters, not digits, so any 11 characters pass,
                                // while 10 or 12 fail.
                                if (lnumber.getText().toString().length() != 11) {
                                    UiHelper.showError(profileFragment.getContext(), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                } else {
                                    // Before the request, the value stored under a decrypted key
                                    // in the session store is overwritten with an empty string.
                                    owner.sessionManager.putString(StringDecryptor.decrypt("", ""), "");
                                    // Each submit gets a new map holding the amount, the method
                                    // label and the number, each under its own decrypted key. The
                                    // map is then given to the request helper as its query
                                    // parameters.
                                    owner.responseParams = new HashMap<>();
                                    owner.responseParams.put(StringDecryptor.decrypt("", ""), lamount.getText().toString());
                                    owner.responseParams.put(StringDecryptor.decrypt("", ""), lselect.getText().toString());
                                    owner.responseParams.put(StringDecryptor.decrypt("", ""), lnumber.getText().toString());
                                    owner.requestHelper.queryParams = owner.responseParams;
                                    // The URL is NativeConfig's base URL joined with its withdraw
                                    // endpoint. The response goes to the fragment's
                                    // walletListener, not to this dialog.
                                    owner.requestHelper.sendRequest(StringDecryptor.decrypt("", ""), NativeConfig.getBaseUrl() + NativeConfig.getWithdrawEndpoint(), StringDecryptor.decrypt("", ""), owner.walletListener);
                                    owner.responseParams.clear();
                                    // showDialog is called with true here, while
                                    // ProfileEditCallback calls it with false on each response.
                                    // The form then closes without waiting for the reply.
                                    UiHelper.showDialog(profileFragment.getContext(), StringDecryptor.decrypt("", ""), true);
                                    mAlert.dismiss();
                                }
                            }
                        }

                    }
                }
            });

            // Being cancelable lets the Back key close the form, with the same result as the close
            // icon but no vibration.
            mAlert.setCancelable(true);
            mAlert.show();
        } catch (Exception e) {
        }
    }
}
