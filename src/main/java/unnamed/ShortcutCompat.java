/*
 * Static one-line wrappers around ShortcutInfo.Builder setters and the EditorInfo.contentMimeTypes
 * field. The builder setters change the builder passed in and return nothing, createBuilder makes
 * a new builder for a context and shortcut id, and placeholder has an empty body. ShortcutInfo and
 * contentMimeTypes first exist at API level 25, so these methods cannot run on older devices.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

import java.util.Set;

public final class ShortcutCompat {
    public static void setExtras(ShortcutInfo.Builder builder, PersistableBundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setRank(ShortcutInfo.Builder builder, int rank) {
        builder.setRank(rank);
    }

    public static ShortcutInfo.Builder createBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }

    public static void setLongLabel(ShortcutInfo.Builder builder, CharSequence sequence) {
        builder.setLongLabel(sequence);
    }

    public static void setCategories(ShortcutInfo.Builder builder, Set set) {
        builder.setCategories(set);
    }

    /**
     * The array itself is assigned, so later changes to it are visible through the EditorInfo.
     */
    public static void setContentMimeTypes(EditorInfo info, String[] contentMimeTypes) {
        info.contentMimeTypes = contentMimeTypes;
    }

    public static void setDisabledMessage(ShortcutInfo.Builder builder, CharSequence sequence) {
        builder.setDisabledMessage(sequence);
    }

    public static void placeholder() {
    }

    public static void setActivity(ShortcutInfo.Builder builder, ComponentName name) {
        builder.setActivity(name);
    }

    public static void setIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }
}
