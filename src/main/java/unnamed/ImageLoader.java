/*
 * Loads an image from a URL or path into an ImageView through Glide with a circular crop. The same
 * fixed-color drawable shows while loading and when loading fails.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class ImageLoader {
    public static final ColorDrawable placeholder = new ColorDrawable(452984831);

    public static void loadCircleImage(Context context, String str, ImageView imageView) {
        // A null context or view ends the call with nothing loaded.
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(str).apply(RequestOptions.circleCropTransform()).placeholder(placeholder).error(placeholder).into(imageView);
    }
}
