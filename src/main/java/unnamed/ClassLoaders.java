/*
 * Static helpers: createClassLoader returns a new DelegateLastClassLoader, which looks in dexPath
 * before asking parent, and warmUp has an empty body.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public final class ClassLoaders {

    public static void warmUp() {
    }

    public static DelegateLastClassLoader createClassLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

}
