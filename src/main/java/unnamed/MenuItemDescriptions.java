/*
 * Static helpers that set a menu item's content description or tooltip text through the
 * SupportMenuItem variants and return the MenuItem those calls give back.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemDescriptions {
    @NonNull
    public static MenuItem applyContentDescription(SupportMenuItem supportMenuItem, @Nullable CharSequence charSequence) {
        // A null value is allowed by the annotation and passed on as is.
        return supportMenuItem.setContentDescription_2(charSequence);
    }

    @NonNull
    public static MenuItem applyTooltipText(SupportMenuItem supportMenuItem, @Nullable CharSequence charSequence) {
        return supportMenuItem.setTooltipText_2(charSequence);
    }
}
