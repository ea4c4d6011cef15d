/*
 * Consumer that sends each accepted value to a FragmentActivity static method or to an
 * InitializationExceptionHandler, picked by tag. The tag also fixes the type the accepted value
 * must have.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.work.InitializationExceptionHandler;

public final class FragmentConsumer implements Consumer {
    
    public final int type;
    public final Object target;

    public FragmentConsumer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Tag 0 needs a Configuration, 1 an Intent, and any other tag a Throwable; target and
        // argument are both cast unchecked, so a mismatch throws ClassCastException.
        switch (this.type) {
            case 0:
                FragmentActivity.OOOOO((FragmentActivity) this.target, (Configuration) obj);
                return;
            case 1:
                FragmentActivity.O0((FragmentActivity) this.target, (Intent) obj);
                return;
            default:
                ((InitializationExceptionHandler) this.target).handleException((Throwable) obj);
                return;
        }
    }
}
