/*
 * Returns CreationExtras.Empty.INSTANCE whatever owner is passed, so callers get no creation
 * extras from this method.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.jetbrains.annotations.NotNull;

public final class ViewModelExtras {

    public static @NotNull CreationExtras defaultExtras(HasDefaultViewModelProviderFactory owner) {
        return CreationExtras.Empty.INSTANCE;
    }
}
