/*
 * Opens one of two screens from values in a shared HashMap, chosen by the kind given at
 * construction. Kind 0 starts CybelorJoinFfActivity and copies eleven map entries into the Intent
 * as string extras. Any other kind starts CybelorMatchDetailsActivity with one extra. After
 * starting the screen, both branches set a custom transition when the view's context is an
 * Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorJoinFfActivity;
import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

import java.util.HashMap;

public final class ExtrasClickListener implements View.OnClickListener {

    /**
     * Only the reference is stored, so values are read at click time and later changes to the map
     * show up in the extras.
     */
    public final HashMap data;

    public final int kind;

    public ExtrasClickListener(HashMap data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Context context = view.getContext();
                Intent intent = new Intent(context, CybelorJoinFfActivity.class);
                // String.valueOf turns a missing key into the text "null" rather than throwing, so
                // absent entries reach the next screen as that literal.
                String value = String.valueOf(this.data.get(StringDecryptor.decrypt("", "")));
                HashMap map = this.data;
                intent.putExtra(StringDecryptor.decrypt("", ""), value);
                intent.putExtra(StringDecryptor.decrypt("", ""), String.valueOf(map.get(StringDecryptor.decrypt("", ""))));
                intent.putExtra(StringDecryptor.decrypt("", ""), String.valueOf(map.get(StringDecryptor.decrypt("", ""))));
                intent.putExtra(StringDecryptor.decrypt("", ""), String.valueOf(map.get(StringDecryptor.decrypt("", ""))));
                intent.putExtra(StringDecryptor.decrypt("", ""), String.valueOf(map.get(StringDecryptor.decrypt("", ""))));
                intent.putExtra(StringDecryptor.decrypt("", ""), String.valueOf(map.get(StringDecryptor.decrypt("", ""))));
                intent.putExtra(StringDecryptor.decrypt("", ""), String.valueOf(map.get(StringDecryptor.decrypt("", ""))));
                intent.putExtra(StringDecryptor.decrypt("", ""), String.valueOf(map.get(StringDecryptor.decrypt("", ""))));
                intent.putExtra(StringDecryptor.decrypt("", ""), String.valueOf(map.get(StringDecryptor.decrypt("", ""))));
                intent.putExtra(StringDecryptor.decrypt("", ""), String.valueOf(map.get(StringDecryptor.decrypt("", ""))));
                intent.putExtra(StringDecryptor.decrypt("", ""), String.valueOf(map.get(StringDecryptor.decrypt("", ""))));
                context.startActivity(intent);
                // overridePendingTransition exists only on Activity. A context of any other type
                // still starts the screen but skips the animation.
                if (context instanceof Activity) {
                    ((Activity) context).overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
                }
                break;
            // Every kind other than 0 lands here.
            default:
                Context context2 = view.getContext();
                Intent intent2 = new Intent(context2, CybelorMatchDetailsActivity.class);
                // This branch passes a single value from the same map, with the same "null" text
                // for a missing key.
                intent2.putExtra(StringDecryptor.decrypt("", ""), String.valueOf(this.data.get(StringDecryptor.decrypt("", ""))));
                context2.startActivity(intent2);
                if (context2 instanceof Activity) {
                    ((Activity) context2).overridePendingTransition(R.anim.pop_in, R.anim.fuck);
                }
                break;
        }
    }
}
