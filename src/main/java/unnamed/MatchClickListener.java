/*
 * Click listener for a match-result row. It opens CybelorMatchDetailsActivity from the adapter's
 * fragment, adds one string extra taken from the adapter's item at the stored position, and then
 * applies pop-in and pop-out transition animations.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cybelor.ffkhelobd.R;
import com.cybelor.ffkhelobd.activities.CybelorMatchDetailsActivity;

public final class MatchClickListener implements View.OnClickListener {
    public final MatchResultFragment.MatchResultAdapter adapter;
    public final int position;

    /**
     * The position is fixed when the listener is built, so if adapter.items changes before a
     * click, the lookup reads whatever map is then at that index.
     */
    public MatchClickListener(MatchResultFragment.MatchResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.fragment.getActivity(), CybelorMatchDetailsActivity.class);
        intent.putExtra(
                StringDecryptor.decrypt("", ""), 
                adapter.items.get(position).get(StringDecryptor.decrypt("", "")).toString()
        );
        adapter.fragment.startActivity(intent);
        adapter.fragment.getActivity().overridePendingTransition(R.anim.pop_in, R.anim.pop_out);
    }
}
