/*
 * Glide listener for an image load on two screens, chosen by kind: kind 0 casts the callback to a
 * balance transfer callback, any other kind to a refer callback. The callback must match the kind,
 * or the cast throws. In both cases the progress view is hidden when the load ends. On success the
 * image view also fades to full opacity over 400 ms.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideRequestListener implements RequestListener {
    public final int kind;
    public final ApiClient.ResponseCallback callback;

    public GlideRequestListener(ApiClient.ResponseCallback responseCallback, int kind) {
        this.kind = kind;
        this.callback = responseCallback;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        switch (this.kind) {
            case 0:
                ((BalanceTransferCallback) this.callback).activity.progressBar.setVisibility(View.GONE);
                return false;
            default:
                ((ReferCallback) this.callback).activity.progress.setVisibility(View.GONE);
                return false;
        }
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        switch (this.kind) {
            case 0:
                BalanceTransferCallback balanceTransferCallback = (BalanceTransferCallback) this.callback;
                balanceTransferCallback.activity.progressBar.setVisibility(View.GONE);
                balanceTransferCallback.activity.avatarImage.animate().alpha(1.0f).setDuration(400).start();
                return false;
            default:
                ReferCallback referCallback = (ReferCallback) this.callback;
                referCallback.activity.progress.setVisibility(View.GONE);
                referCallback.activity.imageview12.animate().alpha(1.0f).setDuration(400).start();
                return false;
        }
    }
}
