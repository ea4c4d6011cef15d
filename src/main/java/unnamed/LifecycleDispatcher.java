/*
 * Routes lifecycle events to one of two static handlers chosen by kind, passing the two stored
 * objects with the owner and the event. Kind 0 goes to LifecycleController with a Job; every other
 * value goes to MenuHostHelper with a MenuProvider.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class LifecycleDispatcher implements LifecycleEventObserver {
	public final int kind;
	public final Object first;
	public final Object second;

	@Override
	public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
		// The casts happen on each event, so objects that do not match the kind throw
		// ClassCastException at the first event, not at construction.
		switch (kind) {
			case 0:
				LifecycleController.O((LifecycleController) this.first, (Job) this.second, lifecycleOwner, event);
				break;
			default:
				MenuHostHelper.OO((MenuHostHelper) this.first, (MenuProvider) this.second, lifecycleOwner, event);
				break;
		}
	}

	public LifecycleDispatcher(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}
}
