/*
 * Wraps one of three static Firebase factory calls as a Provider: each get picks the call by kind
 * and passes it the two stored objects, cast to the types that call takes. Kind 0 and 1 select
 * their own calls; every other value reaches the FirebaseApp call.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentFactory2 implements Provider {
  public final int kind;
  public final Object first;
  public final Object second;

  @Override
  public final Object get() {
    // The objects are not type-checked at construction, so a first or second that does not match
    // the kind fails with ClassCastException only when get runs.
    switch (kind) {
      case 0:
        return ComponentRuntime.O((ComponentRuntime) this.first, (Component) this.second);
      case 1:
        return DefaultHeartBeatController.OO((Context) this.first, (String) this.second);
      default:
        return FirebaseApp.OO((FirebaseApp) this.first, (Context) this.second);
    }
  }

  public ComponentFactory2(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }
}
