/*
 * Forwards the OnContextAvailableListener callback to one of two static activity hooks, chosen by
 * an integer kind fixed at construction, so one listener class can serve either a
 * ComponentActivity or a FragmentActivity.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity activity;

    public ContextAvailableListener(ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Kind 0 calls ComponentActivity.O; any other kind casts the stored activity to
        // FragmentActivity, so that activity must actually be one or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ComponentActivity.O(this.activity, context);
                return;
            default:
                FragmentActivity.OOOO((FragmentActivity) this.activity, context);
                return;
        }
    }
}
