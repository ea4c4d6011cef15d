/*
 * Acts as a SavedStateProvider that hands saveState to one of four static methods, picked by
 * index. Each method gets the stored target cast to ComponentActivity, FragmentActivity,
 * FragmentManager or SavedStateHandle. Index 3 and every value outside 0 to 2 take the
 * SavedStateHandle path. The target must therefore match the type its index expects, or saving
 * throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateWriter implements SavedStateRegistry.SavedStateProvider {
    public final int index;
    public final Object target;

    public SavedStateWriter(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        switch (this.index) {
            case 0:
                return ComponentActivity.OO((ComponentActivity) this.target);
            case 1:
                return FragmentActivity.OOOOOO((FragmentActivity) this.target);
            case 2:
                return FragmentManager.OO((FragmentManager) this.target);
            default:
                return SavedStateHandle.O((SavedStateHandle) this.target);
        }
    }
}
