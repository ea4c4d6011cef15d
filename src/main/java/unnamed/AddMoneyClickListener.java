/*
 * Builds and shows a new add-money dialog on every click, wiring its controls to state held by the
 * owning ProfileFragment. Tapping one of the three payment-method rows highlights that row, sets
 * the method label and fills NUMBER from one of the fragment's three payment tokens. The copy row
 * puts that number on the clipboard. Submit checks the method, the transaction text and the amount
 * in order. It then puts the fields in the fragment's parameter map, sends them through the
 * request helper with the fragment's wallet listener, and closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.util.HashMap;

/**
 * Click listener that opens the "Add Money" dialog: payment method selection,
 * copying the payment number and submitting the transaction.
 */
public final class AddMoneyClickListener implements View.OnClickListener {

    /**
     * The only state this listener keeps. Every handler below reads the context, preferences,
     * vibrator, payment tokens, session manager and request helper from it at the moment it runs,
     * so those values must be set on the fragment before the user taps anything.
     */
    public final ProfileFragment fragment;

    public AddMoneyClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Covers only building and showing the dialog. If the fragment has no context, or a view
        // id is missing and findViewById returns null, the exception ends onClick with no dialog
        // and no message. Exceptions thrown later inside the inner click handlers happen outside
        // this try.
        try {
            // Add Money Dialog — with slide-up animation
            final View addmoney_custom_dialog = LayoutInflater.from(fragment.getContext()).inflate(R.layout.add_money, null);
            final AlertDialog.Builder addmoney_dialog = new AlertDialog.Builder(fragment.getContext(), R.style.SlideUpDialog);
            final AlertDialog addmoney_app_dialog = addmoney_dialog.create();
            addmoney_app_dialog.setView(addmoney_custom_dialog);

            // Prepare for slide-up entrance animation
            addmoney_custom_dialog.setAlpha(0f);

            // Wire modal background for slide-up animation
            final LinearLayout addMoneyModal = addmoney_custom_dialog.findViewById(R.id.BG1);

            // Apply ripple feedback to submit button
            final Button submitBtn = addmoney_custom_dialog.findViewById(R.id.SUBMIT);
            ProfileFragment.applyRippleBackground(submitBtn,
                    StringDecryptor.decrypt(
                            "", ""),
                    StringDecryptor.decrypt(
                            "", ""),
                    12.0, StringDecryptor.decrypt(
                            "", ""));

            // Registered before show() at the end, so it fires on the first display. It receives
            // the root whose alpha was set to zero above, together with the BG1 modal.
            addmoney_app_dialog.setOnShowListener(new DialogShowListener(this, addmoney_app_dialog,
                    addmoney_custom_dialog, addMoneyModal, 1));

            final TextView textview2 = addmoney_custom_dialog.findViewById(R.id.textview2);
            final TextView textview4 = addmoney_custom_dialog.findViewById(R.id.textview4);
            final TextView textview5 = addmoney_custom_dialog.findViewById(R.id.textview5);
            // Names and ids differ here: textview6 is bound to R.id.textview9 and textview7 to
            // R.id.textview8. Go by the ids when editing the layout.
            final TextView textview6 = addmoney_custom_dialog.findViewById(R.id.textview9);
            final TextView textview7 = addmoney_custom_dialog.findViewById(R.id.textview8);
            final TextView textview3 = addmoney_custom_dialog.findViewById(R.id.textview3);
            final LinearLayout linear4 = addmoney_custom_dialog.findViewById(R.id.COPY);
            final TextView NUMBER = addmoney_custom_dialog.findViewById(R.id.NUMBER);
            final TextView SENDER = addmoney_custom_dialog.findViewById(R.id.SENDER);
            final TextView AMOUNT = addmoney_custom_dialog.findViewById(R.id.AMOUNT);
            final EditText TRANSACTION = addmoney_custom_dialog.findViewById(R.id.TRANSACTION);
            final LinearLayout BKASH = addmoney_custom_dialog.findViewById(R.id.BKASH);
            final LinearLayout NAGAD = addmoney_custom_dialog.findViewById(R.id.NAGAD);
            final LinearLayout ROCKET = addmoney_custom_dialog.findViewById(R.id.ROCKET);
            TextView min_addmoney = addmoney_custom_dialog.findViewById(R.id.min_addmoney);
            final ImageView CLOSE_CONFIRM = addmoney_custom_dialog.findViewById(R.id.CLOSE);
            final TextInputLayout trxBox = addmoney_custom_dialog.findViewById(R.id.trxBox);
            final TextInputLayout amountBox = addmoney_custom_dialog.findViewById(R.id.amountBox);
            final TextInputLayout numBox = addmoney_custom_dialog.findViewById(R.id.numBox);

            TRANSACTION.setFocusableInTouchMode(true);
            SENDER.setFocusableInTouchMode(true);
            AMOUNT.setFocusableInTouchMode(true);
            // Only the transaction and amount inputs are shown. numBox stays hidden, and SENDER is
            // made focusable but is never read by the submit handler.
            numBox.setVisibility(View.GONE);
            trxBox.setVisibility(View.VISIBLE);
            amountBox.setVisibility(View.VISIBLE);

            // Ensure all add money buttons are clickable with visual feedback
            fragment.getContext();
            UiHelper.makeClickable(BKASH);
            fragment.getContext();
            UiHelper.makeClickable(NAGAD);
            fragment.getContext();
            UiHelper.makeClickable(ROCKET);

            // The label is a prefix, then a stored preference value, then a suffix. If the
            // preference key is absent, the default "" leaves only the prefix followed by the
            // suffix.
            min_addmoney.setText(StringDecryptor.decrypt(
                    "", "")
                    .concat(fragment.preferences
                    .getString(
                            StringDecryptor.decrypt(
                                    "",
                                    ""),
                            "")
                    .concat(StringDecryptor.decrypt(
                            "", ""))));

            // The three method handlers follow one pattern. The tapped row gets 0xFF271F52, the
            // other two get 0xFF403783, and all corners are square, so after any tap exactly one
            // row shows as selected.
            BKASH.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    GradientDrawable bkashSelect = new GradientDrawable();
                    bkashSelect.setCornerRadius((float) 0);
                    bkashSelect.setColor(0xFF271F52);
                    BKASH.setBackground(bkashSelect);
                    GradientDrawable nagadIdle = new GradientDrawable();
                    nagadIdle.setCornerRadius((float) 0);
                    nagadIdle.setColor(0xFF403783);
                    NAGAD.setBackground(nagadIdle);
                    GradientDrawable rocketIdle = new GradientDrawable();
                    rocketIdle.setCornerRadius((float) 0);
                    rocketIdle.setColor(0xFF403783);
                    ROCKET.setBackground(rocketIdle);
                    fragment.vibrator.vibrate((long) (50));
                    // Picking a method writes a non-empty string to textview6. Submit refuses to
                    // proceed while textview6 is empty and sends its text as the first request
                    // parameter, so choosing a method is what unlocks submit.
                    textview6.setText(StringDecryptor.decrypt(
                            "", ""));
                    // NUMBER is also the source for the copy row. The BKASH row shows walletToken,
                    // NAGAD shows bankToken and ROCKET shows cardToken.
                    NUMBER.setText(fragment.walletToken);
                }
            });

            NAGAD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    GradientDrawable bkashIdle = new GradientDrawable();
                    bkashIdle.setCornerRadius((float) 0);
                    bkashIdle.setColor(0xFF403783);
                    BKASH.setBackground(bkashIdle);
                    GradientDrawable nagadSelect = new GradientDrawable();
                    nagadSelect.setCornerRadius((float) 0);
                    nagadSelect.setColor(0xFF271F52);
                    NAGAD.setBackground(nagadSelect);
                    GradientDrawable rocketIdle = new GradientDrawable();
                    rocketIdle.setCornerRadius((float) 0);
                    rocketIdle.setColor(0xFF403783);
                    ROCKET.setBackground(rocketIdle);
                    fragment.vibrator.vibrate((long) (50));
                    textview6.setText(StringDecryptor.decrypt(
                            "", ""));
                    NUMBER.setText(fragment.bankToken);
                }
            });

            ROCKET.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    GradientDrawable bkashIdle = new GradientDrawable();
                    bkashIdle.setCornerRadius((float) 0);
                    bkashIdle.setColor(0xFF403783);
                    BKASH.setBackground(bkashIdle);
                    GradientDrawable nagadIdle = new GradientDrawable();
                    nagadIdle.setCornerRadius((float) 0);
                    nagadIdle.setColor(0xFF403783);
                    NAGAD.setBackground(nagadIdle);
                    GradientDrawable rocketSelect = new GradientDrawable();
                    rocketSelect.setCornerRadius((float) 0);
                    rocketSelect.setColor(0xFF271F52);
                    ROCKET.setBackground(rocketSelect);
                    fragment.vibrator.vibrate((long) (50));
                    textview6.setText(StringDecryptor.decrypt(
                            "", ""));
                    NUMBER.setText(fragment.cardToken);
                }
            });

            // Closing only dismisses the dialog; nothing entered is kept, because the next click
            // inflates a new layout.
            CLOSE_CONFIRM.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    fragment.vibrator.vibrate((long) (58));
                    addmoney_app_dialog.dismiss();
                }
            });

            // Copies whatever NUMBER currently shows. Before any method is picked, that is the
            // text NUMBER got from the layout.
            linear4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    Context context = fragment.getContext();
                    fragment.getContext().getApplicationContext();
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecryptor.decrypt(
                            "", ""));
                    ClipData clip = ClipData.newPlainText(StringDecryptor.decrypt(
                                    "", ""),
                            NUMBER.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    fragment.vibrator.vibrate((long) (58));
                    UiHelper.showSuccess(fragment.getContext(), StringDecryptor.decrypt(
                            "", ""), StringDecryptor.decrypt(
                            "", ""));
                }
            });

            // The checks run in a fixed order, and the first failure shows its own error and
            // stops: method chosen, transaction not empty, transaction at least 5 characters,
            // transaction matches the pattern, amount not empty. For example, "ab12" fails the
            // length check at 4 characters and never reaches the pattern.
            View.OnClickListener submitClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    if (textview6.getText().toString().equals("")) {
                        UiHelper.showError(fragment.getContext(),
                                StringDecryptor.decrypt(
                                        "", ""),
                                StringDecryptor.decrypt(
                                        "", ""));
                    } else {
                        if (TRANSACTION.getText().toString().equals("")) {
                            UiHelper.showError(fragment.getContext(), StringDecryptor.decrypt(
                                    "", ""), StringDecryptor.decrypt(
                                    "", ""));
                        } else {
                            if (TRANSACTION.getText().toString().length() < 5) {
                                UiHelper.showError(fragment.getContext(),
                                        StringDecryptor.decrypt(
                                                "", ""),
                                        StringDecryptor.decrypt(
                                                "", ""));
                            } else {
                                // String.matches requires the whole transaction text to match the
                                // pattern, not just a part of it.
                                if (!TRANSACTION.getText().toString().matches(StringDecryptor.decrypt(
                                        "", ""))) {
                                    UiHelper.showError(fragment.getContext(),
                                            StringDecryptor.decrypt(
                                                    "",
                                                    ""), StringDecryptor.decrypt(
                                                    "", ""));
                                } else {
                                    // The amount is only checked for being non-empty here; no
                                    // numeric or minimum check happens before sending.
                                    if (AMOUNT.getText().toString().equals("")) {
                                        UiHelper.showError(fragment.getContext(), StringDecryptor.decrypt(
                                                "", ""), StringDecryptor.decrypt(
                                                "", ""));
                                    } else {
                                        // Writes an empty value under a session key before the new
                                        // request is sent.
                                        fragment.sessionManager.putString(StringDecryptor.decrypt(
                                                "", ""), "");
                                        // A new map is built for each submit and given to
                                        // requestHelper as its query parameters. It holds three
                                        // entries: method label, transaction text and amount.
                                        fragment.responseParams = new HashMap<>();
                                        fragment.responseParams.put(StringDecryptor.decrypt(
                                                "", ""), textview6.getText().toString());
                                        fragment.responseParams.put(StringDecryptor.decrypt("", ""), TRANSACTION.getText().toString());
                                        fragment.responseParams.put(StringDecryptor.decrypt("", ""), AMOUNT.getText().toString());
                                        fragment.requestHelper.queryParams = fragment.responseParams;
                                        // The URL is NativeConfig's base URL followed by its
                                        // add-money endpoint. The reply goes to
                                        // fragment.walletListener, not to this dialog.
                                        fragment.requestHelper.sendRequest(StringDecryptor.decrypt("", ""),
                                                NativeConfig.getBaseUrl() + NativeConfig.getAddMoneyEndpoint(), StringDecryptor.decrypt(
                                                        "", ""), fragment.walletListener);
                                        fragment.responseParams.clear();
                                        // The dialog helper is called and the add-money dialog is
                                        // dismissed right after the request is sent, without
                                        // waiting for the listener's reply.
                                        UiHelper.showDialog(fragment.getContext(), StringDecryptor.decrypt(
                                                "", ""), true);
                                        fragment.vibrator.vibrate((long) (58));
                                        addmoney_app_dialog.dismiss();
                                    }
                                }
                            }
                        }
                    }
                }
            };
            submitBtn.setOnClickListener(submitClickListener);
            // Cancelable, so back or an outside tap dismisses the dialog the same way the close
            // icon does, minus the vibration.
            addmoney_app_dialog.setCancelable(true);
            addmoney_app_dialog.show();
        } catch (Exception e) {
            // Silently ignore errors
        }
    }
}
