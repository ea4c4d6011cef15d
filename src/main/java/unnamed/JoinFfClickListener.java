/*
 * Opens the join screen for the fragment's upcoming match. It copies eleven values from
 * upcomingData into intent extras, starts CybelorJoinFfActivity, and then overrides the transition
 * with a slide-up animation.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorJoinFfActivity;

public final class JoinFfClickListener implements View.OnClickListener {
    public final CategoryFragment fragment;

    public JoinFfClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // listener only works while the fragment is attached.
        Intent intent = new Intent(this.fragment.requireActivity(), CybelorJoinFfActivity.class);

        // Each get-then-toString extra assumes the key is present. If get returns null, toString
        // throws NullPointerException and the activity is not started.
        intent.putExtra(
                StringDecryptor.decrypt("", ""),
                this.fragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString()
        );
        intent.putExtra(
                StringDecryptor.decrypt("", ""),
                this.fragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString()
        );
        intent.putExtra(
                StringDecryptor.decrypt("", ""),
                this.fragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString()
        );
        intent.putExtra(
                StringDecryptor.decrypt("", ""),
                this.fragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString()
        );
        intent.putExtra(
                StringDecryptor.decrypt("", ""),
                this.fragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString()
        );

        // This is the only extra guarded by containsKey. When the key is absent it is set to an
        // empty string rather than read, so the join screen still receives a value.
        intent.putExtra(
                StringDecryptor.decrypt("", ""),
                this.fragment.upcomingData.containsKey(
                        StringDecryptor.decrypt("", "")
                ) ? MessageFormatter.lookupString("", "", this.fragment.upcomingData) : ""
        );

        intent.putExtra(
                StringDecryptor.decrypt("", ""),
                this.fragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString()
        );
        intent.putExtra(
                StringDecryptor.decrypt("", ""),
                this.fragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString()
        );

        intent.putExtra(
                StringDecryptor.decrypt("", ""),
                this.fragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString()
        );

        intent.putExtra(
                StringDecryptor.decrypt("", ""),
                this.fragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString()
        );
        intent.putExtra(
                StringDecryptor.decrypt("", ""),
                this.fragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString()
        );

        // The transition override follows startActivity because it applies to the activity change
        // just requested.
        this.fragment.startActivity(intent);
        this.fragment.requireActivity().overridePendingTransition(R.anim.slide_up_fade_in, R.anim.fuck);
    }

}
