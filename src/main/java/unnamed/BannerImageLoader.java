/*
 * Fills each XBanner page's image view with the URL at that page's position in the fragment's
 * categoryNames, and shows a drawable looked up by name as a Glide thumbnail while the URL loads.
 * The fragment must have a Context whenever a page binds, since every step calls getContext.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cybelor.ffkhelobd.R;
import com.stx.xhb.androidx.XBanner;

/**
 * Loads banner images into an XBanner.
 */
public final class BannerImageLoader implements XBanner.XBannerAdapter  {

    public final CategoryFragment fragment;

    public BannerImageLoader(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View   view, int position) {
        ImageView imageView = view.findViewById(R.id.tx);


        // Banner image URL

    String url = fragment.categoryNames.get(position);

        // Default banner resource
        int fallbackResId = fragment.getContext().getResources().getIdentifier(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), fragment.getContext().getPackageName());


// Then use Glide with thumbnail
        Glide.with(fragment.getContext())
            .load(url)
            .thumbnail(Glide.with(fragment.getContext()).load(Integer.valueOf(fallbackResId)))

            .centerCrop()
            .into(imageView);



    }
}
