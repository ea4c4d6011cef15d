package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.cybelor.ffkhelobd.managers.NativeConfig;

import java.util.HashMap;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects how the target object is interpreted on click
    public final int kind;
    public final Object target;

    public ClickDispatcher(final Object m, final int n) {
        this.kind = n;
        this.target = m;
    }

    @Override
    public void onClick(final View view) {
        switch (this.kind) {
            case 0:
                UiHelper.showError(
                        ((JoinCallback) target).itemView.getContext(),
                        StringLookup.lookup("", ""),
                        StringLookup.lookup("", "")
                );
                break;

            case 1:
                MaterialDatePicker.O((MaterialDatePicker) target, view);
                break;

            case 2:
                final ActivityHolder html = (ActivityHolder) target;
                final Activity activity = html.activity;

                final ApiClient apiClient = new ApiClient(activity);

                final HashMap<String, Object> params = new HashMap<>();

                params.put(
                        StringLookup.lookup("", ""),
                        activity.getIntent().getStringExtra(StringLookup.lookup("", ""))
                                .replace(StringLookup.lookup("", ""), "")
                );

                UiHelper.showDialog(
                        activity,
                        StringLookup.lookup("", ""),
                        true
                );

                apiClient.queryParams = params;
                apiClient.sendRequest(
                        StringLookup.lookup("", ""),
                        NativeConfig.getBaseUrl() + NativeConfig.getRoomEndpoint(),
                        StringLookup.lookup("", ""),
                        new RoomJoinCallback(html)
                );
                break;

            default:
                ((AlertDialog) target).dismiss();
                break;
        }
    }
}
