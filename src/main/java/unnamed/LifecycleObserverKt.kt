/*
 * Six no-op extensions, one per lifecycle callback, on a nullable DefaultLifecycleObserver. A call
 * through a nullable-typed receiver resolves here and does nothing, even on null.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

public fun DefaultLifecycleObserver?.onCreate(owner: LifecycleOwner): Unit {
}

public fun DefaultLifecycleObserver?.onDestroy(owner: LifecycleOwner): Unit {
}

public fun DefaultLifecycleObserver?.onPause(owner: LifecycleOwner): Unit {
}

public fun DefaultLifecycleObserver?.onResume(owner: LifecycleOwner): Unit {
}

public fun DefaultLifecycleObserver?.onStart(owner: LifecycleOwner): Unit {
}

public fun DefaultLifecycleObserver?.onStop(owner: LifecycleOwner): Unit {
}
