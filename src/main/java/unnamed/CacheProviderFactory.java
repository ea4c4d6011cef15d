/*
 * Serves both as Lottie's network cache provider and as a SQLite open-helper factory, using one
 * Context for each. Neither method keeps state of its own: every call passes the stored context on
 * to a library helper.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.L;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

public final class CacheProviderFactory implements LottieNetworkCacheProvider, SupportSQLiteOpenHelper.Factory {
    /**
     * The same context is used by both create and getCacheDir. It is final, so it stays the object
     * passed in at construction.
     */
    public final Context context;

    public CacheProviderFactory(Context context) {
        this.context = context;
    }

    @Override  // androidx.sqlite.db.SupportSQLiteOpenHelper$Factory
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Static helper reached through a typed null reference.
        WorkDatabase.Companion companion = null;
        return companion.O(this.context, configuration);
    }

    @Override  // com.airbnb.lottie.network.LottieNetworkCacheProvider
    public File getCacheDir() {
        return L.O(this.context);
    }
}
