/*
 * Opens a link for the tapped banner slide. It looks up the slide's position in the host
 * fragment's sliderUrls list and starts an Intent on the parsed URI.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.stx.xhb.androidx.XBanner;

public final class BannerItemClickListener implements XBanner.OnItemClickListener {
    public final CategoryFragment host;

    public BannerItemClickListener(CategoryFragment host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(XBanner xBanner, Object model, View view, int i) {
        // The position i indexes sliderUrls directly, so the list needs one entry per slide, or
        // get throws IndexOutOfBoundsException.
        String url = host.sliderUrls.get(i);
        this.host.startActivity(new Intent(StringDecryptor.decrypt("", ""), Uri.parse(url)));
    }
}
