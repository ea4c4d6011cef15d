/*
 * Starts CybelorMatchDetailsActivity from a CategoryFragment with one value from upcomingData as a
 * string extra, then applies custom enter and exit transition animations.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

public final class OpenMatchDetailsClickListener implements View.OnClickListener {
    public final CategoryFragment fragment;
    
    public OpenMatchDetailsClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View view) {
        Intent matchDetailIntent = new Intent(
                fragment.requireActivity(),
                CybelorMatchDetailsActivity.class
        );

        // toString throws if the key is absent from upcomingData, so the fragment's map must hold
        // that value before any click arrives.
        matchDetailIntent.putExtra(
                StringDecryptor.decrypt("", ""),
                fragment.upcomingData.get(StringDecryptor.decrypt("", "")).toString()
        );

        fragment.startActivity(matchDetailIntent);
        fragment.requireActivity().overridePendingTransition(R.anim.slide_up_fade_in, R.anim.fuck);    
    }
}
