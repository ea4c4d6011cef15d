/*
 * Hides a match card's image progress indicator once Glide finishes a load, whether the load fails
 * or succeeds.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideImageListener implements RequestListener {

    public final MatchCardAdapter.MatchViewHolder holder;

    public GlideImageListener(MatchCardAdapter.MatchViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        var holder = this.holder;
        holder.progressImage.setVisibility(View.GONE);
        // Returning false lets Glide go on with its own failure handling, such as setting any
        // error placeholder on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(
            Object resource,
            Object model,
            Target target,
            DataSource dataSource,
            boolean isFirstResource
    ) {
        var holder = this.holder;
        holder.progressImage.setVisibility(View.GONE);
        // Returning false lets Glide set the loaded resource on the target itself.
        return false;
    }

}
